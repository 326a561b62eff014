package unnamed

import android.widget.Magnifier

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.LayoutNode

import co.eltemex.data.models.api.veolive.models.UserTeamsByClubDto
import co.eltemex.data.models.api.veolive.models.toUserTeamsByClub
import co.eltemex.domain.models.ui.LeaderboardEntry
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchLeaderboardStats
import co.eltemex.domain.models.ui.UserTeamsByClub
import co.eltemex.live.startup.ExperimentInitializer

import coil.compose.AsyncImagePainter

import java.util.regex.Pattern

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend lambda bodies selected by [type]. [label] holds the resume state,
 * except for type 9, where it holds the item index to scroll to.
 */
class SuspendBlock(
    val type: Int,
    completion: CoroutineContinuation<*>?,
    val capture: Any?
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    /**
     * For type 9 this field is never overwritten, because that body has no suspension point. That
     * lets it carry the target index instead of a resume state.
     */
    var label: Int = 0

    constructor(
        state: ListScrollState,
        index: Int,
        completion: CoroutineContinuation<*>?
    ) : this(9, completion, state) {
        label = index
    }

    /**
     * Each call returns a fresh instance, so every run has its own label and starts at the first
     * branch. Any type outside 0..28 maps to 29, which runs the last (ConfigFetcher) body in
     * invokeSuspend.
     */
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<*> {
        return when (type) {
            0 -> SuspendBlock(0, completion, capture)
            1 -> SuspendBlock(1, completion, capture)
            2 -> SuspendBlock(2, completion, capture)
            3 -> SuspendBlock(3, completion, capture)
            4 -> SuspendBlock(4, completion, capture)
            5 -> SuspendBlock(5, completion, capture)
            6 -> SuspendBlock(6, completion, capture)
            7 -> SuspendBlock(7, completion, capture)
            8 -> SuspendBlock(8, completion, capture)
            // Type 9 goes through the index constructor so the target index in label carries over
            // into the new instance. Every other type starts at label 0.
            9 -> SuspendBlock(capture as ListScrollState, label, completion)
            10 -> SuspendBlock(10, completion, capture)
            11 -> SuspendBlock(11, completion, capture)
            12 -> SuspendBlock(12, completion, capture)
            13 -> SuspendBlock(13, completion, capture)
            14 -> SuspendBlock(14, completion, capture)
            15 -> SuspendBlock(15, completion, capture)
            16 -> SuspendBlock(16, completion, capture)
            17 -> SuspendBlock(17, completion, capture)
            18 -> SuspendBlock(18, completion, capture)
            19 -> SuspendBlock(19, completion, capture)
            20 -> SuspendBlock(20, completion, capture)
            21 -> SuspendBlock(21, completion, capture)
            22 -> SuspendBlock(22, completion, capture)
            23 -> SuspendBlock(23, completion, capture)
            24 -> SuspendBlock(24, completion, capture)
            25 -> SuspendBlock(25, completion, capture)
            26 -> SuspendBlock(26, completion, capture)
            27 -> SuspendBlock(27, completion, capture)
            28 -> SuspendBlock(28, completion, capture)
            else -> SuspendBlock(29, completion, capture)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            // Type 9's body never suspends, so Unit is returned without looking at the block's
            // result. p1 is cast but create ignores it, and every type takes its data from
            // capture.
            9 -> {
                (create(p1 as ScrollReceiver, p2 as CoroutineContinuation<*>) as SuspendBlock).invokeSuspend(
                    UnitResult.VALUE
                )
                UnitResult.VALUE
            }

            // Type 12's body never completes normally, so reporting COROUTINE_SUSPENDED here
            // matches every path through it except the illegal-state one.
            12 -> {
                (create(p1 as LaunchScope, p2 as CoroutineContinuation<*>) as SuspendBlock).invokeSuspend(
                    UnitResult.VALUE
                )
                CoroutineMarkers.COROUTINE_SUSPENDED
            }

            else -> (create(p1 as LaunchScope, p2 as CoroutineContinuation<*>) as SuspendBlock).invokeSuspend(
                UnitResult.VALUE
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (type) {
            9 -> {
                Checks.check(result)
                val state = capture as ListScrollState
                val index = label
                val position = state.position
                // The pending prefetch is dropped only when the target differs from the current
                // index or the offset is non-zero. A requestIndex of -1 together with a null
                // request marks that no prefetch is pending.
                if (position.index.current() != index || position.offset.current() != 0) {
                    val prefetch = state.prefetch
                    prefetch.cancel()
                    prefetch.request = null
                    prefetch.requestIndex = -1
                    val owner = state.owner
                }
                // The position is written as (index, 0) even when it already matches, and the
                // anchor is cleared in both cases.
                position.update(index, 0)
                position.anchor = null
                val layoutNode: LayoutNode? = state.layoutNode
                // With no layout node, only the stored scroll state changes.
                if (layoutNode != null) {
                    layoutNode.l()
                }
                return UnitResult.VALUE
            }

            17 -> {
                val toggle = capture as ToggleState
                when (label) {
                    0 -> {
                        Checks.check(result)
                        // When the toggle is already false, the block ends at once without
                        // waiting.
                        if (!(toggle.value as Boolean)) return UnitResult.VALUE
                        label = 1
                        // This waits 30 000 ms, that is 30 s, before clearing the toggle. A resume
                        // at label 1 continues to the write below.
                        if (CoroutineUtils.delayFor(30_000L, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        // Every type treats a label outside its known states as an illegal resume
                        // and returns null.
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                toggle.value = false
                return UnitResult.VALUE
            }

            0 -> {
                val viewModel = capture as ItemViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        Checks.check(result)
                        label = 1
                        response = viewModel.repository.fetch(ItemRequest(viewModel.item.id, 3), this)
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        Checks.check(result)
                        response = result
                    }

                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Failure and null success data are both reported and end the block without
                // calling the callback.
                val outcome = response as Outcome
                // The callback is built up front but is invoked only for a success with non-null
                // data.
                val callback: OneArgFunction = ItemCallback(viewModel, 0)
                if (outcome is OutcomeFailure) {
                    ErrorReporter.report(outcome.error)
                    return UnitResult.VALUE
                }
                if (outcome is OutcomeSuccess) {
                    val data = outcome.data
                    // Null data is reported as a NullPointerException instead of being thrown.
                    if (data == null) {
                        ErrorReporter.report(NullPointerException("Data was null"))
                        return UnitResult.VALUE
                    }
                    callback.invoke(data)
                    return UnitResult.VALUE
                }
                ComposeErrors.noWhenBranch()
                return null
            }

            1 -> {
                val flow = capture as DataFlow
                when (label) {
                    0 -> {
                        Checks.check(result)
                        label = 1
                        // The first call's return value is passed straight through. When it
                        // suspends, the value delivered on resume is returned from the label 1
                        // branch instead.
                        return FlowOps.awaitFirst(flow, this)
                    }

                    1 -> {
                        Checks.check(result)
                        return result
                    }

                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            2 -> {
                val painter = capture as AsyncImagePainter
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val source = SnapshotFlows.fromState(PainterStateLambda(2, painter))
                        val transform = PainterLambda(8, null, painter)
                        val buffer = FlowDefaults.BUFFER
                        val transformed = TransformedFlow(transform, null)
                        val overflow = OverflowPolicy.SUSPEND
                        val emptyContext = EmptyContext.VALUE
                        // The body ends only when collecting the merged flow returns, and at that
                        // point it completes with Unit.
                        val flow: ChannelFlowBase = MergedChannelFlow(transformed, source, emptyContext, -2, overflow)
                        val collector = PainterCollector(0, painter)
                        label = 1
                        if (flow.collect(collector, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            3 -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        label = 1
                        if (ClubViewModel.load(capture as ClubViewModel, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            4 -> {
                val viewModel = capture as StreamViewModel
                when (label) {
                    0 -> {
                        Checks.check(result)
                        // The three refs are created once per run and shared with the collector,
                        // so values persist across emissions and each new run starts fresh.
                        val first = ValueRef()
                        val second = ValueRef()
                        val third = ValueRef()
                        val flow = viewModel.source.observe()
                        val collector = RefCollector(first, second, third, viewModel, 2)
                        label = 1
                        if (flow.collect(collector, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            5 -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val experimentRepository = (capture as ExperimentInitializer).experimentRepository
                        label = 1
                        if (experimentRepository.refresh(this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            6 -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val task = capture as PendingTask
                        label = 1
                        // The task runs with a null second argument, and this block is used as the
                        // continuation.
                        if (TaskRunner.run(task, null, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            7 -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val job = capture as BackgroundJob
                        label = 1
                        if (job.execute(this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            8 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val flow = (capture as PreferencesReader).store.data()
                        label = 1
                        response = FlowOps.awaitFirstOrNull(flow, this)
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        Checks.check(result)
                        response = result
                    }

                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null first value, whether from an empty flow or a null item, yields
                // EmptyItems.VALUE instead of null.
                val stored = response as StoredValue?
                return if (stored != null) stored.items() else EmptyItems.VALUE
            }

            10 -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val animatable = (capture as SheetState).animatable as AnimatableValue
                        val target = 0.0f
                        // The sheet value is animated to 0f with a spring of stiffness 400 and
                        // damping ratio 0.5, and the block finishes only after the animation
                        // returns.
                        val spec = AnimationSpecs.spring(400.0f, 0.5f, 1)
                        label = 1
                        if (AnimationOps.animateTo(animatable, target, spec, true, null, this, 8) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            11 -> {
                val viewModel = capture as LeaderboardViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val repository = viewModel.repository
                        val request = LeaderboardRequest(viewModel.matchId, false, 4)
                        label = 1
                        response = repository.fetchLeaderboard(request, this)
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        Checks.check(result)
                        response = result
                    }

                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = response as Outcome
                // On success the stats state is set and the initial stat's entries are stored
                // before a single publish, so both appear in one update. A previous entry for the
                // same stat is replaced.
                if (outcome is OutcomeSuccess) {
                    val leaderboard = outcome.data as MatchLeaderboardStats
                    val stats: List<MatchEventType> = leaderboard.stats
                    viewModel.statsState = StatsLoaded(stats)
                    val entriesByStat = viewModel.entriesByStat
                    val stat: MatchEventType = leaderboard.initial.stat
                    val entries: List<LeaderboardEntry> = leaderboard.initial.entries
                    entriesByStat.put(stat, EntriesLoaded(entries))
                    viewModel.publish()
                    return UnitResult.VALUE
                }
                // On failure only the stats state changes, and entriesByStat keeps whatever it
                // held.
                if (outcome is OutcomeFailure) {
                    ErrorLog.log(outcome.error, null, null)
                    viewModel.statsState = StatsFailed.VALUE
                    viewModel.publish()
                    return UnitResult.VALUE
                }
                // An outcome that is neither success nor failure reports a missing when branch and
                // returns null.
                ComposeErrors.noWhenBranch()
                return null
            }

            12 -> {
                val node = capture as MagnifierNode
                // This block handles the resume from the previous suspension. After a frame (label
                // 2) it updates the magnifier and then waits on the channel. After a channel
                // signal (label 1) it falls through to the loop, which waits for a frame next.
                run resume@{
                    if (label != 0) {
                        if (label == 1) {
                            Checks.check(result)
                            return@resume
                        }
                        if (label != 2) {
                            ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Checks.check(result)
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    } else {
                        Checks.check(result)
                    }
                    val channel = node.updateChannel
                    if (channel != null) {
                        label = 1
                        if (SignalChannel.awaitNext(channel, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
                // The loop has no exit that completes normally. This body only returns
                // COROUTINE_SUSPENDED or, on a bad label, null, and never returns Unit.
                while (true) {
                    if (node.magnifierHolder != null) {
                        val frameLambda = FrameLambda(25)
                        label = 2
                        // State 2 means "resumed after a frame". The frame wait comes first, then
                        // the magnifier update, then the wait for the next channel signal, so each
                        // signal leads to at most one update on a later frame.
                        if (FrameClocks.from(context).withFrame(FrameAction(frameLambda, 1), this) === coroutineSuspended) {
                            // Leaving the loop on suspension goes straight to returning
                            // COROUTINE_SUSPENDED. The next resume re-enters through the run block
                            // above using the label set just before the call.
                            break
                        }
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    }
                    val channel = node.updateChannel
                    if (channel != null) {
                        label = 1
                        if (SignalChannel.awaitNext(channel, this) === coroutineSuspended) {
                            break
                        }
                    }
                }
                // This is reached only through a break, so the value is always
                // COROUTINE_SUSPENDED.
                return coroutineSuspended
            }

            13 -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val controller = (capture as SessionHolder).controller
                        label = 1
                        if (controller.sync(this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            14 -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val source = (capture as DataSourceHolder).source
                        label = 1
                        // The same pass-through applies here: a direct result is returned at once,
                        // and a resumed one comes back through label 1.
                        return source.load(this)
                    }

                    1 -> {
                        Checks.check(result)
                        return result
                    }

                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            15 -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val channel = (capture as ChannelOwner).channel as SignalChannel
                        label = 1
                        // The channel is handed to a scoped child block, and its result is passed
                        // up unchanged.
                        return Scopes.runScoped(ChannelBlock(20, null, channel), this)
                    }

                    1 -> {
                        Checks.check(result)
                        return result
                    }

                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            16 -> {
                val viewModel = capture as DetailsViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val uiState = viewModel.uiState
                        // This retries until the LOADING copy is applied to the latest value, so
                        // updates made by others between the read and the write are not
                        // overwritten.
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(
                                    value,
                                    DetailsUiState.copyWith(
                                        value as DetailsUiState, false, false, null, null, null, null, null,
                                        LoadPhase.LOADING, null, 383
                                    )
                                )
                            ) {
                                break
                            }
                        }
                        val repository = viewModel.repository
                        val request = DetailsRequest(viewModel.matchId)
                        label = 1
                        response = repository.fetchDetails(request, this)
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        Checks.check(result)
                        response = result
                    }

                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (response as Outcome).handle(DetailsCallback(viewModel, 1), DetailsCallback(viewModel, 2))
                return UnitResult.VALUE
            }

            18 -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val viewModel = capture as FeedViewModel
                        val updates = viewModel.store.updates
                        val collector = UpdateCollector(viewModel, null)
                        label = 1
                        // Collecting the updates suspends this block for as long as the flow keeps
                        // emitting. The block completes with Unit only when collection ends.
                        if (FlowOps.collectEach(updates, collector, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            19 -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val job = capture as SyncJob
                        label = 1
                        if (SyncJob.perform(job, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            20 -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val analytics = (capture as ProfileViewModel).analytics
                        val screen = ScreenName.PROFILE_SCREEN
                        label = 1
                        if (analytics.trackScreen(screen, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            21 -> {
                val viewModel = capture as LoginViewModel
                val store = viewModel.store
                val response: Any?
                when (label) {
                    0 -> {
                        Checks.check(result)
                        // The view state is stored under "VIEW_STATE_HANDLE" before the login
                        // call. Email and password are read from the store's state after that
                        // write.
                        viewModel.stateHandle.put(
                            LoginViewState.copyWith(store.state.value as LoginViewState, true, false, null, null, null, 12),
                            "VIEW_STATE_HANDLE"
                        )
                        val authRepository = viewModel.authRepository
                        val email = (store.state.value as LoginViewState).email
                        val password = (store.state.value as LoginViewState).password
                        val request = LoginRequest(email, password, 2)
                        label = 1
                        response = authRepository.login(request, this)
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        Checks.check(result)
                        response = result
                    }

                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (response as Outcome).handle(LoginCallback(viewModel, 0), LoginCallback(viewModel, 1))
                return UnitResult.VALUE
            }

            22 -> {
                val viewModel = capture as SignUpViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val validationStore = viewModel.store
                        val requestStore = viewModel.store
                        val state = validationStore.state
                        val value = state.value as SignUpViewState
                        val firstName = value.firstName
                        val emailPattern: Pattern = Validators.EMAIL_PATTERN
                        val none = SignUpField.NONE
                        val invalidField: SignUpField
                        // Fields are checked in the order first name, last name, email, password.
                        // Only the first failing field is recorded, and the later ones are not
                        // examined.
                        if (firstName != null && !StringChecks.isBlank(firstName) && value.firstNameError == null) {
                            val value1 = state.value as SignUpViewState
                            val lastName = value1.lastName
                            if (lastName != null && !StringChecks.isBlank(lastName) && value1.lastNameError == null) {
                                val value2 = state.value as SignUpViewState
                                if (Validators.isValidEmail(value2.email) && value2.emailError == null) {
                                    val value3 = state.value as SignUpViewState
                                    if (Validators.isValidPassword(value3.password) && value3.passwordError == null) {
                                        invalidField = none
                                    } else {
                                        invalidField = SignUpField.PASSWORD
                                    }
                                } else {
                                    invalidField = SignUpField.EMAIL
                                }
                            } else {
                                invalidField = SignUpField.LAST_NAME
                            }
                        } else {
                            invalidField = SignUpField.FIRST_NAME
                        }
                        // This launch runs on every attempt, including with NONE when all fields
                        // pass, before the early return below.
                        Launcher.launch(Checks.scopeOf(viewModel), null, null, ViewModelBlock(viewModel, invalidField, null, 9), 3)
                        if (invalidField != none) {
                            return UnitResult.VALUE
                        }
                        // The loading state is stored before the request and only when validation
                        // passed, so a rejected form never shows loading.
                        viewModel.stateHandle.put(
                            SignUpViewState.copyWith(
                                requestStore.state.value as SignUpViewState, true, false, null, null, null, null, null,
                                null, null, null, null, 2046
                            ),
                            "VIEW_STATE_HANDLE"
                        )
                        val authRepository = viewModel.authRepository
                        val shared = SignUpRequest.SHARED
                        // firstName and lastName were checked non-null above, but the state is
                        // read again here instead of reusing those values.
                        val requestFirstName = (requestStore.state.value as SignUpViewState).firstName!!
                        val requestLastName = (requestStore.state.value as SignUpViewState).lastName!!
                        val requestEmail = (requestStore.state.value as SignUpViewState).email!!
                        val requestPassword = (requestStore.state.value as SignUpViewState).password!!
                        val request = SignUpRequest()
                        request.firstName = requestFirstName
                        request.lastName = requestLastName
                        request.email = requestEmail
                        request.password = requestPassword
                        label = 1
                        response = authRepository.signUp(request, this)
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        Checks.check(result)
                        response = result
                    }

                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (response as Outcome).handle(SignUpCallback(viewModel, 0), SignUpCallback(viewModel, 1))
                return UnitResult.VALUE
            }

            23 -> {
                val node = capture as PointerInputNode
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val handler: PointerInputEventHandler = node.handler
                        label = 2
                        // The handler is a suspend extension, so it is started with this block as its continuation.
                        val handlerCall: suspend PointerInputScope.() -> Unit = { with(handler) { invoke() } }
                        @Suppress("UNCHECKED_CAST")
                        if (handlerCall.startCoroutineUninterceptedOrReturn(node, this as Continuation<Unit>) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1, 2 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            24 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val repository = capture as UserTeamsRepository
                        // Failures at each of the three stages become a FailureResults value
                        // instead of a throw. Those stages are the API call, taking the resumed
                        // result, and the DTO mapping.
                        try {
                            val api = repository.api
                            label = 1
                            response = api.fetchUserTeamsByClub(this)
                            if (response === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        } catch (e: Exception) {
                            return FailureResults.from(e, null, 3, e)
                        }
                    }

                    1 -> {
                        // Anything thrown while taking the resumed result is converted the same
                        // way as a failure of the first call.
                        try {
                            Checks.check(result)
                            response = result
                        } catch (e: Exception) {
                            return FailureResults.from(e, null, 3, e)
                        }
                    }

                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return try {
                    val club: UserTeamsByClub = (response as UserTeamsByClubDto).toUserTeamsByClub()
                    OutcomeSuccess(club)
                } catch (e: Exception) {
                    FailureResults.from(e, null, 3, e)
                }
            }

            25 -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val task = capture as StartupTask
                        label = 1
                        val outcome = Scopes.runScoped(StartupBlock(6, null, task), this)
                        // Any value other than COROUTINE_SUSPENDED is replaced with Unit, so the
                        // scoped block's own result is always discarded. Only suspension is passed
                        // up.
                        if ((if (outcome !== coroutineSuspended) UnitResult.VALUE else outcome) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            26 -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val function = capture as OneArgFunction
                        label = 1
                        // The captured function is called with this block as its only argument,
                        // acting as its continuation.
                        if (function.invoke(this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            27 -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val counterSource = capture as CounterSource
                        label = 1
                        // A fresh CountRef per run means each collection starts its own count, and
                        // the collector shares it across emissions.
                        val count = CountRef()
                        val outcome = counterSource.source.observe().collect(CollectorLambda(6, count, counterSource), this)
                        // As in type 25, only suspension is propagated, and a completed collect's
                        // return value is dropped.
                        if ((if (outcome !== coroutineSuspended) UnitResult.VALUE else outcome) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            28 -> {
                val viewModel = capture as EventsViewModel
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val ref = ValueRef()
                        // The ref is created once per run and shared with the collector across
                        // emissions.
                        val flow = viewModel.source.observe()
                        val collector = CollectorLambda(16, ref, viewModel)
                        label = 1
                        if (flow.collect(collector, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> Checks.check(result)
                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            else -> {
                when (label) {
                    0 -> {
                        Checks.check(result)
                        val client = (capture as ConfigFetcher).client
                        label = 1
                        // This body is also reached for any type above 28, because create maps
                        // those to 29.
                        return client.fetch(this)
                    }

                    1 -> {
                        Checks.check(result)
                        return result
                    }

                    else -> {
                        ComposeErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
