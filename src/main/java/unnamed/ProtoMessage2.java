/*
 * Message type whose single default instance is built and registered with GeneratedMessageBase
 * when the class loads. dynamicMethod answers the base class's numbered requests with
 * initialization status, schema info, a new message, a builder or the default.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageBase {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private int bitField2;
    private ProtoList unknownFields = ProtoArrayList.EMPTY;
    /**
     * memoizedFields starts out as the very list object held in unknownFields.
     */
    private ProtoList memoizedFields = this.unknownFields;

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase message_type) {
        // Requests are shifted by one: 1 returns byte 1, 3 builds MessageInfo, 4 a fresh message,
        // 5 a builder over the default, and 6 the default itself. Request 2 and any unlisted
        // number return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.DEFAULT, "", NestedMessage.class, "", NestedMessage.class, ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
