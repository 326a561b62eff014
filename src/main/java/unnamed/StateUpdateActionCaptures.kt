package unnamed

/*
 * What StateUpdateAction's app kind 3 (a player's live stream session with its playlist mode, and
 * the deep link's target) captures, with the members it uses: no class of the build creates the
 * kind yet (the player's screen joins it).
 */

/** The club page's state under the name StateUpdateAction 0 gives it. */
typealias ClubViewState = ViewState

/** Where a deep link's target comes from (kind 3). */
interface DeeplinkSource {
    val target: Any?
}

/** A player's stream session (kind 3). */
interface StreamSession

/** A live stream's state: its session and playlist mode (kind 3). */
class LiveStreamState(val previous: Any?, val session: StreamSession?, val playlistMode: PlaylistMode?, @Suppress("UNUSED_PARAMETER") mask: Int)

/** A deep link's target (kind 3). */
data class DeeplinkState(val target: Any?) {
    companion object {
        /** A copy with [target] where the [mask]'s bit 0 is clear. */
        fun copyWith(state: DeeplinkState?, target: Any?, mask: Int) = DeeplinkState(if (mask and 1 == 0) target else state?.target)
    }
}

/** A player's view state: its stream state and deep link (kind 3). */
data class PlayerViewState(val streamState: Any?, val deeplink: DeeplinkState?) {
    companion object {
        /** A copy with the stream state (5th) and the deep link (19th) of the 19 fields a player state has. */
        @Suppress("UNUSED_PARAMETER")
        fun copyWith(
            state: PlayerViewState, a1: Boolean, a2: Any?, a3: Boolean, a4: Any?, streamState: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Boolean,
            a10: Any?, a11: Any?, a12: Any?, a13: Int, a14: Boolean, a15: Int, a16: Any?, a17: Any?, a18: Any?, deeplink: DeeplinkState?, mask: Int,
        ) = state.copy(streamState = streamState, deeplink = deeplink)
    }
}

/** A web page's state (kind 4); nothing in the tree reads one yet. */
class WebViewState

/** Kind 4's client over the page's [WebViewState] (the WebView's own page handling). */
class PageStateWebViewClient(@Suppress("unused") private val pageState: WebViewState) : android.webkit.WebViewClient()
