/*
 * Packs three different actions into one single-argument callback, chosen by kind. Kind 0 rewrites
 * the club view state so that the team with a given id gets a new flag value, then saves it. Kind
 * 3 maps a PlayerViewState to a new one, with live stream state built from a session and a
 * deeplink target. Any other kind builds a WebView for a Context and loads a URL. The constructors
 * fix the kind, and with it which casts of first and second invoke will later perform.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import co.eltemex.domain.models.ui.Team

class StateUpdateAction : Callback1 {
    /**
     * Kind 3 expects a StreamSource and a StreamSession, through the four-argument constructor
     * only; kinds 1 and 2 (library code) stand in StateUpdateActionLibrary, out of the build.
     */
    val kind: Int
    /**
     * Its meaning depends on kind: the new value for the team in kind 0, whether to create a
     * playlist mode in kind 3, and whether JavaScript is enabled for the WebView otherwise.
     */
    val flag: Boolean
    /**
     * Untyped holders whose real types are set by the chosen constructor and cast back in invoke;
     * a mismatch throws ClassCastException there.
     */
    val first: Any?
    val second: Any?

    constructor(
        kind: Int,
        first: Any?,
        second: Any?,
        flag: Boolean,
    ) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * Sets kind 4, which invoke handles in its last branch: first is the page state and second is
     * the URL.
     */
    constructor(flag: Boolean, second: String, first: WebViewState) {
        this.kind = 4
        this.flag = flag
        this.second = second
        this.first = first
    }

    /**
     * Sets kind 0: first is the view model and second is the id of the team to update.
     */
    constructor(first: ClubViewModel, second: String, flag: Boolean) {
        this.kind = 0
        this.first = first
        this.second = second
        this.flag = flag
    }

    /**
     * The argument is ignored by kind 0, must be a PlayerViewState for kind 3 and a Context
     * otherwise. The result is Unit, the new view state or the WebView.
     */
    override fun invoke(p: Any?): Any? {
        val unit = Unit
        when (this.kind) {
            0 -> {
                val clubViewModel = this.first as ClubViewModel
                val teamId = this.second as String
                val handle = clubViewModel.savedStateHandle
                val flow = clubViewModel.viewState
                val value = flow.state.value as ClubViewState
                val mutableList = (flow.state.value as ClubViewState).teams.items
                val teams = mutableList
                // Presizes the list from the team count when that count is known.
                val arrayList = ArrayList<Team>(CollectionUtils.sizeOrDefault(teams, 10))
                for (team in teams) {
                    var updated = team
                    // Every team whose id matches is updated, so duplicates all change. With no
                    // match, the saved list holds the same teams.
                    if (EqualityUtil.areEqual(team.id, teamId)) {
                        // Only the fourth property changes; the others keep their current values
                        updated = team.copy(team.component1(), team.component2(), team.component3(), flag, team.component5(), team.component6())
                    }
                    arrayList.add(updated)
                }
                // Saves the rebuilt team list under VIEW_STATE_HANDLE, taking the other fields
                // from the state read above.
                handle.save(
                    ClubViewState.copyWith(value, false, false, false, false, null, null, arrayList, null, 735), "VIEW_STATE_HANDLE"
                )
                return unit
            }

            3 -> {
                val source = this.first as DeeplinkSource
                val streamSession = this.second as StreamSession
                val viewState = p as PlayerViewState
                val streamState = viewState.streamState
                var playlistMode: PlaylistMode? = null
                // Non-live stream states give null here, so no existing playlist mode is carried
                // over. For example, with a non-live state and flag false, the new live state gets
                // no playlist mode.
                val liveState = streamState as? LiveStreamState
                playlistMode = liveState?.playlistMode
                // Keep the current playlist mode, or create one only when the flag is set
                if (liveState == null || playlistMode == null) {
                    if (flag) {
                        playlistMode = PlaylistMode(6)
                    }
                }
                // The new live stream state always carries the given session, and the deeplink
                // state is copied with the source's target.
                return PlayerViewState.copyWith(
                    viewState, false, null, false, null, LiveStreamState(null, streamSession, playlistMode, 25), null, null, null, false, null, null, null, 0, false, 0, null, null, null, DeeplinkState.copyWith(viewState.deeplink, source.target, 6), 2097023
                )
            }

            else -> {
                val url = this.second as String
                val pageState = this.first as WebViewState
                val context = p as Context
                // A new WebView is created on every call and returned to the caller.
                val webView = WebView(context)
                val webSettings = webView.settings
                webSettings.setJavaScriptEnabled(flag)
                // The client is given the page state from first before the URL starts loading.
                webView.setWebViewClient(PageStateWebViewClient(pageState))
                webView.loadUrl(url)
                return webView
            }
        }
    }
}
