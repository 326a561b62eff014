/*
 * Passes a PlayerCore's state to player event listeners. onIterationFinished hands each listener
 * the owner's wrappingPlayer, with the flags wrapped in PlayerEvents. invoke hands each listener
 * the owner's playlistMetadata. Both read the owner's fields at call time.
 */
package unnamed;

public final class ListenerBinding implements IterationDoneCallback, ListenerEvent {
    public final PlayerCore owner;

    public ListenerBinding(PlayerCore playerCore) {
        this.owner = playerCore;
    }

    @Override
    public void onIterationFinished(Object obj, EventFlags eventFlags) {
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
        playerEventListener.onEvents(this.owner.wrappingPlayer, new PlayerEvents(eventFlags));
    }

    @Override
    public void invoke(Object obj) {
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
        playerEventListener.onPlaylistMetadataChanged(this.owner.playlistMetadata);
    }
}
