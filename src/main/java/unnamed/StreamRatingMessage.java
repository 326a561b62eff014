/*
 * Protocol-buffer-style message with a mode field that defaults to 1 and a repeated list of
 * RatingEntry items. dynamicMethod answers the runtime's numbered requests: initialization status,
 * schema info, a new instance, a builder, the default instance and a lazily created parser.
 */
package unnamed;

public final class StreamRatingMessage extends ControllerHost {
    private static final StreamRatingMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private int mode = 1;
    private MessageList items = ArrayMessageList.EMPTY;

    static {
        StreamRatingMessage streamRatingMessage = new StreamRatingMessage();
        DEFAULT_INSTANCE = streamRatingMessage;
        // Registers the default instance with the base class as soon as the class loads.
        ControllerHost.registerDefaultInstance(StreamRatingMessage.class, streamRatingMessage);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are 1-based, so method 1 maps to case 0; method 2 and anything above 7 reach
        // the default branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The verifier checks mode values, and RatingEntry gives the element type of the
                // items list.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.modeVerifier, "", RatingEntry.class});
            case 3:
                return new StreamRatingMessage();
            case 4:
                return new StreamRatingMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under the class lock, so only one parser is ever stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StreamRatingMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
