/*
 * Passes a wide argument list on to ComposeContentPartsKt.StatsPanel. The counts, flags, status
 * and click handler go through unchanged, the two selection flags are merged into one, and the
 * five Function1 callbacks become one list in their given order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ComposeContent case 5's producer panel, as its compiled call passes it, on StatsPanel (ComposeContentParts.kt). */
public final class StatsPanels {
    private StatsPanels() {
    }

    public static void statsPanel(Long startTime, Integer homeCount, Integer awayCount, boolean active, boolean homeSelected,
            boolean awaySelected, boolean expanded, StatusIndicator status, Function0 onClick, Modifier modifier, Function1 first,
            Function1 second, Function1 third, Function1 fourth, Function1 fifth, Composer composer, int changed, int defaults) {
        // Either side's selection counts as selected. The callee gets 0 as its changed mask, so
        // neither this call's own changed nor its defaults bits reach it.
        ComposeContentPartsKt.StatsPanel(homeCount, awayCount, active, homeSelected || awaySelected, expanded, status, onClick,
                (List) Arrays.asList(first, second, third, fourth, fifth), composer, 0);
    }
}
