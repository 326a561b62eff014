/*
 * Turns a Stream into a Cast media load request and tracks whether playback is local or on a Cast
 * receiver as the host lifecycle changes. loadStream gathers stream fields, session credentials
 * and display metadata, passes them to formatHttpStreamInfo and keeps the built request in
 * mediaLoadRequest. onStateChanged attaches the session listener on resume, detaches it on pause
 * and ends any Cast session on destroy. Playback location lives in castViewState, which
 * updatePlaybackLocation changes atomically so that other fields of the state survive concurrent
 * writes.
 */
package co.eltemex.core_ui.utils.chromecast

import android.content.Context
import android.net.Uri

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import callbacks.TimeoutCallback

import castcallbacks.MediaCallback
import castcallbacks.SessionListener

import co.eltemex.domain.models.ui.Stream
import co.eltemex.domain.models.values.BroadcastStatus
import co.eltemex.domain.models.values.CastViewState
import co.eltemex.domain.models.values.CastViewState.PlaybackLocation
import co.eltemex.live.R

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.tasks.Tasks

import domain.ChromecastController
import domain.CurrentSessionRepository
import domain.RemoteConfig

import formatting.formatStreamTitle

import java.util.Calendar
import java.util.concurrent.Executors.newSingleThreadExecutor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class ChromecastControllerImpl(
    private val context: Context,
    private val remoteConfig: RemoteConfig,
    private val currentSessionRepository: CurrentSessionRepository,
) : LifecycleEventObserver, ChromecastController {
    /**
     * Starts as LOCAL playback, and onStateChanged switches it to REMOTE when a connected session
     * exists on resume.
     */
    private val castViewState = MutableStateFlow(
        CastViewState(null, CastViewState.PlaybackLocation.LOCAL)
    )
    private val castViewStateFlow = castViewState.asStateFlow()

    private val isCasting = MutableStateFlow(false)
    private val isCastingFlow = isCasting.asStateFlow()

    private val stream = MutableStateFlow<Stream?>(null)
    private val streamFlow = stream.asStateFlow()

    /**
     * Looked up on the first ON_RESUME and reused after that, while castSession is read from it
     * again on every resume.
     */
    private var sessionManager: SessionManager? = null
    private var castSession: CastSession? = null

    /**
     * Replaced on every loadStream call, so only the latest stream's request is held.
     */
    private var mediaLoadRequest: MediaLoadRequestData? = null
    private var videoUrl: String? = null

    //region Callbacks
    private val sessionListener: SessionListener = SessionListener(this, 0)

    private val mediaCallback: MediaCallback =
        MediaCallback(this, 0)

    private val timeoutCallback: TimeoutCallback =
        TimeoutCallback(this, 16)
    //endregion

    override fun loadStream(stream: Stream) {
        // Get info and build media load request
        videoUrl = stream.videoUrl

        val streamId = stream.id
        val auth = currentSessionRepository.authorizationToken() ?: ""
        val userId = currentSessionRepository.currentUser()?.id ?: ""

        // Live broadcasts use the Cast live stream type 2, and every other status uses the
        // buffered type 1.
        val streamType = if (stream.broadcastStatus == BroadcastStatus.LIVE) {2} else {1}

        // Metadata type 0 is the Cast SDK's generic media type.
        val mediaMetadata = MediaMetadata(0)
        val streamTitle = formatStreamTitle(stream, context)
        mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", streamTitle)
        val clubName = context.getString(R.string.app_name)
        mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", clubName)

        // creationTime is read as epoch milliseconds and given to the receiver as the release
        // date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = stream.creationTime

        mediaMetadata.putDate("com.google.android.gms.cast.metadata.RELEASE_DATE", calendar)

        // A stream without a thumbnail falls back to a fixed default image, so the receiver gets
        // artwork either way.
        val imageUrl = Uri.parse(
            stream.thumbnailUrl ?: "https://media.example/uploads/default-thumbnail.jpg"
        )
        mediaMetadata.addImage(WebImage(imageUrl, 0, 0))

        // data (custom) json, contain all stream info
        val data = JSONObject()
        // Custom data carries the stream id with the session token and user id, and a missing
        // token or user is sent as an empty string rather than left out.
        data.put("streamId", streamId)
        data.put("authorization", auth)
        data.put("userId", userId)

        // A URL ending in .mp4, such as clip.mp4, is sent as video/mp4, and anything else,
        // including a null URL, is typed as an HLS playlist.
        val videoType = if(
            stream.videoUrl?.endsWith(".mp4") == true
        ) {
            "video/mp4"
        } else {
            "application/x-mpegurl"
        }

        val url = stream.videoUrl ?: ""

        val mediaInfo = formatHttpStreamInfo(
            contentId = url,
            streamType = streamType,
            contentType = videoType,
            metadata = mediaMetadata,
            customData = data,
        )

        mediaLoadRequest = MediaLoadRequestData.Builder()
            .setMediaInfo(mediaInfo)
            .build()
    }

    fun formatHttpStreamInfo(
        contentId: String,
        streamType: Int,
        contentType: String,
        metadata: MediaMetadata,
        customData: JSONObject,
    ): MediaInfo {
        // A duration of -1 marks the length as unknown, which fits live streams, and the other
        // arguments pass straight into the builder.
        return MediaInfo.Builder(contentId)
            .setContentType(contentType)
            .setStreamType(streamType)
            .setStreamDuration(-1L)
            .setMetadata(metadata)
            .setCustomData(customData)
            .build()
    }

    //region  Cast lifecycle handling
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The shared CastContext is only queried once for its session manager.
                if (sessionManager == null) {
                    sessionManager = CastContext.getSharedInstance(context).sessionManager
                }
                // Registered again on every resume because ON_PAUSE removes it.
                sessionManager?.addSessionManagerListener(sessionListener)
                castSession = sessionManager?.currentCastSession
                // A session that exists but is not connected still counts as LOCAL playback.
                if (castSession != null && castSession?.isConnected == true) {
                    updatePlaybackLocation(PlaybackLocation.REMOTE)
                } else {
                    updatePlaybackLocation(PlaybackLocation.LOCAL)
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                sessionManager?.removeSessionManagerListener(sessionListener)
            }

            Lifecycle.Event.ON_DESTROY -> {
                // A dedicated single-thread executor backs the async CastContext lookup, and the
                // finally block closes it whether the lookup succeeds or throws.
                val executor = newSingleThreadExecutor().asCoroutineDispatcher()
                val future = CastContext.getSharedInstance(context, executor.executor)
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        // Tasks.await blocks, so it runs on the IO dispatcher, and passing false
                        // to endCurrentSession ends the session without telling the receiver to
                        // stop casting.
                        val ccx: CastContext? = withContext(Dispatchers.IO) { Tasks.await(future) }
                        ccx?.sessionManager?.endCurrentSession(false)
                    } catch (e: Exception) {
                        // No cast context could be obtained, so there is no session to end
                    } finally {
                        executor.close()
                    }
                }
            }

            else -> {}
        }
    }

    //endregion
    fun updatePlaybackLocation(location: PlaybackLocation) {
        var previousValue: CastViewState
        var newValue: CastViewState
        // Retries until compareAndSet succeeds, so a write to another field between the read and
        // the set is not lost, because the copy is rebuilt from the newer value on the next pass.
        do {
            previousValue = castViewState.value
            newValue = previousValue.copy(
                playbackLocation = location
            )
        } while (!castViewState.compareAndSet(previousValue, newValue))
    }
}
