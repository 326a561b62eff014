/*
 * A message type whose single default instance is created and registered with GeneratedMessageBase
 * when the class loads. dynamicMethod shifts its code down by one before switching. Code 1 returns
 * the byte 1, 3 a MessageLayoutInfo built on the default instance, 4 a new empty message, 5 a
 * wrapper around the default, and 6 the default itself. Code 2 and unknown codes return null.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int counterA;
    private int counterB;
    private int counterC;
    private int counterD;
    private int counterE;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase other) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ProtoFlags.DEFAULT, ""};
                return new MessageLayoutInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
