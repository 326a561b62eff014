/*
 * Adapts a Compose MutableState to MutableValue by forwarding each read, write and destructuring
 * call unchanged to the wrapped state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** A MutableValue over a Compose MutableState. */
public final class MutableStateValue implements MutableValue {
    private final MutableState<Object> state;

    public MutableStateValue(MutableState<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    /**
     * Returns the state's own setter, so destructuring as (value, set) writes back into the same
     * state.
     */
    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }
}
