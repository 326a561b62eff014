/*
 * Runs many unrelated suspend bodies through one SuspendLambda, with caseIndex choosing the body.
 * invoke builds a fresh copy with create and starts it through invokeSuspend, whose when
 * dispatches on that index. Each body is a state machine. Before any call that may return
 * COROUTINE_SUSPENDED, it saves the locals it still needs into receiver, arg1 or arg2 and sets
 * label. When that call resumes this continuation, invokeSuspend re-enters the same case and
 * restores the locals by label. arg3 is fixed at construction and carries each body's fixed input;
 * case 7 starts case 6 instances as its collectLatest action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View
import android.view.textclassifier.TextClassifier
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

// Library copies that stood in MultiCaseSuspendLambda.kt, moved here with the class's fields,
// constructors and functions around them and left out of the build: Compose (cases 1, 3, 9, 18,
// 25's SessionMutex), kotlinx.coroutines (5, 6-7 shareIn, 22, 26), paging (16-17),
// media3-ui-compose (20), Firebase Sessions (21), androidx.lifecycle's repeatOnLifecycle (23), 28
// (the else case); 0 is unplaced (no caller, no app type). The real libraries run these jobs.
class MultiCaseSuspendLambdaLibrary : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Resume point of the state machine. It is 0 on first entry, then the value set just before
     * the latest suspending call. A label that a case does not expect throws the
     * resume-before-invoke error.
     */
    @JvmField var label: Int = 0
    /**
     * Selects the body in create and invokeSuspend; it never changes after construction.
     */
    @JvmField val caseIndex: Int
    /**
     * The one input that stays fixed for an instance, unlike receiver, arg1 and arg2, which many
     * cases overwrite to keep locals alive across a suspension.
     */
    @JvmField val arg3: Any?
    @JvmField var receiver: Any? = null
    /**
     * Like arg1 and receiver, holds a constructor input at label 0 and may later hold a spilled
     * local. A case clears these fields when a later label no longer reads them.
     */
    @JvmField var arg2: Any? = null
    @JvmField var arg1: Any? = null

    /**
     * Sets only caseIndex and arg3; create uses it for cases 16 and 17, then fills receiver from
     * the invoke value. Arity 2 matches invoke's two parameters: the value and the continuation.
     */
    constructor(caseIndex: Int, completion: Continuation<Any?>?, arg3: Any?) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg3 = arg3
    }

    /**
     * Used by create for cases 5, 9, 18, 22 and 26; receiver stays null unless create sets it
     * afterwards.
     */
    constructor(arg2: Any?, arg3: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Used by create for cases 0, 6, 23 and 25, and by case 7 to build its case 6 action.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Copies all four inputs, so cases 1, 3, 20, 21 and 28 keep the receiver given at construction
     * instead of taking the invoke value.
     */
    constructor(receiver: Any?, arg1: Any?, arg2: Any?, arg3: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Fixes caseIndex to 7. The started, upstream and shared inputs go to arg1, arg2 and arg3, and
     * the initial value goes to receiver, which case 7 later hands to case 6 as its arg3.
     */
    constructor(
        started: SharingStrategy,
        upstream: UpstreamFlow,
        shared: SharedFlowSink,
        initialValue: Any?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseIndex = 7
        arg1 = started
        arg2 = upstream
        arg3 = shared
        receiver = initialValue
    }

    /**
     * Copies this instance's inputs into a new one bound to the given completion. Each invoke
     * therefore runs with its own label and spill fields, while this instance stays at label 0. In
     * the branches using also, the invoke value becomes the new receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Any index not listed falls to the else branch and is rebuilt as 28 with all four fields
        // copied. For example, an instance built with index 28 is rebuilt as 28.
        val created: MultiCaseSuspendLambdaLibrary = when (caseIndex) {
            0 -> MultiCaseSuspendLambdaLibrary(arg1, arg2, arg3, continuation, 0).also { it.receiver = value }
            1 -> MultiCaseSuspendLambdaLibrary(receiver, arg1, arg2, arg3, continuation, 1)
            3 -> MultiCaseSuspendLambdaLibrary(receiver, arg1, arg2, arg3, continuation, 3)
            5 -> MultiCaseSuspendLambdaLibrary(arg2, arg3, continuation, 5).also { it.receiver = value }
            6 -> MultiCaseSuspendLambdaLibrary(arg1, arg2, arg3, continuation, 6).also { it.receiver = value }
            // Re-casts the stored fields to the case 7 constructor's types; receiver carries the
            // initial value along.
            7 -> MultiCaseSuspendLambdaLibrary(
                arg1 as SharingStrategy,
                arg2 as UpstreamFlow,
                arg3 as SharedFlowSink,
                receiver,
                continuation,
            )
            9 -> MultiCaseSuspendLambdaLibrary(arg2, arg3, continuation, 9).also { it.receiver = value }
            16 -> MultiCaseSuspendLambdaLibrary(16, continuation, arg3).also { it.receiver = value }
            17 -> MultiCaseSuspendLambdaLibrary(17, continuation, arg3).also { it.receiver = value }
            18 -> MultiCaseSuspendLambdaLibrary(arg2, arg3, continuation, 18)
            20 -> MultiCaseSuspendLambdaLibrary(receiver, arg1, arg2, arg3, continuation, 20)
            21 -> MultiCaseSuspendLambdaLibrary(receiver, arg1, arg2, arg3, continuation, 21)
            22 -> MultiCaseSuspendLambdaLibrary(arg2, arg3, continuation, 22)
            23 -> MultiCaseSuspendLambdaLibrary(arg1, arg2, arg3, continuation, 23).also { it.receiver = value }
            25 -> MultiCaseSuspendLambdaLibrary(arg1, arg2, arg3, continuation, 25).also { it.receiver = value }
            26 -> MultiCaseSuspendLambdaLibrary(arg2, arg3, continuation, 26).also { it.receiver = value }
            else -> MultiCaseSuspendLambdaLibrary(receiver, arg1, arg2, arg3, continuation, 28)
        }
        return created as Continuation<Unit>
    }

    /**
     * p1 is the lambda's argument and p2 the caller's continuation. The copy starts with
     * Result.success(Unit) because label 0 has no earlier call to take a result from.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambdaLibrary
        when (caseIndex) {
            // Cases 0 and 9 always report suspension to the caller, as in MultiCaseSuspendLambda.
            0, 9 -> {
                lambda.invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            else -> return lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Called first from invoke and again on each resume, with the outcome of the call that
     * suspended. Each case calls result.throwOnFailure() so a failed call rethrows here, unless a
     * surrounding catch handles it first.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // Runs a ScopeBlockLambda built from the receiver scope and arg1 to arg3 through
            // ScopeFunctions.runInScope. It then calls NothingValue.raise(), whether the block
            // finished at once or later at label 1.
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
            // Animates arg1 toward receiver using the spec held in arg2, then gives the
            // animatable's current value to the optional listener held in arg3.
            1 -> {
                val animatable = arg1 as AnimatableValue
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // If receiver equals the target state's value under ==, it returns Unit at
                    // once, starts no animation and calls no listener.
                    if (receiver == animatable.targetState.value) return Unit
                    val spec = (arg2 as MutableStateHolder).value as AnimationSpecValue
                    label = 1
                    if (AnimatableValue.animateTo(animatable, receiver, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The listener is read from its state holder only after the animation ends, so the
                // holder's value at that moment is what gets invoked. A null listener is skipped.
                val listener = (arg3 as MutableStateHolder).value as ((Any?) -> Any?)?
                listener?.invoke(animatable.currentValue())
                return Unit
            }
            // Asks the delegate in receiver to capture the region of the session in arg1 bounded
            // by the Rect in arg2. The captured bounds, turned back into an android Rect, go to
            // the Consumer in arg3.
            3 -> {
                val captured: Any?
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    // On a label 1 resume the captured bounds arrive as the result value.
                    captured = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val delegate = receiver as ScrollCaptureDelegate
                    val session = arg1 as ScrollCaptureSession
                    val rect = arg2 as Rect
                    // Copies the Rect's edges in the same left, top, right, bottom order; for
                    // example (0, 10, 100, 200) stays (0, 10, 100, 200).
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    captured = ScrollCaptureDelegate.captureRegion(delegate, session, bounds, this)
                    if (captured === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val bounds = captured as IntBounds
                (arg3 as Consumer<Any?>).accept(RectConversions.toAndroidRect(bounds))
                return Unit
            }
            // Emits null to the collector first, then collects the source in arg2 through a
            // ForwardingCollector. That collector shares the latest ref, the transform in arg3 and
            // the same collector. Label 1 means the first emit suspended; label 2 means the
            // collection suspended and only its result is checked.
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
                    // latest starts at null. It is saved in arg1 with the collector in receiver,
                    // since those are the only locals needed after the first emit resumes.
                    latest = Ref.ObjectRef()
                    latest.element = null
                    receiver = collector
                    arg1 = latest
                    label = 1
                    if (collector.emit(null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val source = arg2 as SourceFlow
                val forwarding = ForwardingCollector(5, latest, arg3 as ValueTransform, collector)
                // Cleared before collecting because the label 2 path reads neither field.
                receiver = null
                arg1 = null
                label = 2
                if (source.collect(forwarding, this) !== COROUTINE_SUSPENDED) return Unit
                return COROUTINE_SUSPENDED
            }
            // Handles one command passed to create. Ordinal 0 collects arg1 into the sink in arg2,
            // and ordinal 1 does nothing. Ordinal 2 resets the replay cache when arg3 is
            // FlowInternals.NO_VALUE and otherwise re-emits arg3 with tryEmit. Any other ordinal
            // throws NoWhenBranchMatchedException.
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
                    when ((receiver as SharingCommand).ordinal) {
                        0 -> {
                            val upstream = arg1 as UpstreamFlow
                            // receiver is dropped before the long collect; a label 1 resume only
                            // checks the result.
                            receiver = null
                            label = 1
                            if (upstream.collect(shared, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return Unit
                        }
                        1 -> return Unit
                        2 -> {
                            // Compared by identity, so only that exact object resets the cache;
                            // any other arg3, including null, goes to tryEmit.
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
            // Chooses how the upstream in arg2 feeds the sink in arg3 from the strategy in arg1,
            // compared by identity. EAGERLY collects at once (label 1). LAZILY first awaits
            // FlowOperators.first on the subscription count with CountPredicate (label 2), then
            // collects (label 3). Any other strategy passes its command flow through
            // distinctUntilChanged and hands each command to a case 6 instance via collectLatest
            // (label 4).
            7 -> {
                val upstream = arg2 as UpstreamFlow
                val shared = arg3 as SharedFlowSink
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        return Unit
                    }
                    // Labels 3 and 4 both mark the end of a collection, so resuming from either
                    // only checks the result. Label 2 falls through to start the upstream
                    // collection.
                    if (label != 2) {
                        if (label != 3 && label != 4) error("call to 'resume' before 'invoke' with coroutine")
                        result.throwOnFailure()
                        return Unit
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val started = arg1 as SharingStrategy
                    if (started === SharingStrategies.EAGERLY) {
                        label = 1
                        if (upstream.collect(shared, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }
                    if (started !== SharingStrategies.LAZILY) {
                        val commands = FlowOperators.distinctUntilChanged(
                            started.command((shared as SharedFlowBase).subscriptionCount()),
                        )
                        // Lands in case 6 as arg1 = upstream, arg2 = shared and arg3 = receiver.
                        // The initial value given to this case's constructor is therefore what
                        // case 6 compares with NO_VALUE or re-emits.
                        val action = MultiCaseSuspendLambdaLibrary(upstream, shared, receiver, null, 6)
                        label = 4
                        if (FlowOperators.collectLatest(commands, action, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }
                    // Reached only for LAZILY: collection starts after first returns, not when the
                    // lambda starts.
                    val subscriptionCount = (shared as SharedFlowBase).subscriptionCount()
                    val predicate = CountPredicate(2, null)
                    label = 2
                    if (FlowOperators.first(subscriptionCount, predicate, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                label = 3
                if (upstream.collect(shared, this) !== COROUTINE_SUSPENDED) return Unit
                return COROUTINE_SUSPENDED
            }
            // Repeats FlowInternals.withFrame with a CapturingCallback over the state in arg2, the
            // target in arg3, a shared progress ref and the scope. Progress starts at 1.0f.
            // Whenever a frame leaves it at 0.0f, the code awaits FlowOperators.first on a
            // snapshotFlow of SnapshotReader with ProgressPredicate before the next frame.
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
                        // A label 1 resume applies the same 0.0f check as the loop, so a frame
                        // that zeroed progress is always followed by the wait.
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
                    progress.element = 1.0f
                }
                // The loop has no normal exit. It leaves only by break when a call suspends, then
                // returns COROUTINE_SUSPENDED, and each resume re-enters it from the branches
                // above.
                while (true) {
                    val state = arg2 as MutableStateHolder
                    val target = arg3 as ProgressTarget
                    val frame = CapturingCallback(state, target, progress, scope, 3)
                    // scope and progress are saved before each call so that labels 1 and 2 can
                    // restore them.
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
            // Starts paging collection at most once: a second start finds collectStarted already
            // true and throws. It launches jobs into receiver's scope, awaits awaitFirstLoad
            // (label 2), then locks the state holder's mutex (label 3) to read the REFRESH load
            // state. Unless that state is a LoadingState, it calls PagingCollector.startRefresh.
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
                        if (!collector.collectStarted.compareAndSet(false, true)) {
                            error("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
                        }
                        CoroutineBuilders.launch(scope, null, null, LaunchedBlockLambda(collector, scope, null, 26), 3)
                        // This channel is shared by the second LaunchedBlockLambda and the
                        // PageEventConsumer launched below.
                        val events = Channels.create(0, 6, null)
                        CoroutineBuilders.launch(scope, null, null, LaunchedBlockLambda(collector, events, null, 27), 3)
                        CoroutineBuilders.launch(scope, null, null, PageEventConsumer(events, collector, null, 9), 3)
                        receiver = scope
                        arg1 = null
                        arg2 = null
                        label = 2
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
                // The read sits in try/finally so the mutex is released even if the read throws;
                // startRefresh then runs outside the lock.
                val refresh = try {
                    holder.state.loadStates.get(LoadType.REFRESH)
                } finally {
                    mutex.unlock(null)
                }
                if (refresh !is LoadingState) {
                    PagingCollector.startRefresh(collector, scope)
                }
                return Unit
            }
            // Takes a snapshot of the load states under the holder's mutex and emits it as a
            // LoadStatesUpdate to the collector that create stored in receiver.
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
                // The finally releases the mutex even if snapshot throws, and the emit below runs
                // with the lock already released.
                val snapshot = try {
                    holder.state.loadStates.snapshot()
                } finally {
                    mutex.unlock(null)
                }
                val update = LoadStatesUpdate(snapshot, null)
                // Fields are cleared before the emit because label 2 only checks the result.
                receiver = null
                arg1 = null
                arg2 = null
                label = 2
                if (downstream.emit(update, this) !== COROUTINE_SUSPENDED) return Unit
                return COROUTINE_SUSPENDED
            }
            // Gets a TextClassifier while holding host.mutex, then runs the arg3 block with it
            // through Timeouts.runWithTimeout(200L, ...). It returns the block's outcome,
            // including when that outcome arrives on a label 3 resume.
            18 -> {
                val lock: SuspendLock
                val classifier: TextClassifier
                if (label == 3) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                if (label == 2) {
                    lock = receiver as SuspendLock
                    // Label 2 resumes with the newly loaded classifier; if loading failed, the
                    // mutex is unlocked before the failure is rethrown.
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
                        val current = host.classifier
                        if (current != null && !current.isDestroyed) {
                            current
                        } else {
                            val loader = ClassifierLoader(13, null, host)
                            receiver = lock
                            arg1 = null
                            label = 2
                            // Loading goes through runWithTimeout(300L, ...). The mutex stays held
                            // across this suspension, recorded in receiver so label 2 can release
                            // it.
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
                // The mutex was released just above, so the block and its 200L call run without
                // holding it.
                val block = LaunchedBlockLambda(classifier, arg3 as (Any?, Any?) -> Any?, null, 29)
                receiver = null
                arg1 = null
                label = 3
                val outcome = Timeouts.runWithTimeout(200L, block, this)
                if (outcome !== COROUTINE_SUSPENDED) return outcome
                return COROUTINE_SUSPENDED
            }
            // With a player in receiver, it rebinds the view in arg1. The view's previous tag
            // player goes to the detach callback in arg3, and the new player goes to the attach
            // callback in arg2 and is stored as the tag. With a null player, it runs
            // ViewReleaseLambda on the main dispatcher through withContext and resumes at label 1.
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
                    if (player != null) {
                        // 27 is the command id checked before a player is attached to or detached from the view.
                        val tag = view.tag
                        val previous = if (tag is PlayerInstance) tag else null
                        // Example: the tag holds player A and receiver is B. A is detached only if
                        // A != B and A reports command 27, so binding the same player again
                        // detaches nothing.
                        if (previous != null && previous != player && (previous as PlayerBase).isCommandAvailable(27)) {
                            onDetach.invoke(previous, view)
                        }
                        // The new player is stored as the tag only when it allows command 27.
                        // Otherwise the tag keeps its previous value.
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
            // Fetches the JSON endpoint in receiver over HTTPS with GET, an Accept header and the
            // extra headers from the map in arg1. A 200 body goes as a JsonPayload to arg2 (label
            // 1), and any other code goes to onError as text (label 2). An Exception before that,
            // or on resuming from either callback, goes to onError as its message or, if that is
            // null, its toString (label 3).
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
                    // Resuming at label 1 or 2 with a failed result turns an Exception into
                    // failure, so a callback failure is reported through onError. A Throwable that
                    // is not an Exception propagates.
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
                        // Each key and value is cast to String. A non-String entry throws
                        // ClassCastException, which the catch below reports through onError.
                        for ((key, value) in arg1 as Map<*, *>) {
                            httpsConnection.setRequestProperty(key as String, value as String)
                        }
                        val responseCode = httpsConnection.responseCode
                        if (responseCode == 200) {
                            val inputStream = httpsConnection.inputStream
                            val reader = BufferedReader(InputStreamReader(inputStream))
                            val builder = StringBuilder()
                            try {
                                while (true) {
                                    // readLine strips line breaks, so a body with lines "a" and
                                    // "b" becomes "ab".
                                    val line = reader.readLine() ?: break
                                    builder.append(line)
                                }
                            } finally {
                                // Closes the reader and stream even when reading fails.
                                reader.close()
                                inputStream.close()
                            }
                            val payload = JsonPayload(builder.toString())
                            val onSuccess = arg2 as ForwardingLambda
                            label = 1
                            if (onSuccess.invoke(payload, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return Unit
                        }
                        // For example, a 404 reply produces "Bad response code: 404".
                        val message = "Bad response code: $responseCode"
                        label = 2
                        if (onError.invoke(message, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                }
                val message = failure.message ?: failure.toString()
                label = 3
                if (onError.invoke(message, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            // Runs the block in arg3 through ScopeFunctions.runInScope while holding the mutex in
            // arg2. It unlocks after the block succeeds or fails, whether the block finished at
            // once or on a label 2 resume.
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
                    if (mutex.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    lock = mutex
                }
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
            // Cases 23, 25 and 26 keep using this instance's label and fields, so each helper
            // handles every label it sets, plus the resume-before-invoke error.
            23 -> return invokeOnMainThread(result)
            25 -> return invokeCancellingPrevious(result)
            26 -> return invokeChannelForwarding(result)
            else -> {
                // Case 28 and any other index stores a scope from the session's frame source in
                // the handle held by receiver's ObjectRef, if there is one. It then runs a
                // RenderLoopLambda on session.dispatcher, with MotionDurationScales read from this
                // coroutine's context. The observer in arg3 is removed from the owner's lifecycle
                // when the run ends or fails, at once or on resume.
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
                    try {
                        label = 1
                        val frameLoop = RenderLoopLambda(session, null)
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
    /**
     * Builds a MainBlockLambda from arg1, arg2, the receiver scope and the arg3 block. It runs the
     * lambda with withContext on MainDispatchers.dispatcher.immediate(); a label 1 resume only
     * checks the result, and Unit is returned either way.
     */
    private fun invokeOnMainThread(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val scope = receiver as CoroutineScope
            val dispatcher = MainDispatchers.dispatcher.immediate()
            val block = MainBlockLambda(arg1 as MainBlockOwner, arg2 as MainBlockState, scope, arg3 as (Any?, Any?) -> Any?, null, 5)
            label = 1
            if (CoroutineBuilders.withContext(dispatcher, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }
    /**
     * Lets a newer call replace an older one through the AtomicReference in arg2. A new call
     * builds a ScopedSession from its scope's job and arg1 applied to that scope, swaps it in, and
     * cancels and joins the previous session's job (label 1). It then runs the arg3 block on the
     * session value (label 2) and returns the block's value.
     */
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
                // Applies the same conditional clearing as at the end before rethrowing a failed
                // block result.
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
            value = try {
                val block = arg3 as (Any?, Any?) -> Any?
                val sessionValue = session.value
                receiver = session
                label = 2
                block.invoke(sessionValue, this)
            } catch (e: Throwable) {
                // Clears this session on a block that throws at once, before rethrowing.
                while (!current.compareAndSet(session, null) && current.get() === session) {
                }
                throw e
            }
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // Clears the reference only while it still holds this session. If a newer call has swapped
        // in its own session, compareAndSet fails and get() no longer returns this one, so the
        // loop stops and leaves the newer session in place.
        while (!current.compareAndSet(session, null) && current.get() === session) {
        }
        return value
    }
    /**
     * Launches a ForwardingLambda job that writes through arg3 into a new channel. It then reads
     * that channel with a ChannelReader and emits each element to the collector in arg2,
     * cancelling the job and returning Unit once hasNext answers false.
     */
    private fun invokeChannelForwarding(result: Result<Any?>): Any? {
        val job: JobHandle
        val iterator: ChannelReader
        var hasNext: Any?
        if (label == 1) {
            iterator = arg1 as ChannelReader
            job = receiver as JobHandle
            result.throwOnFailure()
            // A label 1 resume carries hasNext's Boolean answer. A label 2 resume means the emit
            // finished, so the next hasNext call is issued below.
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
        // hasNext suspends at label 1 and emit at label 2, with the job and iterator saved in
        // receiver and arg1 before each call. The loop leaves only through such a break or when
        // the channel reports no further element.
        while (true) {
            if (!(hasNext as Boolean)) {
                job.cancel(null)
                return Unit
            }
            val element = iterator.next()
            val collector = arg2 as ValueCollector
            receiver = job
            arg1 = iterator
            label = 2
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
}
