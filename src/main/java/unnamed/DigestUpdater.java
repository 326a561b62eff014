package unnamed;

import java.security.MessageDigest;

/**
 * Feeds an option's key and value into a cache key's digest.
 */
public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
