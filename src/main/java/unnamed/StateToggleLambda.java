package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Sets a boolean state: kind 17 to true (opens a menu), kind 18 to false (dismisses it). */
public final class StateToggleLambda implements Callback {
    public final MutableState state;
    public final int kind;

    public StateToggleLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        state.setValue(kind == 17);
        return Unit.INSTANCE;
    }
}
