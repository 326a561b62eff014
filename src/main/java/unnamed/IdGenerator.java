package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Shared process-wide counter.
 */
public abstract class IdGenerator {
    public static final AtomicLong nextId;

    static {
        // Starts at 0. All threads share this one counter.
        nextId = new AtomicLong();
    }

    /** A new random id, as the mock models use. */
    public static String randomId() {
        return UUID.randomUUID().toString();
    }
}
