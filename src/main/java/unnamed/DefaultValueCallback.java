package unnamed;

import kotlin.Unit;

/** A parameter's default callback; kind 26, the timeline card's onAction, does nothing. */
public final class DefaultValueCallback implements ValueCallback {
    public final int kind;

    public DefaultValueCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
