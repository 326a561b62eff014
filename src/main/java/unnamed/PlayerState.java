/*
 * Lists the playback states as plain enum constants with no data.
 */
package unnamed;

public enum PlayerState {
    BUFFERING, REBUFFERING, SEEKING, SEEKED, ERROR, PAUSED,
    PLAY, PLAYING, PLAYING_ADS, FINISHED_PLAYING_ADS,
    INIT, ENDED;
}
