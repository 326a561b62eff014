/*
 * Keeps a composable's arguments so that it can be called again with the same ones. Each
 * constructor packs six arguments into args, and invoke casts them back in that order before
 * calling the composable chosen by which.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks: 3 AppUtils.GameScreen, and (its own constructor) AppUtils.TeamColumn. */
public final class bv implements Function2<Composer, Integer, Unit> {
    /**
     * The slot order is fixed by the constructors and must match the casts in invoke; reordering
     * either side breaks them with a ClassCastException.
     */
    private final Object[] args;
    private final int changed;
    private final int which;

    /** GameScreen's restart block (which 3). */
    public bv(WindowInsets insets, Modifier modifier, pu2 playerModel, ge8 settings, bg4 controls, Function1 onAction, int changed,
            int which) {
        this.args = new Object[] {insets, modifier, playerModel, settings, controls, onAction};
        this.changed = changed;
        this.which = which;
    }

    /** TeamColumn's restart block. */
    public bv(PlayerItem item, TeamInfo info, Set hiddenIds, String selectedId, Function1 onSelect, Modifier modifier, int changed) {
        this.args = new Object[] {item, info, hiddenIds, selectedId, onSelect, modifier};
        this.changed = changed;
        // -1 routes invoke to TeamColumn, so this constructor can never reach case 3 or the
        // default branch.
        this.which = -1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The | 1 sets the low bit that tells Compose to run the call even if its arguments are
        // unchanged; the result is passed on as the composable's changed argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (which) {
            case 3:
                AppUtils.GameScreen((WindowInsets) args[0], (Modifier) args[1], (pu2) args[2], (ge8) args[3], (bg4) args[4],
                        (Function1) args[5], composer, flags);
                break;
            case -1:
                AppUtils.TeamColumn((PlayerItem) args[0], (TeamInfo) args[1], (Set) args[2], (String) args[3], (Function1) args[4],
                        (Modifier) args[5], composer, flags);
                break;
            default:
                // Only the first constructor can store a which other than 3 or -1, and such a
                // value fails here on every invoke.
                throw new IllegalStateException("bv case " + which + " is not written");
        }
        return Unit.INSTANCE;
    }
}
