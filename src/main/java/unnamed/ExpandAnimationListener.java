/*
 * Maps each animation frame onto two linear ranges: one for the controller's progress and one for
 * the fade view's alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ExpandAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ExpandController controller;

    public final float startProgress;

    public final float progressDelta;

    public final float startAlpha;

    public final float alphaDelta;

    public ExpandAnimationListener(ExpandController controller, float startProgress, float progressDelta, float startAlpha, float alphaDelta) {
        this.controller = controller;
        this.startProgress = startProgress;
        this.progressDelta = progressDelta;
        this.startAlpha = startAlpha;
        this.alphaDelta = alphaDelta;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each value is start + fraction × delta. With startProgress 0.2, progressDelta 0.8 and
        // fraction 0.5 the progress is 0.6; with startAlpha 1 and alphaDelta -1 the alpha is 0.5.
        float animatedFraction = (valueAnimator.getAnimatedFraction() * this.progressDelta) + this.startProgress;
        float animatedFraction2 = (valueAnimator.getAnimatedFraction() * this.alphaDelta) + this.startAlpha;
        ExpandController expandController = this.controller;
        expandController.applyProgress(animatedFraction);
        expandController.fadeView.setAlpha(animatedFraction2);
    }
}
