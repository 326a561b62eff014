/*
 * Message type with a registered default instance. dynamicMethod maps the index it is given to the
 * object kind requested.
 */
package unnamed;

public final class StreamProto extends GeneratedMessageBase {
    private static final StreamProto DEFAULT_INSTANCE;
    private int flags = 0;
    private String title_ = "";
    private String subtitle_ = "";


    static {
        StreamProto defaultInstance = new StreamProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(StreamProto.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase arg1) {
        // The switch is on methodToInvoke minus 1. So 1 returns the byte 1, 3 returns message info
        // over the default instance, 4 a new instance, 5 a builder and 6 the default. Index 2 and
        // any other value return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                StreamProto defaultInstance = DEFAULT_INSTANCE;
                return new ProtoInfo(defaultInstance, "", objects);
            case 3:
                return new StreamProto();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
