// Stands in for the app's hosts, which cannot be had here: with the system property stub.server
// set to the stub server's base URL, each service URL the code names is pointed at a path prefix
// on that server (StubServer routes by the same prefixes).
package stubserver

object StubHosts {
    const val PROPERTY = "stub.server"

    /** Service URL start -> path prefix on the stub server. */
    val PREFIXES = linkedMapOf(
        "https://vls.service.example/" to "vls/",
        "https://stream.service.example/" to "stream/",
        "https://app.service.example/" to "app/",
        "https://api.live.service.example/" to "overlay/",
        "wss://websocket-api.example/" to "socket/",
        // the socket URL as an OkHttp request holds it
        "https://websocket-api.example/" to "socket/",
    )

    /**
     * [url] with its host swapped for the stub server and a prefix (the rest of the path and the
     * query kept), or [url] itself when the property is unset or the host is not one of the app's.
     * A websocket URL keeps a ws scheme.
     */
    @JvmStatic
    fun map(url: String): String {
        val base = System.getProperty(PROPERTY)?.trimEnd('/') ?: return url
        val (start, prefix) = PREFIXES.entries.firstOrNull { url.startsWith(it.key) } ?: return url
        val mapped = "$base/$prefix${url.removePrefix(start)}"
        return if (url.startsWith("wss:")) mapped.replaceFirst("http", "ws") else mapped
    }
}
