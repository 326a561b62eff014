/*
 * Callback that saves a stream through the view model: mode 0 passes true to saveStream and any
 * other mode passes false.
 */
package unnamed;

import co.eltemex.domain.models.ui.Stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StreamVisibilityHandler implements Function1 {
    public final int mode;
    public final SavedStreamsViewModel handler;

    public StreamVisibilityHandler(SavedStreamsViewModel savedStreamsViewModel, int i) {
        this.mode = i;
        this.handler = savedStreamsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // A null stream throws through getClass before the view model is reached.
                Stream it = (Stream) obj;
                it.getClass();
                this.handler.saveStream(it, true);
                return Unit.INSTANCE;
            default:
                Stream it2 = (Stream) obj;
                it2.getClass();
                this.handler.saveStream(it2, false);
                return Unit.INSTANCE;
        }
    }
}
