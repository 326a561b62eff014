/*
 * Generated message type whose static block creates and registers a single default instance.
 * dynamicMethod answers numbered requests: 1 returns byte 1, 2 returns null, and 3 returns the
 * field layout built from the default instance and a table of names and verifiers. 4 returns a new
 * instance, 5 a builder over the default instance and 6 the default instance; any other index
 * returns null.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessageBase {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private boolean enabled_;
    private ProtoConfigMessage config_;
    private int bitField0_;
    private boolean closed_;
    private int offset_;
    private int count_;
    private int limit_;
    private int size_;

    static {
        SettingsMessage2 msg = new SettingsMessage2();
        DEFAULT_INSTANCE = msg;
        registerDefaultInstance(SettingsMessage2.class, msg);
    }
    @Override
    public final Object dynamicMethod(int methodIndex, GeneratedMessageBase other) {
        return switch (methodIndex - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    new Object[] {"", "", "", AuthSpec.VERIFIER,
                            "", FieldVerifiers.VERIFIER, "",
                            DualVerifiers.PRIMARY, "", "",
                            DualVerifiers.SECONDARY, ""});
            case 3 -> new SettingsMessage2();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }
}
