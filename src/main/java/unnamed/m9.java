/*
 * Composes the delete-account top bar with the captured back action when which is 4; other values
 * throw.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable bodies with a back action: 4 the delete-account screen's top bar. */
public final class m9 implements Function2<Composer, Integer, Unit> {
    private final int which;
    private final Function0 onBack;

    public m9(int which, Function0 onBack) {
        this.which = which;
        this.onBack = onBack;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (which != 4) {
            throw new IllegalStateException("m9 case " + which + " is not written");
        }
        // Low bits equal to 2 mean unchanged and not forced, which lets the composer skip; for
        // example, changed 3 or 0 runs topBar.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DeleteAccountParts.topBar(onBack, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
