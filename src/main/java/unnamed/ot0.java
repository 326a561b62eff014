/*
 * Wraps a no-argument callback as a yu2 tap handler that calls it through, selected by which.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Callbacks that hand a tap on to the callback they wrap: 1 the delete-account link, 2 the dialog's confirmation. */
public final class ot0 implements yu2 {
    private final int which;
    private final Function0 callback;

    public ot0(int which, Function0 callback) {
        this.which = which;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        // Cases 1, 2 and 5 share one path that invokes the callback and returns Unit; any other
        // which throws IllegalStateException.
        switch (which) {
            case 1:
            case 2:
            case 5:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ot0 case " + which + " is not written");
        }
    }
}
