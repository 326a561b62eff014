// Stands in for the Cast SDK's progress of the playing media, which can't be had here: the
// position last reported by the media client and the end of its seekable range.
package unnamed;

public final class ProgressTracker {
    public long position;
    /** End of the seekable range of a live stream (its live edge); -1 when unknown. */
    public long seekableEnd = -1L;

    public long currentPosition() {
        return position;
    }

    /** True when position is at or past the live edge, where a seek goes to the live edge itself. */
    public boolean isSeekable(long position) {
        return seekableEnd >= 0 && position >= seekableEnd;
    }
}
