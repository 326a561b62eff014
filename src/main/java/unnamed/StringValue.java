package unnamed;

/** A script value: a string. */
public final class StringValue extends PrimitiveValue<String> {
    public StringValue(String value) {
        super(value);
    }
}
