package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

/** An AndroidView's update block; kind 19 (the cast button) keeps the route selector it was built with. */
public final class ViewUpdateLambda implements Callback1 {
    public final int kind;
    public final Context context;
    public final View view;

    public ViewUpdateLambda(int kind, Context context, View view) {
        this.kind = kind;
        this.context = context;
        this.view = view;
    }

    @Override
    public Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
