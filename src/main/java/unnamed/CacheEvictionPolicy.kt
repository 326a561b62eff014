package unnamed

import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.NoOpCacheEvictor

/**
 * Keeps every cached span (Media3's NoOpCacheEvictor).
 */
class CacheEvictionPolicy : CacheEvictor by NoOpCacheEvictor()
