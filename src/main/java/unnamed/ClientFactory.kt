package unnamed

import okhttp3.OkHttpClient

/**
 * Makes the player's own HTTP client (kind 8), when the app has not shared one.
 */
class ClientFactory(private val kind: Int) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = OkHttpClient()
}
