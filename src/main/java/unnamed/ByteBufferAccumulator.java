/*
 * Merges several input buffers into one ti1 buffer. It stops at maxFrameCount frames or at a byte
 * ceiling, takes A from the first frame and keeps the latest frame's A as lastTimestamp.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferAccumulator extends ti1 {
    public int maxFrameCount;
    public int frameCount;
    public long lastTimestamp;

    /**
     * frameCount is cleared after the base reset, so hasData reports false again.
     */
    @Override
    public final void s() {
        super.s();
        frameCount = 0;
    }

    public final boolean append(ti1 input) {
        // Inputs that carry any of these three flags are refused up front through ErrorReporter.x.
        ErrorReporter.x(!input.i(1073741824));
        ErrorReporter.x(!input.i(268435456));
        ErrorReporter.x(!input.i(4));

        // The limits apply only once a frame is held, so the first input is accepted whatever its
        // size.
        if (hasData()) {
            if (frameCount >= maxFrameCount) {
                return false;
            }
            // Refuse the input once the combined payload would exceed the size limit.
            ByteBuffer inputBuffer = input.y;
            if (inputBuffer != null && y != null) {
                // Example: 3,000,000 bytes already written plus 100,000 incoming gives 3,100,000.
                // That is above 3,072,000, so append returns false and nothing is copied.
                int projectedTotal = y.position() + inputBuffer.remaining();
                if (projectedTotal > 3072000) {
                    return false;
                }
            }
        }

        frameCount++;
        // Only the first frame sets the merged buffer's A, and it sets r when flag 1 is set on
        // that frame.
        if (frameCount == 1) {
            A = input.A;
            if (input.i(1)) {
                r = 1;
            }
        }

        ByteBuffer inputBuffer = input.y;
        if (inputBuffer != null) {
            int currentOffset = inputBuffer.remaining();
            // u receives the incoming byte count before the bytes are put.
            u(currentOffset);
            y.put(inputBuffer);
        }

        // Updated on every accepted input, so it holds the A of the most recent one.
        lastTimestamp = input.A;
        return true;
    }

    public ByteBufferAccumulator(int capacity) {
        super(capacity);
    }

    public final boolean hasData() {
        return frameCount > 0;
    }
}
