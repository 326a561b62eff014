package unnamed

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import okhttp3.OkHttpClient

/**
 * The player's HTTP data sources on [client] (Media3's OkHttpDataSource), sending [userAgent].
 */
class HttpSourceFactory(private val client: OkHttpClient) : DataSource.Factory {
    @JvmField
    var userAgent: String? = null

    override fun createDataSource(): DataSource =
        OkHttpDataSource.Factory(client).setUserAgent(userAgent).createDataSource()
}
