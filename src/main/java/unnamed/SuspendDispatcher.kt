/*
 * Collects flow values and handles each one according to kind, against a single target. Kind 7
 * waits for a load state other than LOADING, then gives the activity's splash screen a
 * keep-on-screen condition. Kind 12 parses each string as an int for a callback. Every other kind
 * turns an AppState into a media request, or null, and emits it into the target's mediaFlow.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.view.View
import co.eltemex.domain.models.ui.Stream
import co.eltemex.ui.main.MainComposeActivity
import java.util.Collections
import kotlin.coroutines.Continuation

class SuspendDispatcher : FlowCollector {
    @JvmField val kind: Int
    @JvmField val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }


    override fun emit(o: Any?, g: Continuation<Any?>): Any? {
        val kind = this.kind
        var uri: Uri? = null
        var request: Any? = null
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var done: Any? = UnitValue.INSTANCE
        val target = this.target
        when (kind) {
            7 -> {
                // Each non-LOADING value installs a new keep condition; a LOADING value does
                // nothing.
                if ((o as LoadState2) != LoadState2.LOADING) {
                    val activity = target as MainComposeActivity
                    val splash = activity.splashScreen
                    val keepCondition = ActivityCallback(27, activity)
                    splash.setKeepOnScreenCondition(keepCondition)
                }
                return done
            }
            12 -> {
                val text = o as String
                val onValue = target as Function1<Int, Any?>
                // parseInt throws NumberFormatException for text such as "12a", and the callback
                // is then not called.
                val parsed = Integer.parseInt(text)
                onValue.invoke(parsed)
                return done
            }
            else -> {
                val appState = o as AppState
                var mediaUri: Uri? = appState.uri
                val stream: Stream? = appState.stream
                // With neither a uri nor a stream videoUrl, request stays null, and null is what
                // gets emitted.
                if (mediaUri != null || stream?.videoUrl != null) {
                    val clipBuilder = EmptyTag()
                    DrmConfigBuilder()
                    val headers: List<*> = Collections.EMPTY_LIST
                    val subtitles = MediaType.EMPTY
                    val liveBuilder = LiveConfigBuilder()
                    val requestInfo = MediaFactory.DEFAULT
                    // The state's own uri wins; the stream's videoUrl is parsed only when that uri
                    // is null.
                    if (mediaUri == null) {
                        if (stream?.videoUrl != null) {
                            val videoUrl = stream?.videoUrl
                            if (videoUrl != null) {
                                uri = Uri.parse(videoUrl)
                                request = uri
                            }
                        }
                        mediaUri = uri
                    }
                    // The location uses whichever URI was chosen, with an empty header list.
                    val location = if (mediaUri != null) MediaLocation(mediaUri, null, null, headers, subtitles, -9223372036854775807L) else null
                    request = MediaRequest("", MediaSource(clipBuilder), location, MediaSourceConfig(liveBuilder), MediaDefaults.metadata, requestInfo)
                }
                (target as VideoSink).mediaFlow.emit(request, g)
                return done
            }
        }
    }
}
