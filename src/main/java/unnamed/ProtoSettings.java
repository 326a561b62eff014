/*
 * Protocol-buffer message type with four fields whose single default instance is created and
 * registered with GeneratedMessageBase when the class loads.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessageBase {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int mode_;
    private int settings_;
    private int status_;
    private ProtoList count_;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        GeneratedMessageBase.registerDefault(ProtoSettings.class, protoSettings);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
        // Dispatches on method minus one: 0 returns the byte 1, 2 the schema info, 3 a fresh
        // message, 4 a builder over the default, 5 the default itself, and 1 or any other value
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ""}
                );
            case 3:
                return new ProtoSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
