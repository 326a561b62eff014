package unnamed;

import co.eltemex.domain.models.ui.MatchFilter;

/** An event-type chip's click: hands its filter to the toggle. */
public final class EventFilterClick implements VoidCallback {
    private final ActionHandler onToggle;
    private final MatchFilter.EventFilter filter;

    public EventFilterClick(ActionHandler onToggle, MatchFilter.EventFilter filter) {
        this.onToggle = onToggle;
        this.filter = filter;
    }

    @Override
    public Object invoke() {
        return onToggle.invoke(filter);
    }
}
