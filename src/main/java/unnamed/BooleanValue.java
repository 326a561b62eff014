package unnamed;

/** A script value: a boolean (null when the entity had none). */
public final class BooleanValue extends PrimitiveValue<Boolean> {
    public BooleanValue(Boolean value) {
        super(value);
    }
}
