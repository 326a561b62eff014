/*
 * Captures every argument of a gz7.m call and repeats that call whenever i receives a composer.
 */
package unnamed;

public final class ProgressIndicatorLambda implements ov2 {
    public final oa5 $value;
    public final boolean $enabled;
    public final cd6 $colors;
    public final boolean $animated;
    public final long $delayMillis;
    public final float $strokeWidth;
    public final zv4 $modifier;
    public final int $$changed;

    public ProgressIndicatorLambda(oa5 value, boolean $enabled, cd6 colors, boolean animated, long delayMillis, float strokeWidth, zv4 modifier, int $changed) {
        this.$value = value;
        this.$enabled = $enabled;
        this.$colors = colors;
        this.$animated = animated;
        this.$delayMillis = delayMillis;
        this.$strokeWidth = strokeWidth;
        this.$modifier = modifier;
        this.$$changed = $changed;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        pw2 $composer = (pw2) p1;
        ((Integer) p2).getClass();
        // bn0.e0 receives the captured flags with bit 0 forced on (6 becomes 7, for example), and
        // its result is passed as gz7.m's last argument.
        int $Value = bn0.e0(this.$$changed | 1);
        gz7.m(this.$value, this.$enabled, this.$colors, this.$animated, this.$delayMillis, this.$strokeWidth, this.$modifier, $composer, $Value);
        return s18.a;
    }
}
