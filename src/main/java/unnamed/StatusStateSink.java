package unnamed;

public final class StatusStateSink implements PlayerEventListener {
    public final MutableState stateHolder;

    public StatusStateSink(MutableState stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // True only for state 3; any other state writes false.
        Boolean isPlaying = state == 3;
        this.stateHolder.setValue(isPlaying);
    }
}
