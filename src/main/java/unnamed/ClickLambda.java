package unnamed;

import kotlin.Unit;

/** A click handed on to a callback; kind 3 is the timeline card's click. */
public final class ClickLambda implements Callback {
    public final int kind;
    public final Callback onClick;

    /** A tap of no result (styledLabel's navigation action, kind 10). */
    public ClickLambda(int kind, VoidCallback onClick) {
        this(kind, onClick == null ? null : (Callback) () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        });
    }

    public ClickLambda(int kind, Callback onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
