package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** runtime's StateFlow.collectAsState, as ScreenComposables calls it. */
public final class StateCollectors {
    private StateCollectors() {
    }

    /** A packed Compose colour as an ARGB int. */
    public static int toArgb(long color) {
        return VideoPlayerParts.INSTANCE.toArgb(color);
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
