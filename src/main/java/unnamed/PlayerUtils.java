package unnamed;

import androidx.compose.runtime.Composer;

import co.eltemex.domain.models.ui.Player;
import co.eltemex.domain.models.ui.TeamSide;

/** A timeline player's name as the line-ups show it (ContentSlot), and the live badge's shape. */
public final class PlayerUtils {
    /** The live badge's shape (StreamCardRenderer). */
    public static final androidx.compose.ui.graphics.Shape BADGE_SHAPE = StreamCardShapes.BADGE;

    private PlayerUtils() {
    }

    /** The player's name, else the jersey's, as AppUtils words a player without a name. */
    public static String getPlayerDisplayName(Player player, Composer composer) {
        String jersey = player.getJerseyNumber();
        return AppUtils.getPlayerDisplayName(new PlayerItem(jersey != null ? jersey : "", TeamSide.OWN, player.getName(), player.getId()), composer);
    }
}
