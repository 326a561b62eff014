/*
 * Adapts a two-argument call into a gradient brush request: invoke casts the target to BrushHost
 * and the fraction to a float, and caseId picks the boolean flag passed with the color stops.
 */
package unnamed;

public final class ColorStopFunction extends ArityFunction implements CommandFunction {
    public final int caseId;
    public final ColorStop[] stops;

    public ColorStopFunction(ColorStop[] stops, int caseId) {
        super(2);
        this.caseId = caseId;
        this.stops = stops;
    }

    @Override
    public final Object invoke(Object target, Object fraction) {
        ColorStop[] stops = this.stops;

        // Only caseId 0 passes true; every other value, negatives included, passes false.
        switch (caseId) {
            case 0:
                return ComposeUtils.gradientBrush((BrushHost) target, true, stops, ((Number) fraction).floatValue());
            default:
                return ComposeUtils.gradientBrush((BrushHost) target, false, stops, ((Number) fraction).floatValue());
        }
    }
}
