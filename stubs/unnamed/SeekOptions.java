// Stands in for the Cast SDK's MediaSeekOptions, which can't be had here.
package unnamed;

public final class SeekOptions {
    /** Seek to the live edge instead of position. */
    public final boolean seekToInfinite;
    public final long position;

    public SeekOptions(boolean seekToInfinite, long position) {
        this.seekToInfinite = seekToInfinite;
        this.position = position;
    }
}
