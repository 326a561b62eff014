package unnamed;

import co.eltemex.domain.models.ui.MatchFilter;

/** A player chip's click: hands its filter to the toggle. */
public final class PlayerFilterClick implements VoidCallback {
    private final ActionHandler onToggle;
    private final MatchFilter.PlayerFilter filter;

    public PlayerFilterClick(ActionHandler onToggle, MatchFilter.PlayerFilter filter) {
        this.onToggle = onToggle;
        this.filter = filter;
    }

    @Override
    public Object invoke() {
        return onToggle.invoke(filter);
    }
}
