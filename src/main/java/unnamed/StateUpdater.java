/*
 * Forwards one field of a player status to a listener, with the callback picked by mode: 0
 * shuffle, 1 play-when-ready, 2 playback state, 3 device volume, 4 repeat mode, 5 is-playing, 6
 * metadata, 7 and 8 device info, and any other value the timeline.
 */
package unnamed;

public final class StateUpdater implements StatusAction {
    public final int mode;
    public final PlayerStatus state;

    public StateUpdater(PlayerStatus status, int mode) {
        this.mode = mode;
        this.state = status;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerStatus playerStatus = this.state;
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
        switch (this.mode) {
            case 0:
                playerEventListener.onShuffleModeEnabledChanged(playerStatus.shuffleModeEnabled);
                break;
            case 1:
                // Modes 1 and 3 pass the shared flag field as the second argument, alongside state
                // or volume.
                playerEventListener.onPlayWhenReadyChanged(playerStatus.state, playerStatus.flag);
                break;
            case 2:
                playerEventListener.onPlaybackStateChanged(playerStatus.state);
                break;
            case 3:
                playerEventListener.onDeviceVolumeChanged(playerStatus.deviceVolume, playerStatus.flag);
                break;
            case 4:
                playerEventListener.onRepeatModeChanged(playerStatus.repeatMode);
                break;
            case 5:
                // Mode 5 calls isPlaying() on the status at dispatch time instead of reading a
                // stored field.
                playerEventListener.onIsPlayingChanged(playerStatus.isPlaying());
                break;
            case 6:
                playerEventListener.onMediaMetadataChanged(playerStatus.mediaMetadata);
                break;
            case 7:
                playerEventListener.onDeviceInfoChanged(playerStatus.deviceInfo);
                break;
            case 8:
                playerEventListener.onPlaybackStateChangedForMetadata(playerStatus.deviceInfo);
                break;
            default:
                playerEventListener.onTimelineChanged((Timeline) playerStatus.timelineHolder.timeline);
                break;
        }
    }
}
