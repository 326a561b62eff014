package unnamed;

/** A value's label; kind 0, the chart's default, is the value rounded to a whole number. */
public final class LabelFormatLambda implements UnaryFunction {
    public final int kind;

    public LabelFormatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.valueOf(Math.round(((Number) value).floatValue()));
    }
}
