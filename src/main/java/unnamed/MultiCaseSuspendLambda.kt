/*
 * Runs one of several two-argument suspend bodies from a single class: `caseIndex` picks the body,
 * and `label` records where a suspended body should pick up again. The bodies cover loading stats
 * and leaderboards, reporting player progress, restoring a list's scroll position, paging shot
 * events, submitting text, firing deep links and joining a user with a profile. A caller invokes a
 * template instance with its two arguments. `create` copies the captured fields into a fresh
 * instance, and `invokeSuspend` runs that copy. Values that must survive a suspension are parked
 * in `receiver`, `arg1` or `arg2`, so those fields double as both captured inputs and saved
 * locals.
 */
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
import androidx.compose.foundation.MutatePriority
import unnamed.MultiCaseState as MutableStateHolder
import unnamed.MultiCaseKotlinHelpers as KotlinHelpers
import unnamed.MultiCaseDurations as Durations
import unnamed.MultiCaseCoroutineHelpers as CoroutineHelpers
import unnamed.MultiCaseErrorReporting as ErrorReporting
import unnamed.MultiCaseAnimationSpecs as AnimationSpecs
import unnamed.MultiCaseFloatAnimations as FloatAnimations
import unnamed.MultiCaseCoroutineBuilders as CoroutineBuilders
import unnamed.MultiCaseTracking as Tracking
import unnamed.MultiCaseTraces as Traces
import unnamed.MultiCaseTrackingSwitch as TrackingSwitch
import unnamed.MultiCaseAvailabilityDefaults as AvailabilityDefaults
import unnamed.MultiCaseContextWarmup as ContextWarmup
import unnamed.MultiCaseTransitionRunner as TransitionRunner
import androidx.media3.common.Player
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import unnamed.DeepLinkLog

// Shared body for several two-argument suspend lambdas: caseIndex selects the lambda,
// label is its resume state and the remaining fields hold captured values and saved locals.
class MultiCaseSuspendLambda : SuspendLambda, (Any?, Any?) -> Any? {

    /**
     * Resume point of a body: 0 means a fresh start, and 1 or 2 mean the body suspended at that
     * step. Any other value on resume raises an error.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed at construction. It selects both the branch in `create` and the branch in
     * `invokeSuspend`, so the two must list the same cases.
     */
    @JvmField val caseIndex: Int
    /**
     * The only captured value that every constructor sets. The other slots may be overwritten
     * while a body runs.
     */
    @JvmField val arg3: Any?
    @JvmField var receiver: Any? = null
    /**
     * Mutable because some bodies reuse this slot to hold a local across a suspension, as case 27
     * does with the pending user job.
     */
    @JvmField var arg2: Any? = null
    @JvmField var arg1: Any? = null

    /**
     * Used by case 27, which captures only `arg3` and receives its scope later through `create`.
     */
    constructor(caseIndex: Int, completion: Continuation<Any?>?, arg3: Any?) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg3 = arg3
    }


    /**
     * Used by case 10, which leaves `receiver` and `arg1` empty so it can save locals in them
     * while it suspends.
     */
    constructor(arg2: Any?, arg3: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Used by cases 13, 14 and 15.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Constructor for bodies that capture all four slots (cases 2, 4, 8, 11, 12 and 24).
     */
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

    /**
     * Typed constructor for the submission body. It always selects case 19 and maps the callback
     * to `arg1`, the model to `receiver`, the text to `arg2` and the extra string to `arg3`.
     */
    constructor(
        model: SubmissionModel,
        text: String,
        extra: String,
        callback: (Any?) -> Any?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseIndex = 19
        receiver = model
        arg2 = text
        arg3 = extra
        arg1 = callback
    }

    /**
     * Builds a fresh instance that carries this instance's captured values and `label` 0. Each
     * call therefore runs from the start without sharing resume state with earlier runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: MultiCaseSuspendLambda = when (caseIndex) {
            2 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 2)
            4 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 4)
            8 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 8)
            10 -> MultiCaseSuspendLambda(arg2, arg3, continuation, 10)
            11 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 11)
            12 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 12)
            13 -> MultiCaseSuspendLambda(arg1, arg2, arg3, continuation, 13)
            14 -> MultiCaseSuspendLambda(arg1, arg2, arg3, continuation, 14)
            // Cases 15 and 27 take the first lambda argument (`value`) into `receiver`, where
            // `invokeSuspend` reads it as a `CoroutineScope`. The other cases ignore `value`.
            15 -> MultiCaseSuspendLambda(arg1, arg2, arg3, continuation, 15).also { it.receiver = value }
            // Case 19 goes through the typed constructor, so a wrongly typed slot fails here with
            // a `ClassCastException` rather than inside the body.
            19 -> MultiCaseSuspendLambda(
                receiver as SubmissionModel,
                arg2 as String,
                arg3 as String,
                arg1 as (Any?) -> Any?,
                continuation,
            )
            24 -> MultiCaseSuspendLambda(receiver, arg1, arg2, arg3, continuation, 24)
            27 -> MultiCaseSuspendLambda(27, continuation, arg3).also { it.receiver = value }
            // the library cases stand in MultiCaseSuspendLambdaLibrary.kt, left out: the libraries run them
            else -> throw IllegalArgumentException("MultiCaseSuspendLambda case " + caseIndex)
        }
        return created as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The instance that is invoked acts only as a template. The copy returned by `create`
        // receives the continuation and does the work.
        val lambda = create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
        when (caseIndex) {
            // For these cases, whatever the copy's first run returns, the caller is told the call
            // suspended. Case 4's polling loop, for example, ends its first run by returning
            // `COROUTINE_SUSPENDED`.
            0, 4, 9 -> {
                lambda.invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            else -> return lambda.invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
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
                    // The id comes from a shared `Ref.ObjectRef`, so the value read is whatever
                    // the ref holds when this body starts, not when the lambda was built.
                    val id = (arg1 as Ref.ObjectRef<*>).element as String
                    val filter = arg2 as String?
                    val list = if (filter != null) listOf(filter) else emptyList()
                    val query = StatsQuery(id, "all", list)
                    // `label` is set before the call so that, if the call suspends, the resume
                    // path reads its value from `result` instead of issuing the query again.
                    label = 1
                    response = repository.loadStats(query, this)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val outcome = response as Outcome<*>
                val listener = arg3 as StatsListener
                // Both branches of the outcome are handled by handler objects. This body returns
                // `Unit` and does not propagate the outcome.
                outcome.fold(StatsSuccessHandler(14, listener, model), StatsFailureHandler(model, 2))
                return Unit
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // This runs only on the first entry: with label 1 the resume path skips it, so
                    // `onStart` fires once with the current playing flag.
                    val onStart = (arg1 as MutableStateHolder).value as ((Any?) -> Any?)?
                    if (onStart != null) {
                        val playing = (arg2 as MutableStateHolder).value as Boolean
                        onStart.invoke(playing)
                    }
                }
                // Reports the playback position in whole seconds once per second.
                var interval: Long
                // Each pass reads the current callback from state, so a replaced callback takes
                // effect on the next tick. The loop keeps going while `delay` finishes without
                // suspending. When `delay` suspends, the body returns, and on resume it re-enters
                // here through label 1.
                do {
                    val onProgress = (arg3 as MutableStateHolder).value as (Any?) -> Any?
                    val position = KotlinHelpers.longToDuration(
                        ((receiver as ExoPlayer) as Player).currentPosition(),
                        DurationUnit.MILLISECONDS,
                    )
                    val seconds = Durations.toWholeUnits(position, DurationUnit.SECONDS)
                    onProgress.invoke(seconds)
                    // The wait between reports is fixed at one second.
                    interval = KotlinHelpers.intToDuration(1, DurationUnit.SECONDS)
                    label = 1
                } while (CoroutineHelpers.delay(interval, this) !== COROUTINE_SUSPENDED)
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
                    // Setup waits on the context preparation first. The request below is built
                    // only after it completes, whether it completed at once or after a resume.
                    if (ContextWarmup.prepare(appContext, false, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val onReady = arg1 as (Any?) -> Any?
                val selected = ((arg2 as RecordingSetupModel).uiState.flow.value as RecordingSetupState).selectedValue
                // With no selection, `selectedValue` falls back to 0.
                val selectedValue = if (selected != null) selected.toInt() else 0
                val options = (arg3 as RecordingSetupInput).options
                val name = options.name as String
                val enabled = options.enabled
                val level = options.level
                // The request is built from the setup options and the selected value, and its last
                // flag is always false here.
                onReady.invoke(RecordingRequest(name, selectedValue, level, enabled, false))
                return Unit
            }
            10 -> {
                var type = arg3 as MatchEventType
                val model = arg2 as LeaderboardModel
                val leaderboards: MutableMap<Any?, Any?>
                val response: Any?
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    // On resume the type and the target map come from `arg1` and `receiver`, where
                    // they were stored just before the request suspended.
                    type = arg1 as MatchEventType
                    leaderboards = receiver as LinkedHashMap<Any?, Any?>
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val request = LeaderboardRequest(model.matchId, type)
                    leaderboards = model.leaderboards as MutableMap<Any?, Any?>
                    val repository = model.repository
                    // The map and the type are saved into fields because locals do not survive the
                    // suspension.
                    receiver = leaderboards
                    arg1 = type
                    label = 1
                    response = repository.loadLeaderboard(request, this)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val outcome = response as Outcome<*>
                val state: Any?
                if (outcome is SuccessOutcome) {
                    state = LoadedLeaderboard((outcome.value as MatchLeaderboardByStat).entries)
                } else {
                    if (outcome !is FailureOutcome) throw NoWhenBranchMatchedException()
                    ErrorReporting.report(outcome.error, null, null)
                    state = FailedLeaderboard
                }
                // The result is keyed by event type, so a later load for the same type replaces
                // the earlier entry.
                leaderboards[type] = state
                // Publishing comes after the map update, so observers see the new state.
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
                    // Nothing happens when the requested tab is already selected.
                    if (tab !== selectedTab.value as ListTab) {
                        // Remember where the previous tab was scrolled to and restore the new tab's position.
                        val previous = selectedTab.value as ListTab
                        val index = listState.firstVisibleItemIndex()
                        val offset = listState.firstVisibleItemScrollOffset()
                        positions[previous] = Pair(index, offset)
                        selectedTab.value = tab
                        // A tab that has never been visited starts at item 0 with offset 0.
                        var saved = positions[tab] as Pair<*, *>?
                        if (saved == null) {
                            saved = Pair(0, 0)
                        }
                        val savedIndex = (saved.first as Number).toInt()
                        val savedOffset = (saved.second as Number).toInt()
                        var lastIndex = 0
                        // Clamp to the last item. With 5 items the last index is 4, so a saved
                        // index of 7 becomes 4. With 0 items, `last` is -1 and the target becomes
                        // 0.
                        val last = listState.layoutInfo().totalItemsCount - 1
                        if (last >= 0) {
                            lastIndex = last
                        }
                        val targetIndex = if (savedIndex > lastIndex) lastIndex else savedIndex
                        label = 1
                        // The saved offset is not clamped. Only the index is limited to the
                        // current item count.
                        val restore = ScrollRestoreLambda(listState, targetIndex, savedOffset, null)
                        // The restore runs as a scroll at `MutatePriority.Default`, and it can
                        // suspend. Because the tab and its position were already updated, the
                        // resume path only checks `result`.
                        if (listState.scroll(MutatePriority.Default, restore, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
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
                    // The request carries `arg2` and `arg3`, and the match id and the literal
                    // "own" are passed alongside it. The call's return value is not used: the body
                    // returns `Unit`.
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
                    // The mapper is saved across the suspension, then applied to the DTO to
                    // produce this body's return value.
                    receiver = mapper
                    label = 1
                    response = api.getLeaderboardByStat(matchId, value, this)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val dto = response as MatchLeaderboardByStatDto
                return mapper.map(dto)
            }
            14 -> {
                // Holds the page token for the next request. A null token means no more pages.
                var nextPageToken: String?
                val shots: MutableList<ShotEvent>
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    shots = receiver as MutableList<ShotEvent>
                    result.throwOnFailure()
                    // A resume delivers one finished page. Its shot events are appended before
                    // deciding whether to fetch another page.
                    val dto = result.getOrNull() as TimelinePageDto
                    val iterator = dto.items.iterator()
                    while (iterator.hasNext()) {
                        // Items whose `toShotEvent` returns null are dropped, so the list may be
                        // shorter than the total number of items.
                        val event = iterator.next().toShotEvent()
                        if (event != null) {
                            shots.add(event)
                        }
                    }
                    nextPageToken = dto.nextPageToken
                    if (nextPageToken == null) return shots
                } else {
                    result.throwOnFailure()
                    // The first call starts with an empty list and a null token, so the first page
                    // is requested without a token.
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
                    // Requests up to 100 items per page, filtered to the "FootballShot" type and
                    // to the period in `arg3`, which may be null. With tokens "t2" and then null,
                    // two requests are made and all their shots are returned together.
                    val response = MatchApi.getEventsPage(api, matchId, 100, nextPageToken, list, null, null, period, this, 48)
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
                    // Labels 1 and 2 cover the two branches below, and in both the work is already
                    // done, so a resume only checks for failure.
                    if (label != 1 && label != 2) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val scope = receiver as CoroutineScope
                val selected = model.selectedItem
                val progress = model.progress
                // Selecting a different clip runs a transition that switches to it. Selecting the
                // clip that is already playing instead rewinds its progress.
                if (selected.value != item) {
                    label = 1
                    val timeline = model.timeline
                    // With no timeline, the switch is skipped and the body returns `Unit`.
                    if (timeline == null) return Unit
                    if (TransitionRunner.run(model.transitionScope, SelectClipLambda(timeline, model, item, null), this) !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                } else {
                    // Nanoseconds are converted to milliseconds. A 3,000,000,000 ns timeline gives
                    // 3000 ms.
                    val durationMs = ((arg3 as PlaybackTimeline).durationNanos.value as Number).toLong() / 1000000L
                    val start = progress.floatValue()
                    // The tween length scales with the progress to undo. Progress 0.5 on a 3000 ms
                    // clip animates from 0.5 to 0 over 1500 ms.
                    val spec = AnimationSpecs.tween((progress.floatValue() * durationMs).toInt(), 0, null, 6)
                    // The frame callback receives the scope from `receiver` together with the
                    // model and the item.
                    val onFrame = ProgressFrameCallback(20, scope, model, item)
                    label = 2
                    if (FloatAnimations.animate(start, 0.0f, spec, onFrame, this, 4) !== COROUTINE_SUSPENDED) return Unit
                }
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
                    // The request pairs the model's owner id with the submitted text.
                    val request = SubmissionRequest(model.ownerId, text)
                    label = 1
                    response = service.submit(request, this)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val outcome = response as Outcome<*>
                val extra = arg3 as String
                val callback = arg1 as (Any?) -> Any?
                outcome.fold(CapturingCallback(model, text, extra, callback, 10), SubmissionFailureHandler(model, 0))
                return Unit
            }
            24 -> return invokeDeepLinkCheck(result)
            27 -> return invokeUserWithProfile(result)
            else -> throw IllegalArgumentException("MultiCaseSuspendLambda case " + caseIndex)
        }
    }


    /**
     * Acts only when `receiver` equals `DeepLinkTriggers.START`. Every path returns `Unit`, and no
     * call here suspends.
     */
    private fun invokeDeepLinkCheck(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            if (receiver == DeepLinkTriggers.START) {
                val checker = arg1 as DeepLinkChecker
                val intent = arg2 as Intent
                val navigator = arg3 as DeepLinkNavigator
                label = 1
                val availability = AvailabilityDefaults.instance
                // A nonzero availability status is logged as an `AvailabilityException` carrying
                // that status, and the intent is not examined.
                val status = availability.check(PlayServicesAvailability.MIN_VERSION, checker.context)
                if (status != 0) {
                    ErrorReporting.log(3, AvailabilityException("Couldn't check for DynamicLink", status), null)
                } else {
                    val action = intent.action
                    val data = intent.data
                    val tree = DeepLinkLog.a
                    tree.l("DeepLinks")
                    tree.b("Intent Data - Link: $data")
                    // Only a VIEW action with non-null data fires. Any other intent is logged and
                    // otherwise ignored.
                    if ("android.intent.action.VIEW" == action && data != null) {
                        tree.l("DeepLinks")
                        tree.b("Firing deeplink: $data")
                        try {
                            // A new VIEW intent is built from the data alone. The original
                            // intent's extras and flags are not carried over.
                            val deepLinkIntent = Intent("android.intent.action.VIEW", data)
                            val dataString = deepLinkIntent.dataString
                            val properties = arrayOf<TrackingProperty>(TrackingValue(TrackingKey.DEEPLINK, dataString))
                            // When the tracking switch is off, no event is tracked, but the trace
                            // mark and the navigation still happen.
                            if (!TrackingSwitch.isOff()) {
                                val aggregate = Tracking.aggregate
                                // If tracking is on but `aggregate` was never set, the helper
                                // throws. That exception is not an `IllegalArgumentException`, so
                                // the catch below does not handle it.
                                if (aggregate == null) {
                                    KotlinHelpers.throwUninitializedProperty("aggregate")
                                    throw NullPointerException()
                                }
                                aggregate.track("Deeplink fired", *properties)
                            }
                            Traces.mark("check_deeplink")
                            navigator.navigate(deepLinkIntent)
                        } catch (e: IllegalArgumentException) {
                            ErrorReporting.log(3, e, null)
                        }
                    }
                }
            }
        }
        return Unit
    }



    /**
     * Loads two parts of an account concurrently and returns the user with its profile replaced by
     * the loaded one.
     */
    private fun invokeUserWithProfile(result: Result<Any?>): Any? {
        val source = arg3 as AccountSource
        val pendingUser: AwaitableJob
        val profileResult: Any?
        if (label != 0) {
            if (label != 1) {
                // Label 2 means the user job finished. The profile saved in `arg2` before that
                // suspension is merged into the user.
                if (label == 2) {
                    val savedProfile = arg2 as Profile
                    result.throwOnFailure()
                    return (result.getOrNull() as User).copy(profile = savedProfile)
                }
                error("call to 'resume' before 'invoke' with coroutine")
            }
            // Label 1 means the profile arrived. The user job started earlier is taken back from
            // `arg1`.
            pendingUser = arg1 as DeferredTask
            result.throwOnFailure()
            profileResult = result.getOrNull()
        } else {
            result.throwOnFailure()
            val scope = receiver as CoroutineScope
            // Both jobs are started before either is awaited, so they run concurrently. A total
            // wait of about max(a, b) replaces a + b.
            val pendingProfile = CoroutineBuilders.async(scope, null, AccountFetchLambda(source, null, 2), 3)
            pendingUser = CoroutineBuilders.async(scope, null, AccountFetchLambda(source, null, 3), 3)
            // The scope is not needed after both jobs start, so the field is cleared.
            receiver = null
            arg1 = pendingUser
            label = 1
            // The profile is awaited first. The user job keeps running in the meantime.
            profileResult = pendingProfile.await(this)
            if (profileResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        val profile = profileResult as Profile
        receiver = null
        arg1 = null
        // The profile is stored in `arg2` because it must survive a possible suspension on the
        // user job.
        arg2 = profile
        label = 2
        val user = pendingUser.awaitResult(this)
        if (user === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // The `copy` keeps every user field except `profile`, which comes from the separate
        // profile load.
        return (user as User).copy(profile = profile)
    }
}
