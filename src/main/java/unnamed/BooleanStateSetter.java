/*
 * Writes a Boolean argument into the held MutableState and returns Unit; kind decides how a null
 * argument is handled.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public BooleanStateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        int i = this.kind;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                // Kind 0 stores true when given null.
                mutableState.setValue(Boolean.valueOf(bool != null ? bool.booleanValue() : true));
                return unit;
            default:
                // Every other kind unboxes first, so a null argument throws NullPointerException
                // before the state changes.
                bool.booleanValue();
                mutableState.setValue(bool);
                return unit;
        }
    }
}
