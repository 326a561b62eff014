package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.Transition;

/**
 * Listens to a translation that SettingsScreens.animateTranslation starts, both on the transition
 * and on its animator (androidx.transition's position listener): at the end the moving view is left
 * at its terminal translation; a transition that is paused or interrupted keeps the view's screen
 * position on the view in the hierarchy (tag 2131362718, the tag animateTranslation reads) so that
 * the next animation starts from where this one was cut; a transition that ends uninterrupted clears
 * it.
 */
public final class gw7 extends AnimatorListenerAdapter implements Transition.TransitionListener {
    public final View movingView;
    public final View viewInHierarchy;
    public final float terminalX;
    public final float terminalY;
    public int[] transitionPosition;
    public float pausedX;
    public float pausedY;
    public boolean canceled;

    public gw7(View movingView, View viewInHierarchy, float terminalX, float terminalY) {
        this.movingView = movingView;
        this.viewInHierarchy = viewInHierarchy;
        this.terminalX = terminalX;
        this.terminalY = terminalY;
    }

    private void saveInterruptedPosition() {
        if (transitionPosition == null) {
            transitionPosition = new int[2];
        }
        movingView.getLocationOnScreen(transitionPosition);
        viewInHierarchy.setTag(2131362718, transitionPosition);
    }

    private void moveToTerminal() {
        movingView.setTranslationX(terminalX);
        movingView.setTranslationY(terminalY);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        canceled = true;
        saveInterruptedPosition();
        moveToTerminal();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        moveToTerminal();
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (!canceled) {
            viewInHierarchy.setTag(2131362718, null);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        canceled = true;
        saveInterruptedPosition();
        moveToTerminal();
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        saveInterruptedPosition();
        pausedX = movingView.getTranslationX();
        pausedY = movingView.getTranslationY();
        moveToTerminal();
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        movingView.setTranslationX(pausedX);
        movingView.setTranslationY(pausedY);
    }
}
