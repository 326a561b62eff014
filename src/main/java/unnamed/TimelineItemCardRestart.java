/*
 * Holds the arguments of one TimelineItemCard call so Compose can run that same call again when
 * the card's recompose scope is invalidated. The fields are final and set once in the constructor.
 * invoke passes them back unchanged, together with the composer it receives; its flags argument is
 * not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import co.eltemex.domain.models.ui.JerseyClaiming;
import co.eltemex.domain.models.ui.TimelineItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the timeline card: re-invokes TimelineComposablesKt.TimelineItemCard with its defaults mask. */
public final class TimelineItemCardRestart implements Function2<Composer, Integer, Unit> {
    private final TimelineItem item;
    private final Modifier modifier;
    private final boolean selected;
    private final boolean highlighted;
    private final String loadingItemId;
    private final JerseyClaiming claiming;
    private final ValueCallback onAction;
    private final Callback onClick;
    private final int changed;
    private final int defaults;

    public TimelineItemCardRestart(TimelineItem item, Modifier modifier, boolean selected, boolean highlighted,
            String loadingItemId, JerseyClaiming claiming, ValueCallback onAction, Callback onClick, int changed,
            int defaults) {
        this.item = item;
        this.modifier = modifier;
        this.selected = selected;
        this.highlighted = highlighted;
        this.loadingItemId = loadingItemId;
        this.claiming = claiming;
        this.onAction = onAction;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The lowest bit of changed is set before updateChangedFlags derives the flags for the
        // rerun, while the defaults mask goes through as stored, so the rerun gets the same
        // defaulted parameters as the first call.
        TimelineComposablesKt.TimelineItemCard(item, modifier, selected, highlighted, loadingItemId, claiming, onAction,
                onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
