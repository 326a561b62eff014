/*
 * Calls the function held in a MutableState with the source's current value and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyInvokeAction implements VoidCallback {
    public final int kind;
    public final MutableState state;
    public final ValueSource source;

    public LazyInvokeAction(MutableState mutableState, ValueSource valueSource, int i) {
        this.kind = i;
        this.state = mutableState;
        this.source = valueSource;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueSource valueSource = this.source;
        MutableState holder = this.state;
        switch (i) {
            // Both kinds behave the same. The function and the value are read on each invoke, so
            // the next call sees a later state update or source change instead of values fixed at
            // construction.
            case 0:
                ((Function1) holder.getValue()).invoke(valueSource.current());
                return unit;
            default:
                ((Function1) holder.getValue()).invoke(valueSource.current());
                return unit;
        }
    }
}
