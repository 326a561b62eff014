/*
 * Runs small player and media tasks as one two-argument suspend lambda whose behaviour is chosen
 * by an integer kind. Each instance holds first, second and receiver; invoke asks create for a
 * fresh copy, which for some kinds takes the call's argument as receiver, and runs invokeSuspend
 * on it. Kinds 4 and 18 seek an ExoPlayer from a request object and then run a callback held in a
 * state value. Kind 19 applies a resize mode and a volume, and the final branch prefetches a URI
 * into a media cache and then clears its key from a shared in-flight registry.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.PlayerStat
import co.eltemex.domain.models.values.ClipBaseUrlParams
import co.eltemex.domain.models.values.ClipScoreboardParams
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import timber.log.Timber
import unnamed.AnyContinuation as Continuation
import unnamed.PlayerSuspendLambda as SuspendLambda

class PlayerStateCoroutine : SuspendLambda, TwoArgFunction {
    /**
     * Picks the branch in create, invoke and invokeSuspend. create turns any value outside 0 to 20
     * into 21, which invokeSuspend handles in its final else branch.
     */
    @JvmField
    val kind: Int
    /**
     * first and second are read by kind. For kinds 4 and 18, first is the player and second holds
     * a callback; for 19, second holds AudioSettings; for the final branch, first is a Context and
     * second the cache key.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    var receiver: Any? = null

    /**
     * Leaves receiver null. create uses this form for the kinds whose receiver comes from the
     * argument passed to create.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Used when receiver is known up front; create carries it unchanged into each copy.
     */
    constructor(receiver: Any?, first: Any?, second: Any?, continuation: Continuation?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.receiver = receiver
        this.first = first
        this.second = second
    }

    /**
     * Builds a fresh instance per call. For kinds 2, 7, 8, 14, 16 and 20 the argument becomes the
     * receiver: create(view, c) on kind 7 gives a kind-7 copy with receiver view. Other kinds
     * ignore the argument.
     */
    override fun create(value: Any?, continuation: Continuation?): Continuation {
        when (kind) {
            0 -> return PlayerStateCoroutine(receiver, first, second, continuation, 0)
            1 -> return PlayerStateCoroutine(receiver, first, second, continuation, 1)
            2 -> {
                val coroutine = PlayerStateCoroutine(first, second, continuation, 2)
                coroutine.receiver = value
                return coroutine
            }
            3 -> return PlayerStateCoroutine(receiver, first, second, continuation, 3)
            4 -> return PlayerStateCoroutine(receiver, first, second, continuation, 4)
            5 -> return PlayerStateCoroutine(receiver, first, second, continuation, 5)
            6 -> return PlayerStateCoroutine(receiver, first, second, continuation, 6)
            7 -> {
                val coroutine = PlayerStateCoroutine(first, second, continuation, 7)
                coroutine.receiver = value
                return coroutine
            }
            8 -> {
                val coroutine = PlayerStateCoroutine(first, second, continuation, 8)
                coroutine.receiver = value
                return coroutine
            }
            9 -> return PlayerStateCoroutine(receiver, first, second, continuation, 9)
            10 -> return PlayerStateCoroutine(receiver, first, second, continuation, 10)
            11 -> return PlayerStateCoroutine(receiver, first, second, continuation, 11)
            12 -> return PlayerStateCoroutine(receiver, first, second, continuation, 12)
            13 -> return PlayerStateCoroutine(receiver, first, second, continuation, 13)
            14 -> {
                val coroutine = PlayerStateCoroutine(first, second, continuation, 14)
                coroutine.receiver = value
                return coroutine
            }
            15 -> return PlayerStateCoroutine(receiver, first, second, continuation, 15)
            16 -> {
                val coroutine = PlayerStateCoroutine(first, second, continuation, 16)
                coroutine.receiver = value
                return coroutine
            }
            17 -> return PlayerStateCoroutine(receiver, first, second, continuation, 17)
            18 -> return PlayerStateCoroutine(receiver, first, second, continuation, 18)
            19 -> return PlayerStateCoroutine(receiver, first, second, continuation, 19)
            20 -> {
                val coroutine = PlayerStateCoroutine(first, second, continuation, 20)
                coroutine.receiver = value
                return coroutine
            }
            else -> return PlayerStateCoroutine(receiver, first, second, continuation, 21)
        }
    }

    /**
     * Runs the new copy straight away. Kinds 2, 8 and 17 hand back what invokeSuspend returned, so
     * a suspension marker or null reaches the caller; every other kind discards it and returns
     * Unit.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val unit = Unit.INSTANCE
        when (kind) {
            0 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            1 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            2 -> return (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
            3 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            4 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            5 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            6 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            7 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            8 -> return (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
            9 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            10 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            11 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            12 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            13 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            14 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            15 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            16 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            17 -> return (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
            18 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            19 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            20 -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
            else -> {
                (create(value, continuation as Continuation?) as PlayerStateCoroutine).invokeSuspend(unit)
                return unit
            }
        }
    }

    /**
     * Kinds 4, 18 and 19 and the final branch first rethrow a failed result through
     * throwOnFailure, then act once without suspending, so they finish in a single call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit = Unit.INSTANCE
        val first = this.first
        val second = this.second
        when (kind) {
            // Kinds 0-3, 5-17 and 20 are in PlayerStateCoroutineLibrary.kt (left out): nothing in the build creates them.
            0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 20 -> throw IllegalStateException("PlayerStateCoroutine kind $kind is left out")
            4 -> {
                CoroutineUtils.throwOnFailure(result)
                val request = receiver as SeekRequest?
                if (request is SeekToRequest) {
                    // The player must be both an ExoPlayer and an ExoPlayerBackend, or the casts
                    // throw. A null player fails the cast to the non-null backend type.
                    val player = first as ExoPlayer?
                    val position = request.seconds * 1000L
                    (player as ExoPlayerBackend).seekToPosition(position)
                    ((second as MutableStateValue).getValue() as NoArgFunction).invoke()
                } else if (request !is NoSeekRequest) {
                    // Reached for a null receiver or any request that is neither SeekToRequest nor
                    // NoSeekRequest. NoSeekRequest itself does nothing and returns Unit.
                    Failures.noWhenBranch()
                    return null
                }
                return unit
            }
            // Same seek-then-callback handling as kind 4, applied to a PlaybackCommand.
            // PlaybackSeekCommand seeks, PlaybackIdleCommand does nothing, and null or any other
            // command goes to noWhenBranch.
            18 -> {
                CoroutineUtils.throwOnFailure(result)
                val command = receiver as PlaybackCommand?
                if (command is PlaybackSeekCommand) {
                    val player = first as ExoPlayer?
                    val position = command.seconds * 1000L
                    (player as ExoPlayerBackend).seekToPosition(position)
                    ((second as MutableStateValue).getValue() as NoArgFunction).invoke()
                } else if (command !is PlaybackIdleCommand) {
                    Failures.noWhenBranch()
                    return null
                }
                return unit
            }
            // Sets the receiver PlayerView's resize mode to 0. It then sets volume to 1.0f when
            // the AudioSettings in second have audioEnabled, and otherwise to 0.0f, which mutes
            // the player.
            19 -> {
                CoroutineUtils.throwOnFailure(result)
                (receiver as PlayerView).setResizeMode(0)
                val player = first as ExoPlayer?
                val volume = if (((second as MutableStateValue).getValue() as AudioSettings).audioEnabled) 1.0f else 0.0f
                (player as ExoPlayerBackend).setPlayerVolume(volume)
                return unit
            }
            else -> {
                val uri = receiver as Uri?
                val cacheKey = second as String?
                CoroutineUtils.throwOnFailure(result)
                try {
                    val headers = Collections.EMPTY_MAP
                    val spec = CacheSpec(uri, 0L, 1, null, headers, 0L, 3145728L, null, 0)
                    val cache = MediaDataSourceProvider.instance
                    val context = first as Context
                    // The cache-backed factory wraps a plain data-source factory built from the
                    // same context; CachePrefetcher then runs cache() for the spec through that
                    // source.
                    val source = cache.createCacheDataSourceFactory(context, MediaDataSourceProvider.createDataSourceFactory(context)).createDataSource()
                    CachePrefetcher(source, spec).cache()
                } catch (e: Exception) {
                    // Any Exception is logged with the URI and swallowed, so the branch still
                    // returns Unit. An Error is not caught, but the finally block still runs.
                    Timber.Forest.a(e, uri)
                } finally {
                    // Runs whether the prefetch succeeds, is caught or throws, so once the try is
                    // entered the key leaves inFlight. A failure rethrown by throwOnFailure above
                    // happens before the try, and then this removal does not run.
                    PrefetchRegistry.inFlight.remove(cacheKey)
                }
                return unit
            }
        }
    }
}
