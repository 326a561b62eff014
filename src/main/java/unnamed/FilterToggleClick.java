package unnamed;

/** A filter chip's click (PlayerFilterClick, EventFilterClick): hands its filter to the toggle. */
public abstract class FilterToggleClick implements VoidCallback {
    private final ActionHandler onToggle;
    private final Object filter;

    protected FilterToggleClick(ActionHandler onToggle, Object filter) {
        this.onToggle = onToggle;
        this.filter = filter;
    }

    @Override
    public Object invoke() {
        return onToggle.invoke(filter);
    }
}
