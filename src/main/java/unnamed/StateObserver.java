/*
 * Player listener that mirrors the playing state into one state holder. It also sends the new
 * position, in seconds, to a callback held in another state holder.
 */
package unnamed;

public final class StateObserver implements PlayerEventListener {
    public final StateHolder stateFlag;
    public final StateHolder callbackState;

    public StateObserver(StateHolder stateFlag, StateHolder callbackState) {
        this.stateFlag = stateFlag;
        this.callbackState = callbackState;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        this.stateFlag.setValue(isPlaying);
    }

    @Override
    public final void onPositionInfoChanged(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        if (reason == 1) {
            // The callback is read from its state holder on each event, so replacing it takes
            // effect on the next one; 90,000 ms reaches it as 90.
            ValueCallback callback = (ValueCallback) this.callbackState.getValue();
            TimeSpanCompanion companion = TimeSpan.companion;
            callback.invoke(TimeSpan.toLong(KotlinHelpers.toDuration(newPosition.positionMs, DurationScale.MILLISECONDS), DurationScale.SECONDS));
        }
    }

}
