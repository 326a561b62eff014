package unnamed

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory

/**
 * The player's data sources through the video cache (Media3's CacheDataSource): read from [cache],
 * else from [upstreamFactory]'s sources, keyed by [keyFactory], with CacheDataSource's [flags].
 */
class CachedSourceFactory : DataSource.Factory {
    @JvmField
    var keyFactory: CacheKeyFactory = CacheKeyFactory.DEFAULT

    @JvmField
    var cache: VideoCache? = null

    @JvmField
    var upstreamFactory: DataSource.Factory? = null

    @JvmField
    var flags: Int = 0

    override fun createDataSource(): DataSource = CacheDataSource.Factory()
        .setCache(checkNotNull(cache))
        .setCacheKeyFactory(keyFactory)
        .setUpstreamDataSourceFactory(upstreamFactory)
        .setFlags(flags)
        .createDataSource()
}
