/*
 * Re-runs AppUtils.DeleteAccountDialog when Compose restarts its scope. It replays the delete,
 * cancel and back callbacks, the loading flag and the modifier captured from the first call, in
 * the dialog's own parameter order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** AppUtils.DeleteAccountDialog's restart block. */
public final class wp1 implements Function2<Composer, Integer, Unit> {
    private final Function0 onDelete;
    private final boolean loading;
    private final Function0 onCancel;
    private final Modifier modifier;
    private final Function0 onBack;
    private final int changed;

    public wp1(Function0 onDelete, boolean loading, Function0 onCancel, Modifier modifier, Function0 onBack, int changed) {
        this.onDelete = onDelete;
        this.loading = loading;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the low bit forces the dialog to compose again instead of skipping. The Integer
        // the runtime passes is ignored, and the saved flags are used in its place.
        AppUtils.DeleteAccountDialog(onDelete, loading, onCancel, modifier, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
