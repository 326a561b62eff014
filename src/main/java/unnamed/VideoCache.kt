package unnamed

import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * The player's video cache in [directory] (Media3's SimpleCache; one per directory and process).
 */
class VideoCache(directory: File, evictor: CacheEvictor, database: DatabaseProvider) :
    Cache by SimpleCache(directory, evictor, database)
