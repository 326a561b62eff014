/*
 * A suspend dispatcher selected by caseIndex. invoke casts receiver, arg and the call argument p1
 * to the types the chosen case needs, runs that one body, and returns Unit for most cases. arg is
 * fixed at construction, receiver is a mutable field set before the call, and the completion
 * parameter is not stored. Cases 1, 2, 9, 13, 14, 16, 17, 18 and 19 go to a new
 * CoroutineDispatchTask with the same receiver, arg and index, and any index not matched runs the
 * view-tag cleanup in the else branch.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.compose.material.ripple.RippleNode
import co.eltemex.data.models.websocket.requests.SocketRequestAction
import co.eltemex.domain.models.ui.User
import co.eltemex.live.push.VeoFirebaseMessagingService
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import timber.log.Timber

// CoroutineDispatchTask's library cases (Firebase Sessions 5/8, ripple 6, scroll 7, channel workers
// 10/11, the view-tag owner, and 0/3/4/12/15), moved unchanged; left out of the build, the real
// libraries stand for them.
class CoroutineDispatchTaskLibrary(val caseIndex: Int, completion: Continuation<*>?, val arg: Any?) {
  /**
   * This must be set before invoke for the cases that read it; a null here fails their non-null
   * cast.
   */
  var receiver: Any? = null

  @Suppress("UNCHECKED_CAST")
  suspend fun invoke(p1: Any?): Any? {
    return when (caseIndex) {
      // Collecting never completes normally.
      0 -> FlowCollectors.collectForever(receiver as EventFlow, arg as Function2<*, *, *>)
      3 -> (receiver as LookupHost).lookupService.lookup(arg as String)
      4 -> DataLoader.load(receiver as DataLoader, arg as LoadRequest, 1)
      5 -> {
        val fetcher = arg as SettingsFetcher
        // Each app_quality key is read only when present, so a missing key leaves that setting
        // null, and a missing app_quality object leaves all four null.
        val settings = p1 as JsonMap
        Log.d("FirebaseSessions", "Fetched settings: $settings")
        var sessionsEnabled: Boolean? = null
        var samplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDuration: Int? = null
        if (settings.map.containsKey("app_quality")) {
          val appQuality = settings.get("app_quality") as JsonMap
          val values = appQuality.map
          try {
            if (values.containsKey("sessions_enabled")) {
              sessionsEnabled = appQuality.get("sessions_enabled") as Boolean?
            }
            if (values.containsKey("sampling_rate")) {
              samplingRate = appQuality.get("sampling_rate") as Double?
            }
            if (values.containsKey("session_timeout_seconds")) {
              sessionTimeoutSeconds = appQuality.get("session_timeout_seconds") as Int?
            }
            if (values.containsKey("cache_duration")) {
              cacheDuration = appQuality.get("cache_duration") as Int?
            }
          } catch (e: JsonParseException) {
            SentryLogcatAdapter.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
          }
        }
        val cache = fetcher.cache
        // A missing cache duration falls back to the fetcher's default, and the fetch is stamped
        // with the wall clock in epoch milliseconds.
        val duration = cacheDuration ?: SettingsFetcher.defaultCacheDuration
        val fetchedAt = WallClock.read().epochMillis
        cache.updateConfigs(SessionConfig(sessionsEnabled, samplingRate, sessionTimeoutSeconds, duration, fetchedAt))
        Unit
      }
      6 -> {
        val node = arg as RippleNode
        val scope = p1 as CoroutineScope
        val interactions = node.E.a()
        // Each interaction is handed to an IndexedCollector of kind 13, bound to the node and the
        // scope from p1.
        interactions.collect(IndexedCollector(13, node, scope))
        Unit
      }
      7 -> {
        val delta = receiver as ScrollDelta
        // A reversed delta is multiplied by -1 before it is dispatched.
        val factor = if (delta.reversed) -1.0f else 1.0f
        val scrollLogic = (arg as ScrollNode).scrollLogic
        val scaled = PackedVectors.scale(factor, delta.packed)
        scrollLogic.dispatch(scaled, false)
        Unit
      }
      8 -> {
        val state = arg as SessionState
        val manager = receiver as SessionManager
        try {
          manager.dataStore.updateData(SessionDataTransform(manager, null, 1))
        } catch (e: Exception) {
          Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + e.message)
          // The fallback runs only when the update fails. If no new session is needed it stops
          // here; otherwise a session is generated, stored, published on the background context,
          // and reported with FALLBACK.
          if (!manager.needsNewSession(state)) {
            return Unit
          }
          val details = manager.sessionGenerator.generate(state.current)
          manager.localState = SessionState.withDetails(state, details, null, null, 4)
          val publisher = manager.publisher
          CoroutineScope(publisher.backgroundContext).launch(block = PublishSessionTask(publisher, details, null))
          val sessionId = details.sessionId
          SessionManager.notifyChange(manager, sessionId, ChangeSource.FALLBACK)
        }
        Unit
      }
      10 -> {
        val worker = arg as ChannelWorker
        // This throws IllegalStateException if the shared counter is already at zero. Workers
        // sharing a counter of 3 handle three items between them, and the one that decrements it
        // to 0 returns.
        check(((worker.remaining as CounterBox).counter as AtomicInteger).get() > 0)
        while (true) {
          (worker.scope as CoroutineScope).coroutineContext.ensureActive()
          val handler = worker.handler as ItemHandler
          val channel = worker.channel as WorkChannel
          val item = WorkChannel.receive(channel)
          handler.invoke(item)
          if (((worker.remaining as CounterBox).counter as AtomicInteger).decrementAndGet() == 0) {
            return Unit
          }
        }
      }
      11 -> {
        val channel = receiver as WorkChannel
        try {
          // On normal completion the channel is closed with no cause; any throwable, cancellation
          // included, goes to closeInternal instead.
          coroutineScope(ScopedBlock(channel, arg as Function2<*, *, *>, null, 16))
          channel.close(null)
        } catch (e: Throwable) {
          channel.closeInternal(e, false)
        }
        Unit
      }
      12 -> {
        val animator = (receiver as AnimationHost).animator as FloatAnimator
        // The animator is driven to 0 using the spec passed as arg.
        FloatAnimator.animateTo(animator, 0.0f, arg as AnimSpec, null, 12)
        Unit
      }
      15 -> {
        (arg as ValueSink).emit(p1)
        Unit
      }
      // The app's cases stand in CoroutineDispatchTask.
      1, 2, 9, 13, 14, 16, 17, 18, 19 -> CoroutineDispatchTask(receiver, arg, null, caseIndex).invoke(p1)
      else -> {
        val owner = receiver as ViewScopeOwner
        val view = arg as View
        try {
          // This suspends until the owner's signals match the predicate. The finally runs on that
          // match or on cancellation, and clears the tag only if this owner still holds it, so a
          // newer owner is left in place.
          FlowOperators.awaitFirst(owner.signals, IndexedPredicate(2, null, 6))
        } finally {
          if (ViewTags.ownerOf(view) === owner) {
            view.setTag(2131361899, null)
          }
        }
        Unit
      }
    }
  }
}
