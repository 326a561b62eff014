/*
 * Adapter that exposes a platform WindowInsetsAnimation through cg8's accessors: alpha, duration
 * in milliseconds, interpolated fraction and type mask, plus a fraction setter. Each method
 * delegates to the wrapped animation instead of using the values passed to super.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationImpl extends cg8 {
    public final WindowInsetsAnimation animation;

    public WindowInsetsAnimationImpl(WindowInsetsAnimation animation) {
        super(0, null, 0L);
        this.animation = animation;
    }

    @Override
    public final float a() {
        return this.animation.getAlpha();
    }

    @Override
    public final long b() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float c() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int d() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void e(float f) {
        this.animation.setFraction(f);
    }
}
