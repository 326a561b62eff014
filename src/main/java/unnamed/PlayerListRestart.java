/*
 * Rebuilds a player list when Compose restarts its recompose scope: the constructor captures
 * PlayerList's arguments and changed flags, and each invoke replays them into AppUtils.PlayerList
 * with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** AppUtils.PlayerList's restart blocks (0 after an empty list, 1 after the items). */
public final class PlayerListRestart implements Function2<Composer, Integer, Unit> {
    private final int titleRes;
    private final List items;
    private final String selectedId;
    private final Set hiddenIds;
    private final Function1 onItemClick;
    private final int changed;
    private final int which;

    public PlayerListRestart(int titleRes, List items, String selectedId, Set hiddenIds, Function1 onItemClick, int changed, int which) {
        this.titleRes = titleRes;
        this.items = items;
        this.selectedId = selectedId;
        this.hiddenIds = hiddenIds;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.which = which;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Ors 1 into the captured flags before passing them through updateChangedFlags, so the
        // replay carries bit 0 set whatever the original bits were; the Integer argument given to
        // invoke is not read.
        AppUtils.PlayerList(titleRes, items, selectedId, hiddenIds, onItemClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
