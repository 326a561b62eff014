package unnamed

import androidx.media3.datasource.cache.CacheKeyFactory

/**
 * The video cache's key of a request (kind 13): its own key, else its URI (Media3's default).
 */
class CacheKeyFunction(private val kind: Int) : CacheKeyFactory by CacheKeyFactory.DEFAULT
