package unnamed;

import android.view.View;

/** An AndroidView's factory: kind 10 hands out the view already built (the cast button). */
public final class ViewFactoryLambda implements Callback1 {
    public final int kind;
    public final View view;

    public ViewFactoryLambda(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object context) {
        return view;
    }
}
