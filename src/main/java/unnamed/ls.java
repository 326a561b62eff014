/*
 * Captures AppUtils.SectionHeader's arguments so Compose can call it again when its restart scope
 * is invalidated; invoke replays them with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** AppUtils.SectionHeader's restart block. */
public final class ls implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final boolean selected;
    private final Function0 onClick;
    private final Modifier modifier;
    /**
     * The change flags of the original call; the restart passes them back with the force bit
     * added.
     */
    private final int changed;

    public ls(String label, boolean selected, Function0 onClick, Modifier modifier, int changed) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The argument order matches SectionHeader: label, selected, onClick and modifier, then
        // composer and flags.
        AppUtils.SectionHeader(label, selected, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
