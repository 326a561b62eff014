/*
 * The restart block shared by two composables, AppUtils.ErrorDialog and
 * BaseEncoder.LeaderboardEntryRow. The constructor used decides which one invoke replays: row
 * stays null for the dialog and holds the leaderboard entry and its click handler otherwise.
 */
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

    /**
     * Null marks the dialog form; otherwise index 0 is the entry and index 1 the click callback.
     */
    private final Object[] row;

    public sp1(int changed, Function0 onDismiss, Function0 onConfirm, Modifier modifier, boolean visible) {
        this.row = null;
        this.changed = changed;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.visible = visible;
    }

    /** BaseEncoder.LeaderboardEntryRow's restart block (kind 1). */
    public sp1(co.eltemex.domain.models.ui.LeaderboardEntry entry, boolean highlighted, zv4 modifier, av2 onClick, int changed, int kind) {
        // highlighted is stored in visible and the zv4 in modifier, so invoke casts them back.
        this.row = new Object[]{entry, onClick};
        this.changed = changed;
        this.onDismiss = null;
        this.onConfirm = null;
        this.modifier = modifier;
        this.visible = highlighted;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (row != null) {
            // The composer is wrapped in pw2 because LeaderboardEntryRow takes that wrapper.
            BaseEncoder.LeaderboardEntryRow((co.eltemex.domain.models.ui.LeaderboardEntry) row[0], visible, (zv4) modifier, (av2) row[1], new pw2(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // ErrorDialog takes the flags first and the composer before modifier and visible.
        AppUtils.ErrorDialog(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onDismiss, onConfirm, composer, modifier, visible);
        return Unit.INSTANCE;
    }
}
