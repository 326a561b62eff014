/*
 * Forwards a view animation's start and end to a target chosen by kind. Kind 0 reacts only to the
 * end, calling g(true) on its target. Every other kind treats the target as an AnimationOwner: its
 * controller is marked animating on start, then cleared and updated on end.
 */
package unnamed;

import android.view.animation.Animation;

public final class AnimationCallback implements Animation.AnimationListener {
    public final int kind;
    public final Object target;

    public AnimationCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Empty hooks; no listener method shown here calls them.
     */
    private final void onAnimationStartHook(Animation animation) {
    }

    private final void onAnimationRepeatHook(Animation animation) {
    }

    private final void onAnimationEndHook(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        // Kind 0 ignores the start; only the end matters for it.
        switch (this.kind) {
            case 0:
                break;
            default:
                ((AnimationOwner) this.target).controller.animating = true;
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((androidx.mediarouter.app.d) obj).g(true);
                return;
            default:
                AnimatedController controller = ((AnimationOwner) obj).controller;
                controller.animating = false;
                // update runs after animating is cleared, so the controller sees the animation as
                // finished when it refreshes.
                controller.update();
                return;
        }
    }
}
