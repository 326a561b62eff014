/*
 * Prepares a stream's media for casting and follows the cast session through the host's lifecycle.
 * loadMedia builds a MediaLoadRequestData from a Stream and the signed-in user and keeps it.
 * refresh runs when a session starts or resumes: it publishes the connection flag and calls
 * updateTitle, which sends the kept request to a connected session's remote media client and
 * writes the video URL into the view state. Lifecycle events register and drop the session
 * listener and set the playback location, and each state is exposed as a read-only flow over a
 * mutable one.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.BaseBundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import co.eltemex.live.R
import co.eltemex.domain.models.ui.Stream
import co.eltemex.domain.models.ui.User
import co.eltemex.domain.models.values.BroadcastStatus
import co.eltemex.domain.models.values.CastViewState
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.common.images.WebImage
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import repository.ChromecastController

class CastViewModel(val context: Context, fb: CastConfig, val userProvider: AuthSessionManager) : CastQueueController(), CastController, ChromecastController, LifecycleEventObserver {

    /**
     * The lifecycle callbacks register listeners and read the current session only when this is
     * set; while it is null they skip those steps.
     */
    var sessionManager: SessionManager? = null
    /** The session Wrapper's cast role keeps (castSession), as a cast session. */
    var currentSession: CastSession?
        get() = castSession as CastSession?
        set(value) {
            castSession = value
        }

    /**
     * Starts with no URL and LOCAL playback, and is changed only through retrying compare-and-set
     * loops, so no concurrent write is lost.
     */
    val _castViewState = mutableFlowStateOf(CastViewState(null, CastViewState.PlaybackLocation.LOCAL))
    val castViewState = _castViewState.asStateFlow()

    /** Whether cast can't be had (Play services missing or too old), as the activity finds on start. */
    @JvmField
    val castUnavailable = kotlinx.coroutines.flow.MutableStateFlow(false)

    val _castConnectedState = mutableFlowStateOf(false)
    val castConnectedState = _castConnectedState.asStateFlow()

    val _remoteMediaState = mutableFlowStateOf(null)
    val remoteMediaState = _remoteMediaState.asStateFlow()

    /**
     * Null until loadMedia has run; while it is null, updateTitle sends nothing.
     */
    var mediaLoadRequest: MediaLoadRequestData? = null
    var videoUrl: String? = null

    val sessionListener = Wrapper(0, this)

    /**
     * The pause and resume events pair up: pause drops the session listener, and resume registers
     * it again; updateTitle also registers it after a request has been sent to a connected session.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Cleanup runs on a new single-thread executor, shut down once the cast context is
                // there, and is launched on the main dispatcher outside the lifecycle source's
                // scope, which is cancelled with it.
                val service: ExecutorService = Executors.newSingleThreadExecutor()
                val castContext = CastContextHelper.create(context, service)
                castContext.addOnCompleteListener { service.shutdown() }

                val scope = CoroutineScope(MainDispatcherHolder.dispatcher)
                LaunchHelper.launch(scope, MainDispatcherHolder.dispatcher, null, CastCleanupTask(castContext, this, null, 1), 2)
            }
            Lifecycle.Event.ON_PAUSE -> {
                sessionManager?.removeSessionManagerListener(sessionListener)
            }
            Lifecycle.Event.ON_RESUME -> {
                sessionManager?.addSessionManagerListener(sessionListener)
                // On resume the session is read again and the location follows it: a connected
                // session gives REMOTE, and a missing or disconnected one gives LOCAL.
                val session = sessionManager?.currentCastSession
                currentSession = session
                if (session != null && session.isConnected()) {
                    setPlaybackLocation(CastViewState.PlaybackLocation.REMOTE)
                } else {
                    setPlaybackLocation(CastViewState.PlaybackLocation.LOCAL)
                }
            }
            else -> { }
        }
    }

    val remoteClientCallback = RemoteClientCallback(0, this)

    init {
        // Hands the callback to the base controller; properties initialise in the order they are
        // written, so the field above is already set here.
        mediaClientCallback = remoteClientCallback
    }

    val resultCallback = ResultCallback(3, this)

    suspend fun loadMedia(stream: Stream) {
        videoUrl = stream.videoUrl
        val streamId = stream.id
        // A missing token or user becomes an empty string in the custom data, and the load still
        // goes ahead.
        val accessToken = userProvider.getAccessToken() ?: ""
        val user: User? = userProvider.getCurrentUser()
        val userId = user?.id ?: ""
        val isLive = stream.broadcastStatus == BroadcastStatus.LIVE
        // Only a LIVE broadcast status is sent as a live stream; any other status is sent as
        // buffered.
        val streamType = if (isLive) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED

        val metadata = MediaMetadata(0)
        val titleText = StreamTitles.format(stream, context)
        // Before each bundle write, the key is checked against the type number passed with it.
        MediaMetadata.checkKeyType(1, "com.google.android.gms.cast.metadata.TITLE")
        val bundle: BaseBundle = metadata.bundle
        bundle.putString("com.google.android.gms.cast.metadata.TITLE", titleText)
        val subtitle = context.getString(R.string.cast_team)
        MediaMetadata.checkKeyType(1, "com.google.android.gms.cast.metadata.SUBTITLE")
        bundle.putString("com.google.android.gms.cast.metadata.SUBTITLE", subtitle)
        val calendar = Calendar.getInstance()
        // creationTime is read as epoch milliseconds in the device's default time zone.
        calendar.timeInMillis = stream.creationTime
        MediaMetadata.checkKeyType(4, "com.google.android.gms.cast.metadata.RELEASE_DATE")
        val defaultPattern = DateFormats.DEFAULT
        // Date-only pattern when the timestamp falls exactly on midnight
        val pattern = if (calendar[Calendar.HOUR_OF_DAY] == 0 && calendar.get(Calendar.MINUTE) == 0 && calendar.get(Calendar.SECOND) == 0) {
            "yyyyMMdd"
        } else {
            defaultPattern
        }
        val simpleDateFormat: DateFormat = SimpleDateFormat(pattern)
        // The formatter uses the calendar's zone, so the text agrees with the midnight test above.
        simpleDateFormat.timeZone = calendar.timeZone
        val formattedDate = simpleDateFormat.format(calendar.time)
        bundle.putString(
            "com.google.android.gms.cast.metadata.RELEASE_DATE",
            if (formattedDate.endsWith("+0000")) formattedDate.replace("+0000", DateFormats.ZONES[0]) else formattedDate
        )
        val thumbnailUrl = stream.thumbnailUrl ?: "https://cdn.example/images/default-thumbnail.jpg"
        // Without a thumbnail a fixed default image is used, and the image is given a size of 0 by
        // 0.
        metadata.images.add(WebImage(Objects.requireNonNull(Uri.parse(thumbnailUrl)), 0, 0))

        // Only URLs ending in .mp4 are marked as MP4; anything else, a null URL included, is sent
        // with the HLS playlist type.
        val contentType = if (stream.videoUrl?.endsWith(".mp4") == true) "video/mp4" else "application/x-mpegurl"
        val contentUrl = stream.videoUrl ?: ""
        // The stream id, access token and user id are sent with the media as JSON custom data.
        val customData = JsonPayload().apply {
            addProperty("streamId", streamId)
            addProperty("authorization", accessToken)
            addProperty("userId", userId)
        }.toString()

        val mediaInfo = MediaInfo(contentUrl, streamType, contentType, metadata, -1L, null, null, customData, null, null, null, null, -1L, null, null, null, null)

        // Keep the latest
        mediaLoadRequest = MediaLoadRequestData(mediaInfo, null, true, -1L, 1.0, null, null, null, null, null, null, 0L)
    }

    override fun setPlaybackLocation(kind: CastViewState.PlaybackLocation) {
        var value: Any?
        do {
            // Reads, copies and compare-and-sets in a loop until no other write comes between
            // them; only playbackLocation changes.
            value = _castViewState.value
        } while (!_castViewState.compareAndSet(value, (value as CastViewState).copy(playbackLocation = kind)))
    }

    fun updateTitle() {
        // Nothing is sent unless a session is connected and loadMedia has prepared a request.
        val session = currentSession
        if (session != null && session.isConnected()) {
            val request = mediaLoadRequest
            if (request != null) {
                val activeSession = currentSession
                if (activeSession != null) {
                    ThreadAssertions.assertMainThread()
                    val client = activeSession.remoteMediaClient
                    if (client != null) {
                        ThreadAssertions.assertMainThread()
                        // A client without a connection gets a not-connected result in place of
                        // the queued load task.
                        if (!client.hasConnection()) {
                            CastMediaClient.notConnectedResult()
                        } else {
                            CastMediaClient.enqueue(RemoteMediaTask(client, request, 1))
                        }
                    }
                }

                sessionManager?.addSessionManagerListener(sessionListener)

                val url = videoUrl
                var value: Any?
                do {
                    // The URL kept by loadMedia replaces the view state's first property, using
                    // the same retrying compare-and-set.
                    value = _castViewState.value
                } while (!_castViewState.compareAndSet(value, (value as CastViewState).copy(url)))
            }
        }
    }

    /** A session started or resumed: the connection flag follows it, and the prepared media is sent. */
    override fun refresh() {
        // False when there is no session as well as when the session is disconnected.
        _castConnectedState.value = currentSession?.isConnected() == true
        updateTitle()
    }
}
