package unnamed;

import co.eltemex.domain.models.ui.MatchFilter;

/** An event-type chip's click: hands its filter to the toggle. */
public final class EventFilterClick extends FilterToggleClick {
    public EventFilterClick(ActionHandler onToggle, MatchFilter.EventFilter filter) {
        super(onToggle, filter);
    }
}
