package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** AppUtils.ErrorDialog's restart block. */
public final class sp1 implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Function0 onDismiss;
    private final Function0 onConfirm;
    private final Modifier modifier;
    private final boolean visible;

    public sp1(int changed, Function0 onDismiss, Function0 onConfirm, Modifier modifier, boolean visible) {
        this.changed = changed;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.visible = visible;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils.ErrorDialog(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onDismiss, onConfirm, composer, modifier, visible);
        return Unit.INSTANCE;
    }
}
