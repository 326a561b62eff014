/*
 * Lets a class react to player state, media, track, error and rendering changes by overriding only
 * the callbacks it needs. No callback here forwards to another.
 */
package unnamed;

import java.util.List;

/** Player event callbacks; every method defaults to a no-op. */
public interface PlayerEventListener {

    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    default void onAvailableCommandsChanged(PlayerCommands availableCommands) {
    }

    default void onMetadata(Metadata metadata) {
    }

    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onVideoSizeChanged(VideoSize size) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onTracksChanged(Tracks tracks) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    /**
     * Takes the reason before the new playWhenReady value, so an override must keep that parameter
     * order.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onVolumeChanged(float volume) {
    }

    default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    /**
     * onLoadingChanged and onIsLoadingChanged are independent, so overriding one leaves the other
     * empty.
     */
    default void onLoadingChanged(boolean isLoading) {
    }

    /**
     * onCues takes a CueGroup and onCuesChanged takes a raw List, so each needs its own override.
     */
    default void onCues(CueGroup cueGroup) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    /**
     * onPlayerError and onPlayerErrorChanged have no link here, so handling errors through one
     * leaves the other a no-op.
     */
    default void onPlayerError(PlaybackException error) {
    }

    default void onMaxSeekToPreviousPositionChanged(int maxSeekToPreviousPositionMs) {
    }

    default void onPlayerErrorChanged(PlaybackException error) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    default void onCuesChanged(List list) {
    }

    default void onEvents(ExoPlayerImpl player, Events events) {
    }
}
