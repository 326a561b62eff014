package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import co.eltemex.domain.models.ui.TeamSide;

/** ui's stringResource: a string of the app's resources, read in composition; and the timeline's jersey badge. */
public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The string [id] formatted with [formatArgs]. */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** A jersey number on a tile in its team's color (TimelineParts). */
    public static void jerseyBadge(String jerseyNumber, TeamSide side, Modifier modifier, Composer composer,
            int changed) {
        TimelineParts.jerseyBadge(jerseyNumber, side, modifier, composer, changed);
    }
}
