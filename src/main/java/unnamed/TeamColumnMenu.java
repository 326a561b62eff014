/*
 * Fills a team column's dropdown with the match's players through AppUtils.PlayerList. A pick goes
 * to onSelect, then closes the menu by setting menuOpen to false. The fields keep what the caller
 * had when the menu was built, so new data needs a new instance.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A team column's menu: the match's players (those already compared disabled); choosing one
 * selects it and closes the menu.
 */
public final class TeamColumnMenu implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final Function1 onSelect;
    private final TeamInfo info;
    private final String selectedId;
    private final Set hiddenIds;
    private final MutableState menuOpen;

    public TeamColumnMenu(Function1 onSelect, TeamInfo info, String selectedId, Set hiddenIds, MutableState menuOpen) {
        this.onSelect = onSelect;
        this.info = info;
        this.selectedId = selectedId;
        this.hiddenIds = hiddenIds;
        this.menuOpen = menuOpen;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // Mask 17 reads bits 0 and 4 of changed. Only the value 16, with a composer that may skip,
        // leaves the menu as drawn.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // onSelect runs first, so the choice is reported before the menu closes.
            Function1<PlayerItem, Unit> choose = item -> {
                onSelect.invoke(item);
                menuOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            AppUtils.PlayerList(co.eltemex.live.R.string.filter_player_section_title, info.players, selectedId, hiddenIds,
                    choose, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
