/*
 * Touch listener whose behavior depends on kind, with target cast to a different type in each
 * case. Kind 0 handles outside touches for an rf2, kind 1 schedules or cancels a delayed task for
 * a k24, and any other kind forwards events to a GestureDetector while the view is checked.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

public final class DismissTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean visibility = false;
        switch (kind) {
            case 0: {
                rf2 displayTask = (rf2) target;
                tf2 display = displayTask.x;
                // Only ACTION_OUTSIDE triggers dismissal and returns true; other events are left
                // unconsumed.
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    uf2 dismissType = uf2.UNKNOWN_DISMISS_TYPE;
                    wf2 callbacks = display.A;
                    // A may be null, so the dismiss type is reported only when it is set; A and z
                    // are nulled after c(activity).
                    if (callbacks != null) {
                        ((t21) callbacks).i(dismissType);
                    }
                    Activity activity = displayTask.v;
                    bn0.K("Dismissing fiam");
                    display.c(activity);
                    display.z = null;
                    display.A = null;
                    visibility = true;
                }
                return visibility;
            }
            case 1: {
                k24 popupHost = (k24) target;
                int action = motionEvent.getAction();
                int rawX = (int) motionEvent.getX();
                int rawY = (int) motionEvent.getY();
                i24 resizeTask = popupHost.H;
                Handler handler = popupHost.L;
                PopupWindow popupWindow = popupHost.P;
                // Scheduling needs ACTION_DOWN on a showing popup with the point inside it: for a
                // 200-wide popup, x from 0 to 199 qualifies. Anything else falls through, and an
                // ACTION_UP there removes a pending H.
                if (action != MotionEvent.ACTION_DOWN || popupWindow == null || !popupWindow.isShowing() || rawX < 0 || rawX >= popupWindow.getWidth() || rawY < 0 || rawY >= popupWindow.getHeight()) {
                    if (action == MotionEvent.ACTION_UP) {
                        handler.removeCallbacks(resizeTask);
                    }
                    return false;
                }
                // H runs after 250 ms unless it is removed first; false is returned either way, so
                // the event is never consumed.
                handler.postDelayed(popupHost.H, 250L);
                return false;
            }
            default: {
                // view must implement Checkable or the cast throws.
                if (((Checkable) view).isChecked()) {
                    return ((GestureDetector) target).onTouchEvent(motionEvent);
                }
                return false;
            }
        }
    }

    public DismissTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
