/*
 * Reads a RandomAccessFileHandle from its own position into a segmented Buffer2 and counts as one
 * of the handle's open streams. Several sources can share one handle, since each read seeks and
 * reads under the handle's monitor. The file is closed by the last source to close, once the
 * handle itself is also marked closed. The position moves only by bytes actually read, and -1
 * signals end of file.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandleSource implements StreamSource {
    public final RandomAccessFileHandle handle;
    /**
     * File offset of this source's next read, advanced after each read that returns bytes.
     */
    public long position;
    /**
     * Set by the first close so a repeated close does not decrement the handle's count again.
     */
    public boolean closed;

    public FileHandleSource(RandomAccessFileHandle handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    @Override
    public final void close() throws IOException {
        RandomAccessFileHandle file = this.handle;

        if (closed) {
            return;
        }
        closed = true;
        ReentrantLock lock = file.lock;
        lock.lock();
        try {
            // Decrements the count under the handle's lock and returns early unless no stream is
            // left and the handle is closed; finally still releases the lock on those returns.
            int newCount = file.openStreamCount - 1;
            file.openStreamCount = newCount;
            if (newCount != 0) {
                return;
            }
            if (!file.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // The file is closed under the handle's monitor, the same one reads seek and read under.
        synchronized (file) {
            file.randomAccessFile.close();
        }
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        long totalBytesRead;
        try {
            // The expression is true exactly when closed is set, so reading after close is
            // rejected through Logger3.throwIllegalState.
            if (!(true ^ closed)) {
                Logger3.throwIllegalState("closed");
                return 0L;
            }

            RandomAccessFileHandle file = this.handle;
            long readPosition = this.position;

            if (byteCount >= 0) {
                long currentPosition = readPosition;
                // Example: position 100 and byteCount 20000 read chunks of at most 8192 minus the
                // segment limit, 8192 each from empty segments, until 20000 bytes arrive or the
                // file ends.
                long endPosition = byteCount + readPosition;
                long totalRead = readPosition;

                while (true) {
                    if (currentPosition < endPosition) {
                        BufferSegment segment = sink.writableSegment(1);
                        byte[] buffer = segment.data;
                        int writeOffset = segment.limit;
                        // limit is where free space starts in the segment, so a chunk never runs
                        // past its 8192-byte end.
                        int bytesRemaining = (int) Math.min(endPosition - currentPosition, 8192 - writeOffset);

                        int bytesReadFromFile;
                        // Seek and read form one step under the handle monitor, because the
                        // RandomAccessFile pointer is shared by every source on the handle.
                        synchronized (file) {
                            file.randomAccessFile.seek(currentPosition);
                            bytesReadFromFile = 0;
                            // Fills the chunk until it is full or the file ends; -1 is set only
                            // when the file ended before any byte went into this chunk.
                            while (bytesReadFromFile < bytesRemaining) {
                                int read = file.randomAccessFile.read(buffer, writeOffset + bytesReadFromFile, bytesRemaining - bytesReadFromFile);
                                if (read == -1) {
                                    if (bytesReadFromFile == 0) {
                                        bytesReadFromFile = -1;
                                    }
                                    break;
                                }
                                bytesReadFromFile += read;
                            }
                        }

                        if (bytesReadFromFile != -1) {
                            segment.limit += bytesReadFromFile;
                            currentPosition += bytesReadFromFile;
                            sink.size += bytesReadFromFile;
                        } else {
                            // A segment left empty is popped, the sink head becomes what pop
                            // returns, and the segment goes back to BufferSegmentPool.
                            if (segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                BufferSegmentPool.recycle(segment);
                            }
                            // End of file before any byte gives -1, otherwise the count so far:
                            // asking 100 with 30 bytes left returns 30, and the next call returns
                            // -1.
                            if (readPosition == currentPosition) {
                                totalRead = -1;
                            } else {
                                totalRead = currentPosition - readPosition;
                            }
                            break;
                        }
                    } else {
                        totalRead = currentPosition - readPosition;
                        break;
                    }
                }

                // A -1 result leaves the position unchanged.
                if (totalRead != -1L) {
                    this.position += totalRead;
                }
                totalBytesRead = totalRead;
            } else {
                Logger3.throwIllegalArgument(StringBuilderHelper.concat(byteCount, "byteCount < 0: "));
                totalBytesRead = 0L;
            }
            return totalBytesRead;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    // Rethrows checked I/O exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
