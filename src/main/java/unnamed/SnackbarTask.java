/*
 * Runs one of three actions on a TransientBar, picked by caseId. Case 0 moves the bar up by
 * enlarging its bottom margin when its gap to the window bottom is smaller than the wanted inset.
 * Case 1 calls showView. Any other value makes an attached bar visible and animates it in.
 * Depending on the view's animation mode, that is a fade with scale or a slide up from below.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class SnackbarTask implements Runnable {
    public final int caseId;
    public final TransientBar owner;

    public SnackbarTask(TransientBar snackbarLayout, int i) {
        caseId = i;
        owner = snackbarLayout;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                View view = owner.view;
                // Does nothing while the bar has no view.
                if (view == null) {
                    break;
                }
                WindowManager windowManager =
                        (WindowManager) owner.context.getSystemService(Context.WINDOW_SERVICE);
                int bottomInset;
                // API 30 and later read the current window bounds, while older versions use the
                // real display size, so bottomInset holds a window height and not an inset.
                if (Build.VERSION.SDK_INT >= 30) {
                    bottomInset = windowManager.getCurrentWindowMetrics().getBounds().height();
                } else {
                    Display display = windowManager.getDefaultDisplay();
                    Point point = new Point();
                    display.getRealSize(point);
                    Rect bounds = new Rect();
                    bounds.right = point.x;
                    bounds.bottom = point.y;
                    bottomInset = bounds.height();
                }
                int[] iArr = new int[2];
                view.getLocationInWindow(iArr);
                // Gap between the view's bottom and the window's bottom, with translation added
                // back; for example, height 2000, view height 100 at y 1850 and translation 0 give
                // 2000 - 1950 = 50.
                int viewBottom =
                        bottomInset - (view.getHeight() + iArr[1]) + ((int) view.getTranslationY());
                // The margin changes only when the gap is below the wanted inset; with
                // extraBottomInset 80 and a gap of 50, the bottom margin grows by 30.
                if (viewBottom < owner.extraBottomInset) {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        int originalMargin = owner.extraBottomInset;
                        owner.appliedBottomInset = originalMargin;
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                        // Only the shortfall is added, on top of whatever margin was already set.
                        mlp.bottomMargin = mlp.bottomMargin + originalMargin - viewBottom;
                        view.requestLayout();
                        break;
                    } else {
                        // When the params cannot hold a margin, a message goes out under
                        // TransientBar.TAG and appliedBottomInset is not updated.
                        io.sentry.android.core.m0.p(
                                TransientBar.TAG,
                                "Unable to apply gesture inset because layout params are not"
                                        + " MarginLayoutParams");
                        break;
                    }
                }
                // Reached when the gap already meets the inset: the inset is recorded as applied
                // and the layout is left as it is.
                owner.appliedBottomInset = owner.extraBottomInset;
                break;
            case 1:
                owner.showView();
                break;
            default:
                TransientBarLayout snackbarBaseLayout = owner.view;
                if (snackbarBaseLayout == null) {
                    break;
                }
                // Visibility is set only while the view has a parent.
                if (snackbarBaseLayout.getParent() != null) {
                    snackbarBaseLayout.setVisibility(0);
                }
                // Mode 1 fades alpha from 0 to 1 while scaling from 0.8 to 1; one AnimatorSet runs
                // both for fadeDuration.
                if (snackbarBaseLayout.getAnimationMode() == 1) {
                    ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    alphaAnimator.setInterpolator(owner.fadeInterpolator);
                    alphaAnimator.addUpdateListener(
                            new BarUpdateListener(owner, 0));
                    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);
                    scaleAnimator.setInterpolator(owner.scaleInterpolator);
                    scaleAnimator.addUpdateListener(
                            new BarUpdateListener(owner, 1));
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(alphaAnimator, scaleAnimator);
                    animatorSet.setDuration(owner.fadeDuration);
                    animatorSet.addListener(
                            new BarAnimatorListener(owner, 3));
                    animatorSet.start();
                } else {
                    // Other modes slide up from below. The start offset is the view height plus
                    // any bottom margin, for example 120 + 16 = 136 px. It is set before start so
                    // the first frame already begins off to the bottom.
                    int translationYBottom = snackbarBaseLayout.getHeight();
                    ViewGroup.LayoutParams layoutParams = snackbarBaseLayout.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        translationYBottom +=
                                ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                    }
                    snackbarBaseLayout.setTranslationY(translationYBottom);
                    ValueAnimator animator = new ValueAnimator();
                    // Animates the translation offset down to 0 over slideDuration, with the
                    // update listener applying each value.
                    animator.setIntValues(translationYBottom, 0);
                    animator.setInterpolator(owner.slideInterpolator);
                    animator.setDuration(owner.slideDuration);
                    animator.addListener(
                            new BarAnimatorListener(owner, 1));
                    animator.addUpdateListener(
                            new BarUpdateListener(owner, 2));
                    animator.start();
                }
                break;
        }
    }
}
