/*
 * Message type whose single default instance is registered with GeneratedMessageBase when the
 * class loads; dynamicMethod answers the base class's requests by number.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageBase {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int count_;
    private int version_;
    private boolean enabled_;
    private MessageList items_ = MessageListImpl.EMPTY;
    /**
     * Both list fields start out as the same shared empty list.
     */
    private MessageList extras_ = items_;

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int i, GeneratedMessageBase message) {
        // The code is shifted down by one, so codes 1 to 6 return, in order, the byte 1, null, the
        // field layout, a fresh instance, a builder and the default instance. Any other code
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoVerifiers.VERIFIER, "", "", ItemMessage.class, "", ExtraMessage.class});
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
