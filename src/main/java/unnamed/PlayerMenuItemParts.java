/*
 * Draws one part of a player menu item, chosen by which: 0 shows the name from
 * AppUtils.getPlayerDisplayName, 1 the jersey badge built from the item's jersey number and team
 * side.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A player menu item's parts: 0 the player's name, 1 the jersey badge in the team's color. */
public final class PlayerMenuItemParts implements Function2<Composer, Integer, Unit> {
    private final PlayerItem item;
    private final int which;

    public PlayerMenuItemParts(PlayerItem item, int which) {
        this.item = item;
        this.which = which;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skipping is possible only when the low two bits equal 2 and bit 0 is clear: changed 2
        // passes false and 0, so the composer may skip to the group end, while changed 0 or 3
        // passes true and the part is drawn.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (which) {
            case 0:
                TextViews.text(AppUtils.getPlayerDisplayName(item, composer), null, TextColors.DEFAULT, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 1:
                StringResources.jerseyBadge(item.jerseyNumber, item.side, Modifier.Companion, composer, 0);
                break;
            default:
                throw new IllegalStateException("PlayerMenuItemParts case " + which + " is not written");
        }
        return Unit.INSTANCE;
    }
}
