@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.media3.exoplayer.ExoPlayer
import co.eltemex.data.models.api.veolive.models.MatchLeaderboardByStatDto
import co.eltemex.data.models.api.veolive.models.toShotEvent
import co.eltemex.data.models.api.veolive.requests.ClaimJerseyRequest
import co.eltemex.data.models.api.veolive.responses.TimelinePageDto
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchLeaderboardByStat
import co.eltemex.domain.models.ui.Profile
import co.eltemex.domain.models.ui.ShotEvent
import co.eltemex.domain.models.ui.User
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import timber.log.Timber

// Shared body for several two-argument suspend lambdas: caseIndex selects the lambda,
// label is its resume state and the remaining fields hold captured values and saved locals.
class MultiCaseSuspendLambda : SuspendLambda, (Any?, Any?) -> Any? {

    /**
     * Resume state. It is 0 on first entry, and each suspension point stores its own value before
     * suspending. An unknown value fails with the 'resume before invoke' error.
     */
    @JvmField var label: Int = 0
    @JvmField val caseIndex: Int
    /**
     * The remaining fields are reused per case, both for captured values and for locals saved
     * across a suspension, so their meaning depends on caseIndex.
     */
    @JvmField val arg3: Any?
    @JvmField var receiver: Any? = null
    @JvmField var arg2: Any? = null
    @JvmField var arg1: Any? = null

    /**
     * Every constructor passes arity 2 to SuspendLambda, matching the two-argument invoke.
     */
    constructor(caseIndex: Int, completion: Continuation<Any?>?, arg3: Any?) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg3 = arg3
    }

    constructor(
        started: SharingStrategy,
        upstream: UpstreamFlow,
        shared: SharedFlowSink,
        initialValue: Any?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Case 7 keeps the initial value in receiver. create passes it on, and case 7 hands it to
        // case 6 as arg3.
        caseIndex = 7
        arg1 = started
        arg2 = upstream
        arg3 = shared
        receiver = initialValue
    }

    constructor(arg2: Any?, arg3: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg2 = arg2
        this.arg3 = arg3
    }

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    constructor(
        receiver: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    constructor(
        model: SubmissionModel,
        text: String,
        extra: String,
        callback: (Any?) -> Any?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Case 19 keeps the model in receiver and the callback in arg1.
        caseIndex = 19
        receiver = model
        arg2 = text
        arg3 = extra
        arg1 = callback
    }

    /**
     * Builds a fresh instance with the same caseIndex and the captured fields copied over. Only
     * some cases store value as the receiver; the others ignore it. Any index above 27 is created
     * as case 28.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: MultiCaseSuspendLambda = when (caseIndex) {
            0 -> MultiCaseSuspendLambda(arg1, arg2, arg3, continuation, 0).also { it.receiver = value }
            1 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 1)
            2 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 2)
            3 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 3)
            4 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 4)
            5 -> MultiCaseSuspendLambda(arg2, arg3, continuation, 5).also { it.receiver = value }
            6 -> MultiCaseSuspendLambda(arg1, arg2, arg3, continuation, 6).also { it.receiver = value }
            7 -> MultiCaseSuspendLambda(
                arg1 as SharingStrategy,
                arg2 as UpstreamFlow,
                arg3 as SharedFlowSink,
                receiver,
                continuation,
            )
            8 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 8)
            9 -> MultiCaseSuspendLambda(arg2, arg3, continuation, 9).also { it.receiver = value }
            10 -> MultiCaseSuspendLambda(arg2, arg3, continuation, 10)
            11 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 11)
            12 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 12)
            13 -> MultiCaseSuspendLambda(arg1, arg2, arg3, continuation, 13)
            14 -> MultiCaseSuspendLambda(arg1, arg2, arg3, continuation, 14)
            15 -> MultiCaseSuspendLambda(arg1, arg2, arg3, continuation, 15).also { it.receiver = value }
            16 -> MultiCaseSuspendLambda(16, continuation, arg3).also { it.receiver = value }
            17 -> MultiCaseSuspendLambda(17, continuation, arg3).also { it.receiver = value }
            18 -> MultiCaseSuspendLambda(arg2, arg3, continuation, 18)
            19 -> MultiCaseSuspendLambda(
                receiver as SubmissionModel,
                arg2 as String,
                arg3 as String,
                arg1 as (Any?) -> Any?,
                continuation,
            )
            20 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 20)
            21 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 21)
            22 -> MultiCaseSuspendLambda(arg2, arg3, continuation, 22)
            23 -> MultiCaseSuspendLambda(arg1, arg2, arg3, continuation, 23).also { it.receiver = value }
            24 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 24)
            25 -> MultiCaseSuspendLambda(arg1, arg2, arg3, continuation, 25).also { it.receiver = value }
            26 -> MultiCaseSuspendLambda(arg2, arg3, continuation, 26).also { it.receiver = value }
            27 -> MultiCaseSuspendLambda(27, continuation, arg3).also { it.receiver = value }
            else -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 28)
        }
        return created as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // invoke always runs a fresh copy made by create, so this instance's fields and label are
        // never changed by a call.
        val lambda = create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
        when (caseIndex) {
            // Cases 0, 4 and 9 always report suspension to the caller, whatever invokeSuspend
            // returned on this first run. The loops in cases 4 and 9 leave only through a
            // suspension, so those lambdas never finish with a value.
            0, 4, 9 -> {
                lambda.invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            else -> return lambda.invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as BlockReceiver
                    val block = ScopeBlockLambda(scope, arg1 as (Any?) -> Any?, arg2 as BlockTarget, arg3 as BlockState, null, 0)
                    label = 1
                    if (ScopeFunctions.runInScope(block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                NothingValue.raise()
                return null
            }
            1 -> {
                val animatable = arg1 as AnimatableValue
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // An animatable already at this target is left alone, and the listener is not
                    // called.
                    if (receiver == animatable.targetState.value) return Unit
                    val spec = (arg2 as MutableStateHolder).value as AnimationSpecValue
                    label = 1
                    if (AnimatableValue.animateTo(animatable, receiver, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The listener is read after the animation, so whichever listener the holder has
                // now receives the final value. A null listener is skipped.
                val listener = (arg3 as MutableStateHolder).value as ((Any?) -> Any?)?
                listener?.invoke(animatable.currentValue())
                return Unit
            }
            2 -> {
                val model = receiver as TeamStatsModel
                val response: Any?
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val repository = model.repository
                    val id = (arg1 as Ref.ObjectRef<*>).element as String
                    // A null filter sends an empty list, not a list holding null.
                    val filter = arg2 as String?
                    val list = if (filter != null) listOf(filter) else emptyList()
                    val query = StatsQuery(id, "all", list)
                    label = 1
                    response = repository.loadStats(query, this)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val outcome = response as Outcome
                val listener = arg3 as StatsListener
                outcome.fold(StatsSuccessHandler(14, listener, model), StatsFailureHandler(model, 2))
                return Unit
            }
            3 -> {
                val captured: Any?
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    captured = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val delegate = receiver as ScrollCaptureDelegate
                    val session = arg1 as ScrollCaptureSession
                    val rect = arg2 as Rect
                    // The Rect is copied into IntBounds, and the captured bounds are converted
                    // back before they reach the consumer.
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    captured = ScrollCaptureDelegate.captureRegion(delegate, session, bounds, this)
                    if (captured === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val bounds = captured as IntBounds
                (arg3 as Consumer<Any?>).accept(RectConversions.toAndroidRect(bounds))
                return Unit
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // onStart runs once, on first entry only; resuming from the delay goes
                    // straight to the loop.
                    val onStart = (arg1 as MutableStateHolder).value as ((Any?) -> Any?)?
                    if (onStart != null) {
                        val playing = (arg2 as MutableStateHolder).value as Boolean
                        onStart.invoke(playing)
                    }
                }
                // Reports the playback position in whole seconds once per second.
                var interval: Long
                do {
                    // The callback is read from its holder on every tick, so a replaced callback
                    // takes effect on the next second.
                    val onProgress = (arg3 as MutableStateHolder).value as (Any?) -> Any?
                    val position = KotlinHelpers.longToDuration(
                        ((receiver as ExoPlayer) as PlayerBase).currentPosition(),
                        DurationUnits.MILLISECONDS,
                    )
                    val seconds = Durations.toWholeUnits(position, DurationUnits.SECONDS)
                    onProgress.invoke(seconds)
                    interval = KotlinHelpers.intToDuration(1, DurationUnits.SECONDS)
                    label = 1
                } while (CoroutineHelpers.delay(interval, this) !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            5 -> {
                val latest: Ref.ObjectRef<Any?>
                val collector: ValueCollector
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            result.throwOnFailure()
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    latest = arg1 as Ref.ObjectRef<Any?>
                    collector = receiver as ValueCollector
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    collector = receiver as ValueCollector
                    // latest starts as null and is shared with the forwarding collector. A null is
                    // emitted downstream before any source value.
                    latest = Ref.ObjectRef()
                    latest.element = null
                    receiver = collector
                    arg1 = latest
                    label = 1
                    if (collector.emit(null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val source = arg2 as SourceFlow
                val forwarding = ForwardingCollector(5, latest, arg3 as ValueTransform, collector)
                // receiver and arg1 are cleared before the long collect, so this frame does not
                // keep them reachable.
                receiver = null
                arg1 = null
                label = 2
                if (source.collect(forwarding, this) !== COROUTINE_SUSPENDED) return Unit
                return COROUTINE_SUSPENDED
            }
            6 -> {
                val shared = arg2 as SharedFlowSink
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        return Unit
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                } else {
                    result.throwOnFailure()
                    // Ordinal 0 collects upstream into shared. Ordinal 1 does nothing. Ordinal 2
                    // resets the replay cache when the initial value is NO_VALUE, and otherwise
                    // emits the initial value.
                    when ((receiver as SharingCommand).ordinal) {
                        0 -> {
                            val upstream = arg1 as UpstreamFlow
                            receiver = null
                            label = 1
                            if (upstream.collect(shared, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return Unit
                        }
                        1 -> return Unit
                        2 -> {
                            if (arg3 === FlowInternals.NO_VALUE) {
                                shared.resetReplayCache()
                                return Unit
                            }
                            shared.tryEmit(arg3)
                            return Unit
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            7 -> {
                val upstream = arg2 as UpstreamFlow
                val shared = arg3 as SharedFlowSink
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        return Unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) error("call to 'resume' before 'invoke' with coroutine")
                        result.throwOnFailure()
                        return Unit
                    }
                    // A resume at label 2 falls through to collecting upstream at label 3.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val started = arg1 as SharingStrategy
                    // EAGERLY collects at once. LAZILY waits for the first subscription count that
                    // passes the predicate, then collects (labels 2 then 3). Any other strategy
                    // drives case 6 from its de-duplicated commands.
                    if (started === SharingStrategies.EAGERLY) {
                        label = 1
                        if (upstream.collect(shared, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }
                    if (started !== SharingStrategies.LAZILY) {
                        val commands = FlowOperators.distinctUntilChanged(
                            started.command((shared as SharedFlowBase).subscriptionCount()),
                        )
                        // The new lambda gets upstream as arg1, shared as arg2 and the initial
                        // value as arg3; each command arrives as its receiver.
                        val action = MultiCaseSuspendLambda(upstream, shared, receiver, null, 6)
                        label = 4
                        // collectLatest cancels a running action when a new command arrives, so a
                        // collection started by one command stops at the next.
                        if (FlowOperators.collectLatest(commands, action, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }
                    val subscriptionCount = (shared as SharedFlowBase).subscriptionCount()
                    val predicate = CountPredicate(2, null)
                    label = 2
                    if (FlowOperators.first(subscriptionCount, predicate, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                label = 3
                if (upstream.collect(shared, this) !== COROUTINE_SUSPENDED) return Unit
                return COROUTINE_SUSPENDED
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val appContext = receiver as Context
                    label = 1
                    if (ContextWarmup.prepare(appContext, false, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val onReady = arg1 as (Any?) -> Any?
                val selected = ((arg2 as RecordingSetupModel).uiState.flow.value as RecordingSetupState).selectedValue
                // A missing selection is sent as 0.
                val selectedValue = if (selected != null) selected.toInt() else 0
                val options = (arg3 as RecordingSetupInput).options
                val name = options.name as String
                val enabled = options.enabled
                val level = options.level
                onReady.invoke(RecordingRequest(name, selectedValue, level, enabled, false))
                return Unit
            }
            9 -> {
                val scope: CoroutineScope
                val progress: Ref.FloatRef
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) error("call to 'resume' before 'invoke' with coroutine")
                        progress = arg1 as Ref.FloatRef
                        scope = receiver as CoroutineScope
                        result.throwOnFailure()
                    } else {
                        progress = arg1 as Ref.FloatRef
                        scope = receiver as CoroutineScope
                        result.throwOnFailure()
                        // Resuming after a frame repeats the loop's zero check, so a frame that
                        // ends at 0.0 still waits before the next one.
                        if (progress.element == 0.0f) {
                            val frames = SnapshotFlows.snapshotFlow(SnapshotReader(13, scope))
                            val predicate = ProgressPredicate(2, null)
                            receiver = scope
                            arg1 = progress
                            label = 2
                            if (FlowOperators.first(frames, predicate, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                } else {
                    result.throwOnFailure()
                    scope = receiver as CoroutineScope
                    progress = Ref.FloatRef()
                    // Progress starts at 1.0. After each frame, if it has dropped to 0.0, the loop
                    // waits for the first snapshot value that passes the predicate before running
                    // frames again.
                    progress.element = 1.0f
                }
                // The loop has no normal exit; it ends only through a suspension or a thrown
                // failure.
                while (true) {
                    val state = arg2 as MutableStateHolder
                    val target = arg3 as ProgressTarget
                    val frame = CapturingCallback(state, target, progress, scope, 3)
                    receiver = scope
                    arg1 = progress
                    label = 1
                    if (FlowInternals.withFrame(frame, this) === COROUTINE_SUSPENDED) break
                    if (progress.element == 0.0f) {
                        val frames = SnapshotFlows.snapshotFlow(SnapshotReader(13, scope))
                        val predicate = ProgressPredicate(2, null)
                        receiver = scope
                        arg1 = progress
                        label = 2
                        if (FlowOperators.first(frames, predicate, this) === COROUTINE_SUSPENDED) break
                    }
                }
                return COROUTINE_SUSPENDED
            }
            10 -> {
                var type = arg3 as MatchEventType
                val model = arg2 as LeaderboardModel
                val leaderboards: MutableMap<Any?, Any?>
                val response: Any?
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    // On resume, the type and the map come from arg1 and receiver, where they were
                    // saved before suspending.
                    type = arg1 as MatchEventType
                    leaderboards = receiver as LinkedHashMap<Any?, Any?>
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val request = LeaderboardRequest(model.matchId, type)
                    leaderboards = model.leaderboards as MutableMap<Any?, Any?>
                    val repository = model.repository
                    receiver = leaderboards
                    arg1 = type
                    label = 1
                    response = repository.loadLeaderboard(request, this)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val outcome = response as Outcome
                val state: Any?
                if (outcome is SuccessOutcome) {
                    state = LoadedLeaderboard((outcome.value as MatchLeaderboardByStat).entries)
                } else {
                    if (outcome !is FailureOutcome) throw NoWhenBranchMatchedException()
                    ErrorReporting.report(outcome.error, null, null)
                    state = FailedLeaderboard
                }
                leaderboards[type] = state
                model.publish()
                return Unit
            }
            11 -> {
                val positions = arg1 as MutableMap<Any?, Any?>
                val selectedTab = arg3 as MutableStateHolder
                val tab = receiver as ListTab
                val listState = arg2 as ListScrollState
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // Reselecting the current tab neither saves a position nor scrolls.
                    if (tab !== selectedTab.value as ListTab) {
                        // Remember where the previous tab was scrolled to and restore the new tab's position.
                        val previous = selectedTab.value as ListTab
                        val index = listState.firstVisibleItemIndex()
                        val offset = listState.firstVisibleItemScrollOffset()
                        // The old tab's position is stored, keyed by that tab, before selectedTab
                        // changes.
                        positions[previous] = Pair(index, offset)
                        selectedTab.value = tab
                        var saved = positions[tab] as Pair<*, *>?
                        if (saved == null) {
                            // A tab with no saved position starts at the top.
                            saved = Pair(0, 0)
                        }
                        val savedIndex = (saved.first as Number).toInt()
                        val savedOffset = (saved.second as Number).toInt()
                        var lastIndex = 0
                        val last = listState.layoutInfo().totalItemsCount - 1
                        if (last >= 0) {
                            lastIndex = last
                        }
                        // The saved index is clamped to the last item. With an empty list, last is
                        // -1 and the target is 0. Example: a saved index of 12 with 5 items
                        // scrolls to 4. The offset is not clamped.
                        val targetIndex = if (savedIndex > lastIndex) lastIndex else savedIndex
                        label = 1
                        val restore = ScrollRestoreLambda(listState, targetIndex, savedOffset, null)
                        if (listState.scroll(ScrollPriority.Default, restore, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            12 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val api = (receiver as MatchStatsRepository).api
                    val matchId = arg1 as String
                    val request = ClaimJerseyRequest(arg2 as String, arg3 as String)
                    label = 1
                    if (api.claimJersey(matchId, "own", request, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            13 -> {
                val mapper: LeaderboardMapper
                val response: Any?
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    mapper = receiver as LeaderboardMapper
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val api = (arg1 as MatchStatsRepository).api
                    val matchId = arg2 as String
                    val value = (arg3 as MatchEventType).value
                    mapper = LeaderboardMapper
                    // The mapper is saved in receiver so it is still available after the request
                    // resumes.
                    receiver = mapper
                    label = 1
                    response = api.getLeaderboardByStat(matchId, value, this)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val dto = response as MatchLeaderboardByStatDto
                return mapper.map(dto)
            }
            14 -> {
                var nextPageToken: String?
                val shots: MutableList<ShotEvent>
                // On resume the fetched page is processed here first. The loop below then
                // continues with its token, or the list is returned when there is no token.
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    shots = receiver as MutableList<ShotEvent>
                    result.throwOnFailure()
                    val dto = result.getOrNull() as TimelinePageDto
                    val iterator = dto.items.iterator()
                    while (iterator.hasNext()) {
                        val event = iterator.next().toShotEvent()
                        if (event != null) {
                            shots.add(event)
                        }
                    }
                    nextPageToken = dto.nextPageToken
                    if (nextPageToken == null) return shots
                } else {
                    result.throwOnFailure()
                    // If the first page has no items and no token, the result is an empty list.
                    shots = ArrayList()
                    nextPageToken = null
                }
                // Fetches timeline pages until no next page token is returned.
                do {
                    val api = (arg1 as MatchStatsRepository).api
                    val matchId = arg2 as String
                    val list = listOf("FootballShot")
                    val period = arg3 as Int?
                    receiver = shots
                    label = 1
                    // Each page holds up to 100 items and only shot events are requested. Items
                    // that toShotEvent maps to null are skipped.
                    val response = MatchApi.getTimelinePage(api, matchId, 100, nextPageToken, list, null, null, period, this, 48)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    val dto = response as TimelinePageDto
                    val iterator = dto.items.iterator()
                    while (iterator.hasNext()) {
                        val event = iterator.next().toShotEvent()
                        if (event != null) {
                            shots.add(event)
                        }
                    }
                    nextPageToken = dto.nextPageToken
                } while (nextPageToken != null)
                return shots
            }
            15 -> {
                val item = arg2 as ClipItem
                val model = arg1 as ClipPlayerModel
                if (label != 0) {
                    if (label != 1 && label != 2) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val scope = receiver as CoroutineScope
                val selected = model.selectedItem
                val progress = model.progress
                // A different item is selected through a transition. Reselecting the current item
                // instead animates its progress back to 0.
                if (selected.value != item) {
                    label = 1
                    val timeline = model.timeline
                    // Without a timeline a newly picked item causes nothing, even though label is
                    // already 1.
                    if (timeline == null) return Unit
                    if (TransitionRunner.run(model.transitionScope, SelectClipLambda(timeline, model, item, null), this) !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                } else {
                    // durationNanos is converted to ms, and the tween covers only the remaining
                    // fraction. Example: progress 0.25 on an 8_000_000_000 ns timeline gives a
                    // 2000 ms animation back to 0.
                    val durationMs = ((arg3 as PlaybackTimeline).durationNanos.value as Number).toLong() / 1000000L
                    val start = progress.floatValue()
                    val spec = AnimationSpecs.tween((progress.floatValue() * durationMs).toInt(), 0, null, 6)
                    val onFrame = ProgressFrameCallback(20, scope, model, item)
                    label = 2
                    if (FloatAnimations.animate(start, 0.0f, spec, onFrame, this, 4) !== COROUTINE_SUSPENDED) return Unit
                }
                return COROUTINE_SUSPENDED
            }
            16 -> {
                val collector = arg3 as PagingCollector
                val scope: EventProducerScope
                val mutex: SuspendMutex
                val holder: PagingStateHolder
                if (label == 3) {
                    mutex = arg2 as SuspendMutex
                    holder = arg1 as PagingStateHolder
                    scope = receiver as EventProducerScope
                    result.throwOnFailure()
                } else {
                    if (label == 1) {
                        val stale = (arg2 as SuspendMutex) as PagingStateHolder
                        if (arg1 as PagingStateHolder? != null) {
                            UnreachableState.fail()
                            return null
                        }
                        result.throwOnFailure()
                        try {
                            stale.state.release(null)
                        } catch (e: Throwable) {
                            throw NullPointerException()
                        }
                        throw NullPointerException()
                    }
                    if (label == 2) {
                        scope = receiver as EventProducerScope
                        result.throwOnFailure()
                    } else if (label == 0) {
                        result.throwOnFailure()
                        scope = receiver as EventProducerScope
                        // The flag can flip only once per collector, so a second collection fails
                        // here instead of launching a second set of coroutines.
                        if (!collector.collectStarted.compareAndSet(false, true)) {
                            error("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
                        }
                        CoroutineBuilders.launch(scope, null, null, LaunchedBlockLambda(collector, scope, null, 26), 3)
                        // The same channel goes to the second and third launched coroutines, which
                        // connects them.
                        val events = Channels.create(0, 6, null)
                        CoroutineBuilders.launch(scope, null, null, LaunchedBlockLambda(collector, events, null, 27), 3)
                        CoroutineBuilders.launch(scope, null, null, PageEventConsumer(events, collector, null, 9), 3)
                        receiver = scope
                        arg1 = null
                        arg2 = null
                        label = 2
                        // The REFRESH check waits for the first load, so it sees the state after
                        // that load.
                        if (collector.awaitFirstLoad(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    holder = collector.stateHolder
                    mutex = holder.lock
                    receiver = scope
                    arg1 = holder
                    arg2 = mutex
                    label = 3
                    if (mutex.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The lock guards only the read. finally releases it even if the lookup throws,
                // and the refresh starts only after the lock is released.
                val refresh = try {
                    holder.state.loadStates.get(LoadType.REFRESH)
                } finally {
                    mutex.unlock(null)
                }
                // A refresh is started only when none is already loading.
                if (refresh !is LoadingState) {
                    PagingCollector.startRefresh(collector, scope)
                }
                return Unit
            }
            17 -> {
                val downstream: ValueCollector
                val mutex: SuspendMutex
                val holder: PagingStateHolder
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            result.throwOnFailure()
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    downstream = arg2 as ValueCollector
                    mutex = arg1 as SuspendMutex
                    holder = receiver as PagingStateHolder
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    downstream = receiver as ValueCollector
                    holder = (arg3 as PagingCollector).stateHolder
                    mutex = holder.lock
                    receiver = holder
                    arg1 = mutex
                    arg2 = downstream
                    label = 1
                    if (mutex.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Load states are copied under the lock and emitted after it is released, so a
                // slow downstream never holds the lock.
                val snapshot = try {
                    holder.state.loadStates.snapshot()
                } finally {
                    mutex.unlock(null)
                }
                val update = LoadStatesUpdate(snapshot, null)
                // Saved locals are cleared before the final emit, so this frame no longer keeps
                // the holder, mutex and collector reachable.
                receiver = null
                arg1 = null
                arg2 = null
                label = 2
                if (downstream.emit(update, this) !== COROUTINE_SUSPENDED) return Unit
                return COROUTINE_SUSPENDED
            }
            18 -> {
                val lock: SuspendLock
                val classifier: TextClassifier
                // Label 3 is the resume after the classifier call, and its result becomes the
                // lambda's result.
                if (label == 3) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                if (label == 2) {
                    lock = receiver as SuspendLock
                    // On resume from creation the lock is still held, so a failed creation must
                    // release it before rethrowing.
                    classifier = try {
                        result.throwOnFailure()
                        result.getOrNull() as TextClassifier
                    } catch (e: Throwable) {
                        (lock as SuspendMutex).unlock(null)
                        throw e
                    }
                } else {
                    val host: TextClassifierHost
                    if (label == 1) {
                        host = arg1 as TextClassifierHost
                        lock = receiver as SuspendLock
                        result.throwOnFailure()
                    } else if (label == 0) {
                        result.throwOnFailure()
                        host = arg2 as TextClassifierHost
                        val mutex = host.mutex
                        lock = mutex
                        receiver = lock
                        arg1 = host
                        label = 1
                        if (mutex.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reuses the cached classifier unless it is missing or destroyed.
                    classifier = try {
                        // This runs with the host's mutex held, so only one caller at a time can
                        // create a classifier. Creation is limited to 300 ms.
                        val current = host.classifier
                        if (current != null && !current.isDestroyed) {
                            current
                        } else {
                            val loader = ClassifierLoader(13, null, host)
                            receiver = lock
                            arg1 = null
                            label = 2
                            val created = Timeouts.runWithTimeout(300L, loader, this)
                            if (created === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            created as TextClassifier
                        }
                    } catch (e: Throwable) {
                        (lock as SuspendMutex).unlock(null)
                        throw e
                    }
                }
                (lock as SuspendMutex).unlock(null)
                // The lock is released before this call, so the 200 ms classifier call does not
                // block other callers.
                val block = LaunchedBlockLambda(classifier, arg3 as (Any?, Any?) -> Any?, null, 29)
                receiver = null
                arg1 = null
                label = 3
                val outcome = Timeouts.runWithTimeout(200L, block, this)
                if (outcome !== COROUTINE_SUSPENDED) return outcome
                return COROUTINE_SUSPENDED
            }
            19 -> {
                val text = arg2 as String
                val model = receiver as SubmissionModel
                val response: Any?
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val service = model.service
                    val request = SubmissionRequest(model.ownerId, text)
                    label = 1
                    response = service.submit(request, this)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val outcome = response as Outcome
                val extra = arg3 as String
                val callback = arg1 as (Any?) -> Any?
                outcome.fold(CapturingCallback(model, text, extra, callback, 10), SubmissionFailureHandler(model, 0))
                return Unit
            }
            20 -> {
                val onDetach = arg3 as (Any?, Any?) -> Any?
                val view = arg1 as View
                val player = receiver as PlayerInstance?
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // A non-null player replaces the one stored in the view tag: the previous one
                    // is detached first, and the new one is attached and tagged only if it
                    // supports command 27. Without a player, the view is released on the main
                    // dispatcher.
                    if (player != null) {
                        // 27 is the command id checked before a player is attached to or detached from the view.
                        val tag = view.tag
                        val previous = if (tag is PlayerInstance) tag else null
                        // The previous player is detached only when it differs from the new one,
                        // so passing the same player again does not detach it.
                        if (previous != null && previous != player && (previous as PlayerBase).isCommandAvailable(27)) {
                            onDetach.invoke(previous, view)
                        }
                        if ((player as PlayerBase).isCommandAvailable(27)) {
                            (arg2 as (Any?, Any?) -> Any?).invoke(player, view)
                            view.tag = player
                        }
                    } else {
                        val main = MainDispatchers.dispatcher
                        val release = ViewReleaseLambda(view, onDetach, null, 27)
                        label = 1
                        if (CoroutineBuilders.withContext(main, release, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            21 -> {
                val onError = arg3 as ErrorMessageHandler
                val failure: Exception
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        if (label == 3) {
                            result.throwOnFailure()
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failure delivered on resume from onSuccess or onError (labels 1 and 2) is
                    // turned into an error message rather than rethrown. Only Exception is caught;
                    // other Throwables propagate.
                    failure = try {
                        result.throwOnFailure()
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    result.throwOnFailure()
                    failure = try {
                        val connection = JsonEndpoint.urlOf(receiver as JsonEndpoint).openConnection()
                        val httpsConnection = connection as HttpsURLConnection
                        httpsConnection.requestMethod = "GET"
                        httpsConnection.setRequestProperty("Accept", "application/json")
                        // Caller headers are set after Accept, so a caller entry with the same key
                        // replaces it.
                        for ((key, value) in arg1 as Map<*, *>) {
                            httpsConnection.setRequestProperty(key as String, value as String)
                        }
                        val responseCode = httpsConnection.responseCode
                        // Only 200 counts as success. Any other code, such as 404, reaches onError
                        // as "Bad response code: 404".
                        if (responseCode == 200) {
                            val inputStream = httpsConnection.inputStream
                            val reader = BufferedReader(InputStreamReader(inputStream))
                            val builder = StringBuilder()
                            // readLine drops line terminators, so the lines are joined without
                            // newlines: a body "a\nb" becomes "ab".
                            while (true) {
                                val line = reader.readLine() ?: break
                                builder.append(line)
                            }
                            reader.close()
                            inputStream.close()
                            val payload = JsonPayload(builder.toString())
                            val onSuccess = arg2 as ForwardingLambda
                            label = 1
                            if (onSuccess.invoke(payload, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return Unit
                        }
                        val message = "Bad response code: $responseCode"
                        label = 2
                        onError.invoke(message, this)
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                }
                // An exception without a message falls back to toString, so onError always
                // receives a non-null string.
                val message = failure.message ?: failure.toString()
                label = 3
                onError.invoke(message, this)
                return Unit
            }
            22 -> {
                val lock: SuspendLock
                val block: (Any?, Any?) -> Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            lock = receiver as SuspendLock
                            try {
                                result.throwOnFailure()
                            } catch (e: Throwable) {
                                (lock as SuspendMutex).unlock(null)
                                throw e
                            }
                            (lock as SuspendMutex).unlock(null)
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    block = arg1 as (Any?, Any?) -> Any?
                    lock = receiver as SuspendLock
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val mutex = arg2 as SuspendMutex
                    block = arg3 as (Any?, Any?) -> Any?
                    receiver = mutex
                    arg1 = block
                    label = 1
                    // lock is assigned here only when mutex.lock returns without suspending; on
                    // resume it is restored from receiver instead.
                    if (mutex.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    lock = mutex
                }
                // The mutex stays held for the whole block. It is released on normal completion
                // and on any throw, including a failure delivered on resume at label 2.
                try {
                    val scoped = ScopedInvokeLambda(block, null, 2)
                    receiver = lock
                    arg1 = null
                    label = 2
                    if (ScopeFunctions.runInScope(scoped, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    (lock as SuspendMutex).unlock(null)
                    throw e
                }
                (lock as SuspendMutex).unlock(null)
                return Unit
            }
            23 -> return invokeOnMainThread(result)
            24 -> return invokeDeepLinkCheck(result)
            25 -> return invokeCancellingPrevious(result)
            26 -> return invokeChannelForwarding(result)
            27 -> return invokeUserWithProfile(result)
            else -> {
                val observer = arg3 as SessionObserver
                val owner = arg2 as LifecycleHost
                val session = arg1 as RenderSession
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        owner.lifecycle.removeObserver(observer)
                        throw e
                    }
                } else {
                    result.throwOnFailure()
                    val handle = (receiver as Ref.ObjectRef<*>).element as ScopeHandle?
                    if (handle != null) {
                        handle.scope = ScopeFunctions.scopeOf(session.frameSource)
                    }
                    // The observer is removed whether the block completes, throws, or a failure
                    // arrives on resume.
                    try {
                        label = 1
                        val frameLoop = RenderLoopLambda(session, null)
                        // context here is this coroutine's own context.
                        val scales = MotionDurationScales.from(context)
                        val block = ScopeBlockLambda(session, frameLoop, scales, null)
                        if (CoroutineBuilders.withContext(session.dispatcher, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        owner.lifecycle.removeObserver(observer)
                        throw e
                    }
                }
                owner.lifecycle.removeObserver(observer)
                return Unit
            }
        }
    }

    private fun invokeOnMainThread(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val scope = receiver as CoroutineScope
            // The immediate main dispatcher runs the block without a redispatch when the caller is
            // already on the main thread.
            val dispatcher = MainDispatchers.dispatcher.immediate()
            val block = MainBlockLambda(arg1 as MainBlockOwner, arg2 as MainBlockState, scope, arg3 as (Any?, Any?) -> Any?, null, 5)
            label = 1
            if (CoroutineBuilders.withContext(dispatcher, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    private fun invokeDeepLinkCheck(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // Only the START trigger does anything; any other value returns Unit at once.
            if (receiver == DeepLinkTriggers.START) {
                val checker = arg1 as DeepLinkChecker
                val intent = arg2 as Intent
                val navigator = arg3 as DeepLinkNavigator
                label = 1
                val availability = AvailabilityDefaults.instance
                val status = availability.check(PlayServicesAvailability.MIN_VERSION, checker.context)
                // A non-zero availability status is logged, and the intent is left unprocessed.
                if (status != 0) {
                    ErrorReporting.log(3, AvailabilityException("Couldn't check for DynamicLink", status), null)
                } else {
                    val action = intent.action
                    val data = intent.data
                    val tree = Timber.a
                    tree.l("DeepLinks")
                    tree.b("Intent Data - Link: $data")
                    // Only VIEW intents that carry data are navigated to, and the link is wrapped
                    // in a fresh VIEW intent.
                    if ("android.intent.action.VIEW" == action && data != null) {
                        tree.l("DeepLinks")
                        tree.b("Firing deeplink: $data")
                        try {
                            val deepLinkIntent = Intent("android.intent.action.VIEW", data)
                            val dataString = deepLinkIntent.dataString
                            val properties = arrayOf<TrackingProperty>(TrackingValue(TrackingKey.DEEPLINK, dataString))
                            // Tracking is skipped when the switch is off. With it on, an unset
                            // aggregate throws before navigation happens.
                            if (!TrackingSwitch.isOff()) {
                                val aggregate = Tracking.aggregate
                                if (aggregate == null) {
                                    KotlinHelpers.throwUninitializedProperty("aggregate")
                                    throw NullPointerException()
                                }
                                aggregate.track("Deeplink fired", *properties)
                            }
                            Traces.mark("check_deeplink")
                            navigator.navigate(deepLinkIntent)
                        } catch (e: IllegalArgumentException) {
                            // Only IllegalArgumentException from tracking or navigation is logged
                            // and swallowed; other exceptions propagate.
                            ErrorReporting.log(3, e, null)
                        }
                    }
                }
            }
        }
        return Unit
    }

    private fun invokeCancellingPrevious(result: Result<Any?>): Any? {
        val current = arg2 as AtomicReference<Any?>
        val session: ScopedSession
        val value: Any?
        if (label == 2) {
            session = receiver as ScopedSession
            value = try {
                result.throwOnFailure()
                result.getOrNull()
            } catch (e: Throwable) {
                while (!current.compareAndSet(session, null) && current.get() === session) {
                }
                throw e
            }
        } else {
            if (label == 1) {
                session = receiver as ScopedSession
                result.throwOnFailure()
            } else if (label == 0) {
                result.throwOnFailure()
                val scope = receiver as CoroutineScope
                // The session pairs this coroutine's job with the value built from arg1, so a
                // later call can cancel and join it.
                session = ScopedSession(CoroutineHelpers.jobOf(scope.coroutineContext), (arg1 as (Any?) -> Any?).invoke(scope))
                // Cancels the previous session and waits for it before starting this one.
                val previous = current.getAndSet(session) as ScopedSession?
                if (previous != null) {
                    val job = previous.job
                    receiver = session
                    label = 1
                    job.cancel(null)
                    if (job.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            // The block runs only after any previous session has been cancelled and joined.
            // receiver keeps the session so the clearing loop can still find it after a resume.
            value = try {
                val block = arg3 as (Any?, Any?) -> Any?
                val sessionValue = session.value
                receiver = session
                label = 2
                block.invoke(sessionValue, this)
            } catch (e: Throwable) {
                // Same clearing as on success, so a failed block does not leave its session in the
                // slot.
                while (!current.compareAndSet(session, null) && current.get() === session) {
                }
                throw e
            }
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // The slot is cleared only while it still holds this session. The loop ends once the
        // compare-and-set succeeds, or once another call has swapped in a newer session, which
        // must not be erased.
        while (!current.compareAndSet(session, null) && current.get() === session) {
        }
        return value
    }

    private fun invokeChannelForwarding(result: Result<Any?>): Any? {
        val job: JobHandle
        val iterator: ChannelReader
        var hasNext: Any?
        if (label == 1) {
            iterator = arg1 as ChannelReader
            job = receiver as JobHandle
            result.throwOnFailure()
            hasNext = result.getOrNull()
        } else {
            if (label == 2) {
                iterator = arg1 as ChannelReader
                job = receiver as JobHandle
                result.throwOnFailure()
            } else if (label == 0) {
                result.throwOnFailure()
                val scope = receiver as CoroutineScope
                val channel = Channels.create(0, 6, null)
                // The launched producer writes into channel; this coroutine reads from it and
                // forwards each element to the collector in arg2.
                job = CoroutineBuilders.launch(scope, null, null, ForwardingLambda(channel, arg3 as (Any?, Any?) -> Any?, null, 11), 3)
                iterator = ChannelReader(channel)
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            receiver = job
            arg1 = iterator
            label = 1
            hasNext = iterator.hasNext(this)
            if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        while (true) {
            // When the channel has no more elements, the producer job is cancelled and the lambda
            // completes.
            if (!(hasNext as Boolean)) {
                job.cancel(null)
                return Unit
            }
            val element = iterator.next()
            val collector = arg2 as ValueCollector
            receiver = job
            arg1 = iterator
            label = 2
            // Labels alternate between 2 while emitting an element and 1 while waiting for the
            // next. Job and iterator are saved each time for the resume.
            if (collector.emit(element, this) === COROUTINE_SUSPENDED) break
            receiver = job
            arg1 = iterator
            label = 1
            val next = iterator.hasNext(this)
            if (next === COROUTINE_SUSPENDED) break
            hasNext = next
        }
        return COROUTINE_SUSPENDED
    }

    private fun invokeUserWithProfile(result: Result<Any?>): Any? {
        val source = arg3 as AccountSource
        val pendingUser: AwaitableJob
        val profileResult: Any?
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    val savedProfile = arg2 as Profile
                    result.throwOnFailure()
                    return (result.getOrNull() as User).copy(profile = savedProfile)
                }
                error("call to 'resume' before 'invoke' with coroutine")
            }
            pendingUser = arg1 as DeferredTask
            result.throwOnFailure()
            profileResult = result.getOrNull()
        } else {
            result.throwOnFailure()
            val scope = receiver as CoroutineScope
            // Profile and user are fetched concurrently. The profile is awaited first and kept in
            // arg2 while the user is awaited.
            val pendingProfile = CoroutineBuilders.async(scope, null, AccountFetchLambda(source, null, 2), 3)
            pendingUser = CoroutineBuilders.async(scope, null, AccountFetchLambda(source, null, 3), 3)
            receiver = null
            arg1 = pendingUser
            label = 1
            profileResult = pendingProfile.await(this)
            if (profileResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        val profile = profileResult as Profile
        receiver = null
        arg1 = null
        arg2 = profile
        label = 2
        val user = pendingUser.awaitResult(this)
        if (user === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // The returned user always carries the fetched profile, replacing whatever profile it had.
        return (user as User).copy(profile = profile)
    }
}
