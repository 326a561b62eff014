/*
 * Replays one of two AppUtils composables when Compose restarts its scope, picked by which: 0
 * gives ShareLinkText and any other value gives ErrorSection. Both receive the same saved
 * modifier, callback and change flags, in the flags-first order these methods take.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks of AppUtils' composables that take a modifier and a callback: 0 ShareLinkText, 1 ErrorSection. */
public final class up1 implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function0 callback;
    private final int changed;
    private final int which;

    public up1(Modifier modifier, Function0 callback, int changed, int which) {
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.which = which;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Computed once before the branch; the low bit forces the chosen composable to run again
        // instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (which == 0) {
            AppUtils.ShareLinkText(flags, callback, composer, modifier);
        } else {
            AppUtils.ErrorSection(flags, callback, composer, modifier);
        }
        return Unit.INSTANCE;
    }
}
