/*
 * WebView that still runs the platform's click and touch handling but always returns false from
 * performClick and onTouchEvent. Callers therefore see every event as unhandled.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class TouchAwareWebView extends WebView {
    public TouchAwareWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public @Override boolean performClick() {
        super.performClick();
        return false;
    }

    public @Override boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }
}
