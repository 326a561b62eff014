package unnamed

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.ExoPlayer
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

// The names PlayerStateCoroutine (and the merged suspend lambdas shaped like it) call, on the real
// coroutine runtime, Media3 and Timber.

/** A continuation of any result, as the merged suspend lambdas name it (Continuation). */
typealias AnyContinuation = kotlin.coroutines.Continuation<Any?>

/** A compiled lambda of two arguments (a suspend lambda's call: scope, continuation). */
interface TwoArgFunction : CommandFunction

typealias NoArgFunction = () -> Any?

/** Kotlin's Unit under the name the compiled bodies read. */
val Unit.INSTANCE: Unit get() = Unit

fun Failures.noWhenBranch(): Nothing = unreachable()

/**
 * A compiled suspend lambda (SuspendLambda) of [arity] arguments as the merged lambda classes declare it: [create]
 * copies it for a call, [invokeSuspend] runs its body; resumed, it runs the body again with the
 * result and hands what the body returns to [completion] unless it suspended.
 */
abstract class PlayerSuspendLambda(@JvmField val arity: Int, @JvmField val completion: AnyContinuation?) : AnyContinuation {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun create(value: Any?, continuation: AnyContinuation?): AnyContinuation

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) completion?.resumeWith(outcome)
    }
}

/** Where the player is asked to go: to a time (in seconds), or nowhere. */
sealed class SeekRequest

class SeekToRequest(@JvmField val seconds: Int) : SeekRequest()

object NoSeekRequest : SeekRequest()

typealias PlaybackCommand = SeekRequest
typealias PlaybackSeekCommand = SeekToRequest
typealias PlaybackIdleCommand = NoSeekRequest

/** The app's player (Media3's ExoPlayer) under the name the bodies cast it to. */
typealias ExoPlayerBackend = ExoPlayer

fun ExoPlayer.seekToPosition(positionMs: Long) = seekTo(positionMs)

fun ExoPlayer.setPlayerVolume(volume: Float) {
    this.volume = volume
}

/** The player's state as the sound setting: the sound is on unless it was turned off. */
typealias AudioSettings = VideoSinkState

val VideoSinkState.audioEnabled: Boolean get() = videoVolumeEnabled != false

/** Media3's DataSpec from its fields (its full constructor isn't public). */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun CacheSpec(uri: Uri?, uriPositionOffset: Long, httpMethod: Int, httpBody: ByteArray?, headers: Map<*, *>, position: Long, length: Long, key: String?, flags: Int): DataSpec =
    DataSpec.Builder().setUri(checkNotNull(uri)).setUriPositionOffset(uriPositionOffset).setHttpMethod(httpMethod).setHttpBody(httpBody)
        .setHttpRequestHeaders(headers as Map<String, String>).setPosition(position).setLength(length).setKey(key).setFlags(flags).build()

/** Media3's CacheWriter over a cache source: [cache] writes [spec]'s bytes into the video cache. */
class CachePrefetcher(private val source: DataSource, private val spec: DataSpec) {
    fun cache() = CacheWriter(source as CacheDataSource, spec, null, null).cache()
}

/** The videos whose start is being written into the cache (PlayerStateCoroutine 21), by URL. */
object PrefetchRegistry {
    @JvmField
    val inFlight: MutableSet<String?> = Collections.synchronizedSet(HashSet())

    /** Where prefetches run: off the main thread, past the screen that asked, one failure not stopping the others. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

/** A prefetch's failure, logged with its uri. */
fun Timber.Forest.a(error: Throwable, uri: Uri?) = w(error, "Could not prefetch %s", uri)
