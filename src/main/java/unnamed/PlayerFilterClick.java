package unnamed;

import co.eltemex.domain.models.ui.MatchFilter;

/** A player chip's click: hands its filter to the toggle. */
public final class PlayerFilterClick extends FilterToggleClick {
    public PlayerFilterClick(ActionHandler onToggle, MatchFilter.PlayerFilter filter) {
        super(onToggle, filter);
    }
}
