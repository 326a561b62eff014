package unnamed;

/** A script value: a number (null when the entity had none). */
public final class NumberValue extends PrimitiveValue<Double> {
    public NumberValue(Double value) {
        super(value);
    }
}
