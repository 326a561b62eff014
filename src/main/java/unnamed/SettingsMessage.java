/*
 * Message type with a shared default instance, registered when the class loads. One dispatch
 * method answers schema, instance, builder and default-instance requests by an integer code.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageBase {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private SettingsValue field;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        // Codes are shifted down by one. 1 returns byte 1, 3 returns schema info built on the
        // default instance, 4 a new message, 5 a builder and 6 the default instance. Code 2 and
        // all other codes return null.
        int iOrdinal = i - 1;
        switch (iOrdinal) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", SettingsEntry.class, "", SettingsDetail.class, ""};
                SettingsMessage settingsMessage = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(settingsMessage, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private ProtoList entries = ProtoArrayList.EMPTY;
    /**
     * Both lists start as the same shared empty list object.
     */
    private ProtoList details = this.entries;
}
