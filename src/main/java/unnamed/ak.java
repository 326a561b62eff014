package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Callbacks that set a remembered flag: 5 shows the delete-account dialog, 6 hides it, 7 marks the
 * deletion confirmed, 23 opens a team column's menu, 24 closes it;
 * 16 opens the leaderboard sheet's team menu, 15 closes it.
 */
public final class ak implements yu2 {
    private final MutableState state;
    private final int which;

    public ak(MutableState state, int which) {
        this.state = state;
        this.which = which;
    }

    @Override
    public Unit invoke() {
        switch (which) {
            case 5:
            case 7:
            case 16:
            case 23:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
            case 15:
            case 24:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ak case " + which + " is not written");
        }
    }
}
