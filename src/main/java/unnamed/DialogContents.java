/*
 * Holds the confirm dialog's title and text as fixed composable content values for Java callers.
 * TITLE renders the confirm_dialog_title string through FilterScreenParts.DialogText.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The confirm dialog's title and text (composable content). */
public final class DialogContents {
    public static final Function2<Composer, Integer, Unit> TITLE = (composer, changed) -> {
        FilterScreenParts.DialogText(co.eltemex.live.R.string.confirm_dialog_title, composer, 0);
        return Unit.INSTANCE;
    };

    /**
     * Draws nothing, so a dialog given this leaves its body empty.
     */
    public static final Function2<Composer, Integer, Unit> TEXT = (composer, changed) -> Unit.INSTANCE;

    private DialogContents() {
    }
}
