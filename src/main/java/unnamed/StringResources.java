package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import co.eltemex.domain.models.ui.TeamSide;

import kotlin.Pair;

/** ui's stringResource: a string of the app's resources, read in composition; and the timeline's jersey badge. */
public final class StringResources {
    /** [get] for PlayerUiHelpers' composer. */
    public static String get(int id, UiComposer composer) {
        return get(id, composer.composer);
    }

    /** The string resource [id] of [context]. */
    public static String formatString(android.content.Context context, int id) {
        return context.getString(id);
    }

    /** The string resource [id] in the composition's context, formatted with [args]' values. */
    public static String resolveStringResource(int id, FormatArg[] args, UiComposer composer) {
        android.content.Context context = (android.content.Context) composer.composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = args[i].value;
        }
        return values.length == 0 ? context.getString(id) : context.getString(id, values);
    }

    private StringResources() {
    }

    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return get(id, composer);
    }

    public static String getString(int id, AppComposer composer) {
        return get(id, composer.composer);
    }

    /** The string [id] formatted with [formatArgs]. */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** The string [id] with each {name} placeholder replaced by the value given for that name. */
    public static String named(int id, Pair[] args, Composer composer) {
        String text = get(id, composer);
        for (Pair arg : args) {
            text = text.replace("{" + arg.getFirst() + "}", String.valueOf(arg.getSecond()));
        }
        return text;
    }

    /** A jersey number on a tile in its team's color (TimelineParts). */
    public static void jerseyBadge(String jerseyNumber, TeamSide side, Modifier modifier, Composer composer,
            int changed) {
        TimelineParts.jerseyBadge(jerseyNumber, side, modifier, composer, changed);
    }
}
