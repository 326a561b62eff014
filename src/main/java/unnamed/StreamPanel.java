package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;

/**
 * The producer panel's stores that MatchEventHandler writes the match socket's score and time
 * events into (the producer view model's view state, time events and clock sync). Until that view
 * model is in the build, this keeps them on its own saved state, and [clock] (none: nothing) syncs
 * the clock.
 */
public class StreamPanel {
    public final ReadOnlyState viewState;
    public final ValueStore store;
    public final ReadOnlyState timeEvents;
    public Runnable clock;

    public StreamPanel(SavedStateHandle handle) {
        this.store = new ValueStore(handle);
        this.viewState = new ReadOnlyState(handle.getStateFlow("VIEW_STATE", new StreamViewState(new boolean[16], 0L, null, 0, 0, new ArrayList<>())));
        this.timeEvents = new ReadOnlyState(handle.getStateFlow("TIME_EVENTS_HANDLE", new ArrayList<>()));
    }

    public void syncClock() {
        if (this.clock != null) {
            this.clock.run();
        }
    }
}
