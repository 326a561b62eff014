/*
 * Holds the state of one size-limited record: its sink, byte limit, active editor, dirty flag,
 * last access time, an insertion-ordered entry map and one class-named logger.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.logging.Logger;

public final class CacheRecord {
    public static final Logger LOGGER;
    public final Sink sink;
    public final long maxBytes;
    public Editor currentEditor;
    public boolean dirty;
    public long lastAccessed;
    public LinkedHashMap entries;

    static {
        String name = CacheRecord.class.getName();
        LOGGER = Logger.getLogger(name);
    }

    public CacheRecord(long maxSize, Sink stream) {
        this.entries = new LinkedHashMap();
        this.sink = stream;
        this.maxBytes = maxSize;
    }
}
