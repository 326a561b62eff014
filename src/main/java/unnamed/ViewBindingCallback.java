package unnamed;

import android.view.View;

import com.google.android.gms.cast.framework.CastSession;

/**
 * A view kept up to date with the cast session: kind 0 enables the view while a session is
 * connected (the mini controller's container, which opens the expanded controls).
 */
public final class ViewBindingCallback extends UiBinding {
    private final View view;
    private final int kind;

    public ViewBindingCallback(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onSessionConnected(CastSession session) {
        view.setEnabled(true);
    }

    @Override
    public void onSessionEnded() {
        view.setEnabled(false);
    }
}
