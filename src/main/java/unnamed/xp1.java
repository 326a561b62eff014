package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** AppUtils.ConfirmationSection's restart block: runs it again with its arguments. */
public final class xp1 implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function0 onLinkClick;
    private final boolean confirmed;
    private final int changed;

    public xp1(Modifier modifier, Function0 onLinkClick, boolean confirmed, int changed) {
        this.modifier = modifier;
        this.onLinkClick = onLinkClick;
        this.confirmed = confirmed;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils.ConfirmationSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onLinkClick, composer, modifier, confirmed);
        return Unit.INSTANCE;
    }
}
