/*
 * Composable body with a scope argument that draws a timeline item's action menu. It passes its
 * six captured values, including the menu's expanded state and the action callback, to
 * TimelineParts.actionMenu, and never reads the scope.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import co.eltemex.domain.models.ui.TimelineItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The timeline item's action menu (TimelineParts.actionMenu). */
public final class ActionMenuContent implements Function3<Object, Composer, Integer, Unit> {
    public final TimelineItem item;
    public final boolean hasId;
    public final String loadingItemId;
    public final ValueCallback onAction;
    public final Context context;
    public final MutableState menuExpanded;

    public ActionMenuContent(TimelineItem item, boolean hasId, String loadingItemId, ValueCallback onAction,
            Context context, MutableState menuExpanded) {
        this.item = item;
        this.hasId = hasId;
        this.loadingItemId = loadingItemId;
        this.onAction = onAction;
        this.context = context;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer flags) {
        // Only bits 0 and 4 are tested: flags 16 give 16, so the call may be skipped, while flags
        // 17 give 17 and make it run.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            TimelineParts.actionMenu(item, hasId, loadingItemId, onAction, context, menuExpanded, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
