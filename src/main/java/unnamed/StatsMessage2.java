/*
 * Message type with four int fields, whose default instance is registered when the class loads and
 * whose runtime operations are served through one numbered dispatch method.
 */
package unnamed;

public final class StatsMessage2 extends GeneratedMessageBase {
    private static final StatsMessage2 DEFAULT_INSTANCE;
    // Read reflectively by the message runtime.
    private int status_;
    private int flags_;
    private int errorCode_;
    private int size_;

    static {
        StatsMessage2 defaultInstance = new StatsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(StatsMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase message) {
        // The code is reduced by one before dispatch. Code 1 returns the byte 1, 3 the message
        // info, 4 a new instance, 5 a builder over the default instance and 6 the default
        // instance; any other code, including 2, returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                return i2 != 3 ? i2 != 4 ? i2 != 5 ? null : DEFAULT_INSTANCE : new StatsMessage2Builder(DEFAULT_INSTANCE) : new StatsMessage2();
            }
            Object[] enumLiteRange = {"", "", "", FieldDefaults.DEFAULT_FLAGS, ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", enumLiteRange);
        }
        return (byte) 1;
    }
}
