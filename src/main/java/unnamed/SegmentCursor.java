/*
 * Cursor over media segments. It starts before the first segment, and next advances and reports
 * whether the new index is in range. Start and end times are absolute: baseOffset plus each
 * segment's relative start, plus its duration for the end.
 */
package unnamed;

import java.util.List;

public final class SegmentCursor implements MediaChunkCursor {
    public final long baseOffset;
    public long index;
    public final long lastIndex;
    public final List<MediaSource> segments;

    public SegmentCursor(long j, List<MediaSource> list) {
        // An empty list gives lastIndex -1, so the first next() returns false.
        this.lastIndex = list.size() - 1;
        this.index = -1L;
        this.baseOffset = j;
        this.segments = list;
    }

    @Override
    public final long getStart() {
        long j = this.index;
        if (j >= 0 && j <= this.lastIndex) {
            // Example: baseOffset 1000 and relativeStartTime 200 give 1200; a duration of 50 makes
            // getEnd 1250.
            return this.baseOffset + this.segments.get((int) j).relativeStartTime;
        }
        // Reached before the first next() or after next() has returned false.
        IllegalStateHelper.throwOutOfBounds();
        return 0L;
    }

    @Override
    public final long getEnd() {
        long j = this.index;
        if (j >= 0 && j <= this.lastIndex) {
            MediaSource mediaSource = this.segments.get((int) j);
            return this.baseOffset + mediaSource.relativeStartTime + mediaSource.duration;
        }
        IllegalStateHelper.throwOutOfBounds();
        return 0L;
    }

    @Override
    public final boolean next() {
        long j = this.index + 1;
        this.index = j;
        // XOR with true negates the comparison: true while index <= lastIndex.
        return (j > this.lastIndex) ^ true;
    }
}
