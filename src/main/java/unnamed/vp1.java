/*
 * Fills a scaffold's content slot for the delete-account screen. Compose calls it with the
 * scaffold's inner padding, and it forwards that padding, the saved loading flag and the delete
 * and cancel callbacks to DeleteAccountParts.body.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The delete-account screen's content (case 0) inside its scaffold's padding. */
public final class vp1 implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final boolean loading;
    private final Function0 onDelete;
    private final Function0 onCancel;
    private final int which;

    public vp1(boolean loading, Function0 onDelete, Function0 onCancel, int which) {
        this.loading = loading;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
        this.which = which;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // Any which other than 0 throws before anything is composed.
        if (which != 0) {
            throw new IllegalStateException("vp1 case " + which + " is not written");
        }
        // Passes 0 as the change flags instead of the changed argument, so the body compares its
        // arguments itself.
        DeleteAccountParts.body(padding, loading, onDelete, onCancel, composer, 0);
        return Unit.INSTANCE;
    }
}
