/*
 * Wraps one confirm-dialog button as a composable content value that Java code can pass where
 * Compose expects content. invoke forwards the stored kind and click callback to
 * FilterScreenParts.DialogButtonContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The confirm dialog's buttons (composable content): 6 confirm, 7 dismiss. */
public final class DialogButton implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final VoidCallback onClick;

    public DialogButton(int kind, VoidCallback onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The caller's changed flags are not forwarded; 0 is passed instead.
        FilterScreenParts.DialogButtonContent(kind, onClick, composer, 0);
        return Unit.INSTANCE;
    }
}
