/*
 * Builds each instance's id from the current time, a process-wide counter, the process id and a
 * session value computed once when the class loads. The pieces are formatted and upper-cased into
 * id, which toString returns.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueId {
    /**
     * Incremented once per construction; only its low 16 bits reach the id, so they repeat every
     * 65536 instances.
     */
    public static final AtomicLong counter = new AtomicLong(0);
    public static final String SESSION_ID = nw0.Z(UUID.randomUUID().toString() + System.currentTimeMillis());
    public final String id;

    public UniqueId() {
        long timestamp = new Date().getTime();
        // Splits epoch milliseconds into seconds and a millisecond remainder, so 5123 gives
        // seconds 5 and millis 123.
        long seconds = timestamp / 1000;
        long millis = timestamp % 1000;
        ByteBuffer secondsBuffer = ByteBuffer.allocate(4);
        secondsBuffer.putInt((int) seconds);
        // ByteBuffer is big-endian by default, so putInt already wrote big-endian bytes, and
        // setting the order afterwards leaves them unchanged.
        secondsBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) secondsBuffer).position(0);
        byte[] secondsBytes = secondsBuffer.array();
        byte[] millisBytes = toShortBytes(millis);
        byte[] counterBytes = toShortBytes(counter.incrementAndGet());
        byte[] pidBytes = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        Object[] args = new Object[4];
        // Ten bytes in order: 4 of seconds, 2 of millis, 2 of counter and 2 of pid. The returned
        // string is sliced up to index 20, and SESSION_ID up to 12, so each must be at least that
        // long.
        String hex = nw0.F(new byte[]{secondsBytes[0], secondsBytes[1], secondsBytes[2], secondsBytes[3], millisBytes[0], millisBytes[1], counterBytes[0], counterBytes[1], pidBytes[0], pidBytes[1]});
        Locale locale = Locale.US;
        args[0] = hex.substring(0, 12);
        args[1] = hex.substring(12, 16);
        args[2] = hex.subSequence(16, 20);
        args[3] = SESSION_ID.substring(0, 12);
        this.id = String.format(locale, "", args).toUpperCase(locale);
    }

    /**
     * Keeps only the low 16 bits: 65537 becomes short 1 and yields bytes 00 01.
     */
    public static byte[] toShortBytes(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) (int) value);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    @Override
    public final String toString() {
        return this.id;
    }
}
