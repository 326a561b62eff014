package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Runs on the focused view's thread. Mode 0 shows the soft keyboard for the view.
 */
public final class FocusedViewRunnable implements Runnable {
    private final View view;
    private final int mode;

    public FocusedViewRunnable(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            default:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
        }
    }
}
