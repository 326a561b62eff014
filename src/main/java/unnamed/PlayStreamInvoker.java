/*
 * Composable lambda that, given a Composer, renders playStreamContent with the captured stream,
 * callback, modifier, enabled flag and both handlers. It passes flags from updateChangedFlags(1)
 * and returns Unit.
 */
package unnamed;

import co.eltemex.domain.models.ui.PlayStream;

public final class PlayStreamInvoker implements SuspendFunction2 {
    public final Function1 firstCallback;
    public final Modifier2 secondInput;
    public final VoidCallback firstHandler;
    public final VoidCallback secondHandler;
    public final boolean enabled;
    public final PlayStream playStream;

    public PlayStreamInvoker(PlayStream playStream, Function1 firstCallback, Modifier2 secondInput, boolean enabled, VoidCallback firstHandler, VoidCallback secondHandler, int changed) {
        this.playStream = playStream;
        this.firstCallback = firstCallback;
        this.secondInput = secondInput;
        this.enabled = enabled;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

    @Override
    public final Object invoke(Object composer, Object bitmask) {
        ((Number) bitmask).intValue();
        int h0 = IntUtils.updateChangedFlags(1);
        // The Composer arrives as Object and is cast here, so a non-Composer argument throws
        // ClassCastException.
        PlayStreamComposables.playStreamContent(playStream, firstCallback, secondInput, enabled, firstHandler, secondHandler, (Composer) composer, h0);
        return Unit.INSTANCE;
    }
}
