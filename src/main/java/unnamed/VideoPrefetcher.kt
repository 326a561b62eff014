package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

/**
 * Loads the start of a match's recording into the player's video cache (MediaDataSourceProvider's),
 * so that playing it starts without waiting for the network.
 */
object VideoPrefetcher {
    /** The recordings asked for in this process; each is prefetched once. */
    @JvmField
    val requestedUrls: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Where prefetches run: off the main thread, one failure not stopping the others. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The bytes of a recording's start that are prefetched: 3 MB, as the first commit's prefetch (PlayerStateCoroutine 21). */
    private const val PREFETCH_BYTES = 3L * 1024 * 1024

    /** Writes the first [PREFETCH_BYTES] of [uri] into the cache; a failure lets [url] be asked for again. */
    fun prefetch(uri: Uri, context: Context, url: String) {
        val provider = MediaDataSourceProvider.instance
        val source = provider.createCacheDataSourceFactory(context, MediaDataSourceProvider.createDataSourceFactory(context))
            .createDataSource() as CacheDataSource
        try {
            CacheWriter(source, DataSpec.Builder().setUri(uri).setLength(PREFETCH_BYTES).build(), null, null).cache()
        } catch (e: Exception) {
            requestedUrls.remove(url)
            Timber.w(e, "Could not prefetch %s", url)
        }
    }
}
