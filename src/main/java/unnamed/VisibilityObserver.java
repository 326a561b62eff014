package unnamed;

public final class VisibilityObserver implements PlayerEventListener {
    public final StateHolder valueHolder;

    public VisibilityObserver(StateHolder state) {
        this.valueHolder = state;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            ((VoidCallback) this.valueHolder.getValue()).invoke();
        }
    }
}
