/*
 * A generated message whose dynamicMethod answers the base class's numbered requests with a fixed
 * value, its field layout, a new instance, a builder or the shared default instance. The static
 * block builds that default instance once and registers it under this class when the class loads.
 */
package unnamed;

public final class ProtoConfigMessage extends GeneratedMessageBase {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;

    private int bitField;

    private int codeValue;

    private int versionNumber;

    private boolean readyFlag;

    private boolean enabledFlag;

    private int offsetValue;

    private int lengthValue;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase parent) {
        // Shifted by one: 1 returns byte 1, 3 the field layout, 4 a new instance, 5 a builder over
        // the default, 6 the default itself, while 2 and any other number return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                // Two verifier objects sit among the layout entries, at positions 3 and 7, and go
                // with the list into MessageInfoData.
                Object[] fields = {"", "", "", CodeValueVerifier.INSTANCE, "", "", "", StateValueVerifier.INSTANCE, ""};
                return new MessageInfoData(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoConfigMessage.class, defaultInstance);
    }
}
