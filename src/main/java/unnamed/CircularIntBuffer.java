/*
 * Integer flow buffer that exposes its newest value and can add to it. Both methods lock this and
 * find the newest slot as baseIndex plus bufferSize minus one, wrapped by masking with the array
 * length minus one, which wraps correctly only for power-of-two lengths; for length 8, base 5 and
 * size 4 the slot is 8 & 7 = 0.
 */
package unnamed;

public final class CircularIntBuffer extends BufferedFlowBase implements ValueSource {
    @Override
    public final Object getValue() {
        int i;
        synchronized (this) {
            Object[] values = this.buffer;
            values.getClass();
            // Reads the most recently buffered value
            i = ((Number) values[(int) (headIndex + (int) (baseIndex() + bufferSize - headIndex) - 1L) & values.length - 1]).intValue();
        }
        return Integer.valueOf(i);
    }

    /**
     * Reading the newest value and emitting newest plus i happen under one lock, so no other
     * synchronized call on this can run between them.
     */
    public final void addToLast(int i) {
        synchronized (this) {
            Object[] values = this.buffer;
            values.getClass();
            int last = ((Number) values[(int) (headIndex + (int) (baseIndex() + bufferSize - headIndex) - 1L) & values.length - 1]).intValue();
            emitValue(Integer.valueOf(last + i));
        }
    }

    public CircularIntBuffer(int replay, int extraBufferCapacity, OverflowPolicy overflow) {
        super(replay, extraBufferCapacity, overflow);
    }
}
