/*
 * A generated message type with two int fields and four double fields. One default instance is
 * created and registered with the base class when the class loads. dynamicMethod answers the base
 * class's numbered requests.
 */
package unnamed;

public final class NumericRecord extends GeneratedMessageBase {
    private static final NumericRecord DEFAULT_INSTANCE;
    private int stateCode;
    private int intValue;
    private double firstValue;
    private double secondValue;
    private double thirdValue;
    private double fourthValue;

    static {
        NumericRecord numericRecord = new NumericRecord();
        DEFAULT_INSTANCE = numericRecord;
        GeneratedMessageBase.registerDefaultInstance(NumericRecord.class, numericRecord);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        // Request codes are shifted down by one: request 4 lands on case 3 and returns a fresh
        // instance, and request 6 returns the shared default. Unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new NumericRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
