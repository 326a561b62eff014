package unnamed;

import kotlin.Unit;

/** A click handed on to a callback; kind 3 is the timeline card's click. */
public final class ClickLambda implements Callback {
    public final int kind;
    public final Callback onClick;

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
