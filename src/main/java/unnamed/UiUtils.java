/*
 * Static helpers: Kotlin-style equality through Intrinsics.areEqual, and the timeline card's team
 * colours from TimelineParts, returned as longs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import co.eltemex.domain.models.ui.TeamSide;

import kotlin.jvm.internal.Intrinsics;

/** Equality as Kotlin compiles ==, and the team colors of the timeline card (TimelineParts). */
public final class UiUtils {
    private UiUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Passes 0 for the changed bits, while teamBackground forwards the caller's own value.
     */
    public static long teamColor(TeamSide side, Composer composer) {
        return TimelineParts.teamColor(side, composer, 0);
    }

    public static long teamBackground(TeamSide side, boolean claimed, Composer composer, int changed) {
        return TimelineParts.teamBackground(side, claimed, composer, changed);
    }
}
