/*
 * Pairs a media source with a position and an index, and decides once, at construction, whether
 * the segment is seekable.
 */
package unnamed;

public final class SourceSegment {
   public final MediaSource source;
   public final long positionUs;
   public final int index;
   public final boolean seekable;

   public SourceSegment(MediaSource source, long positionUs, int index) {
      this.source = source;
      this.positionUs = positionUs;
      this.index = index;
      boolean isSeekable;
      // Only a ProgressiveMediaSource with its seekable flag set counts; any other source type is
      // treated as not seekable.
      if(source instanceof ProgressiveMediaSource && ((ProgressiveMediaSource)source).seekable) {
         isSeekable = true;
      } else {
         isSeekable = false;
      }

      this.seekable = isSeekable;
   }
}
