package unnamed;

/** Indexes of media chunks. */
public final class ChunkIndex {

  public final int length;
  public final long[] offsets;
  public final int[] sizes;
  public final int maximumSize;
  public final long[] timesUs;
  public final int[] flags;
  public final long durationUs;
  public final Track track;
  public final boolean timesSorted;
  public final int[] timeOrder;

  /**
   * Given metadata of each chunk, creates and populates chunks index.
   *
   * @param track A {@link Track}.
   * @param offsets A {@code long[]} of offsets for each chunk.
   * @param sizes A {@code int[]} of sizes for each chunk.
   * @param timesUs A {@code long[]} of start times for each chunk.
   */
  public ChunkIndex(
      Track track,
      long[] offsets,
      int[] sizes,
      int maximumSize,
      long[] timesUs,
      int[] flags,
      int[] timeOrder,
      boolean timesSorted,
      long durationUs,
      int length) {
    // offsets, sizes and flags must match timesUs in length. timeOrder is not checked.
    ErrorReporter.checkArgument(sizes.length == timesUs.length);
    ErrorReporter.checkArgument(offsets.length == timesUs.length);
    ErrorReporter.checkArgument(flags.length == timesUs.length);
    this.track = track;
    this.offsets = offsets;
    this.sizes = sizes;
    this.maximumSize = maximumSize;
    this.timesUs = timesUs;
    this.flags = flags;
    this.timeOrder = timeOrder;
    this.timesSorted = timesSorted;
    this.durationUs = durationUs;
    this.length = length;
    // Marks the last chunk with the last-sample flag bit.
    if (flags.length > 0) {
      this.flags[flags.length - 1] |= 0x20000000;
    }
  }

  /**
   * Returns the index of the last fragment that contains a sample with timestamp less or equal to {@code timeUs}.
   *
   * @param timeUs Time in microseconds for sample syncing.
   * @return The index of fragment containing sample with given {@code timeUs}, or -1 if there is none.
   */
  public final int getIndexAtOrBefore(long timeUs) {
    if (timesUs.length <= 0) {
      return -1;
    }
    // With unsorted times, timeOrder must list the indexes into timesUs in ascending time order.
    if (timesSorted) {
      return EventTags.binarySearchFloor(timesUs, timeUs, false);
    }
    int l = 0;
    int r = timeOrder.length - 1;
    int resultOrderPosition = -1;
    while (l <= r) {
      // Written as l + (r - l) / 2 so that l + r cannot overflow.
      int m = l + (r - l) / 2;
      int idx = timeOrder[m];
      // Finds the last position in time order with a time at or before timeUs. Example: timesUs
      // {0, 300, 100}, timeOrder {0, 2, 1}, timeUs 200 gives position 1, so index 2.
      if (timesUs[idx] <= timeUs) {
        resultOrderPosition = m;
        l = m + 1;
      } else {
        r = m - 1;
      }
    }
    // Every chunk starts after timeUs.
    if (resultOrderPosition == -1) {
      return -1;
    }
    long resultTime = timesUs[timeOrder[resultOrderPosition]];
    if (resultTime == timeUs) {
      // Keep decreasing the found index until it's pointing at the first chunk with this timestamp.
      while (resultOrderPosition > 0) {
        int previousIndex = timeOrder[resultOrderPosition - 1];
        if (timesUs[previousIndex] != resultTime) {
          break;
        }
        resultOrderPosition--;
      }
    }
    return timeOrder[resultOrderPosition];
  }

  /**
   * Returns the index of the first fragment that begins with or after sample with a timestamp greater or equal to {@code timeUs}.
   *
   * @param timeUs Time in microseconds for sample syncing.
   * @return The index of fragment containing sample with given {@code timeUs}, or -1 if there is none.
   */
  public final int getIndexAtOrAfter(long timeUs) {
    if (timesUs.length <= 0) {
      return -1;
    }
    if (timesSorted) {
      return EventTags.binarySearchCeil(timesUs, timeUs, true);
    }
    int l = 0;
    int r = timeOrder.length - 1;
    int resultOrderPosition = -1;
    while (l <= r) {
      int m = l + (r - l) / 2;
      int idx = timeOrder[m];
      // Finds the first position in time order with a time at or after timeUs. With the same
      // example and timeUs 200, it gives position 2, so index 1.
      if (timesUs[idx] >= timeUs) {
        resultOrderPosition = m;
        r = m - 1;
      } else {
        l = m + 1;
      }
    }
    // Every chunk starts before timeUs.
    if (resultOrderPosition == -1) {
      return -1;
    }
    long resultTime = timesUs[timeOrder[resultOrderPosition]];
    if (resultTime == timeUs) {
      // Keep increasing the found index until it's pointing at the last chunk with this timestamp.
      while (resultOrderPosition < timeOrder.length - 1) {
        int nextIndex = timeOrder[resultOrderPosition + 1];
        if (timesUs[nextIndex] != resultTime) {
          break;
        }
        resultOrderPosition++;
      }
    }
    return timeOrder[resultOrderPosition];
  }
}
