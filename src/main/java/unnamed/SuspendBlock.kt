/*
 * Runs many small coroutine bodies from one class: the `type` chosen at construction selects which
 * body `invokeSuspend` runs, and `capture` holds the one object that body works on. A caller
 * starts a block through `invoke(receiver, completion)`. That call makes a fresh instance through
 * `create` and runs its `invokeSuspend` with a Unit result. Most bodies are resumable state
 * machines on `label`: 0 starts work and moves `label` before a suspending call made through
 * `call`, returning COROUTINE_SUSPENDED if that call suspends. A later resume re-enters at the new
 * label, where `getOrThrow` either rethrows the call's failure or yields its value. Type 9 is the
 * exception: it never suspends and uses `label` as a scroll index instead.
 */
package unnamed

import android.widget.Magnifier

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.lifecycle.viewModelScope

import co.eltemex.data.models.api.veolive.models.UserTeamsByClubDto
import co.eltemex.data.models.api.veolive.models.UserTeamsByClubDtoKt
import co.eltemex.domain.models.ui.LeaderboardEntry
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchLeaderboardStats
import co.eltemex.domain.models.ui.UserTeamsByClub
import co.eltemex.live.startup.ExperimentInitializer
import co.eltemex.ui.feature.signin.SignInViewModel
import co.eltemex.ui.feature.signup.SignUpViewModel

import coil.compose.AsyncImagePainter

import java.util.regex.Pattern

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import logging.reportError
import signin.SignInViewState
import signup.SignUpViewState
import validation.Validators

/**
 * Suspend lambda bodies selected by [type]. [label] holds the resume state,
 * except for type 9, where it holds the item index to scroll to.
 */
class SuspendBlock(
    val type: Int,
    completion: Continuation<*>?,
    val capture: Any?
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {

    /**
     * Resume point of the running body. Each body sets it before a suspending call, so the
     * resumption takes the branch that reads that call's result. A value the body does not expect
     * throws IllegalStateException. For type 9 it is the target item index instead, set by the
     * secondary constructor.
     */
    var label: Int = 0

    /**
     * Builds a type 9 block: `state` becomes `capture` and `index` is kept in `label`. For
     * example, index 5 yields type 9 with label 5, which the type 9 body scrolls to.
     */
    constructor(
        state: LazyListState,
        index: Int,
        completion: Continuation<*>?
    ) : this(9, completion, state) {
        // Runs after the primary constructor has set `label` to 0. The index can take this field
        // because the type 9 body never reads `label` as a resume state.
        label = index
    }

    /**
     * Gives each start its own instance, so two runs of the same lambda never share a `label`. The
     * copy keeps `type` and `capture` and is bound to the new completion. `value` is not stored,
     * and no body reads the receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Types 0 to 28 map to themselves. Any other type, negative ones included, becomes 29,
        // whose body is the final branch of `invokeSuspend`.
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
            // Type 9 goes through the secondary constructor so the copy carries the scroll index
            // in its `label`. The primary constructor would reset it to 0.
            9 -> SuspendBlock(capture as LazyListState, label, completion)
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

    /**
     * `p2` must be the completion, and `p1` must be a ScrollScope for type 9 and a CoroutineScope
     * for every other type. A wrong type fails the cast with ClassCastException before any body
     * runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch runs a fresh copy made by `create`, so `invoke` never advances this
        // instance's own `label`.
        return when (type) {
            9 -> {
                (create(p1 as ScrollScope, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(
                    Result.success(UnitResult.VALUE)
                )
                // The type 9 body finishes on its first run, so Unit is returned as its value.
                UnitResult.VALUE
            }

            12 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(
                    Result.success(UnitResult.VALUE)
                )
                // The type 12 body only ever returns COROUTINE_SUSPENDED or throws, so its caller
                // gets the same marker either way.
                COROUTINE_SUSPENDED
            }

            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(
                Result.success(UnitResult.VALUE)
            )
        }
    }

    /**
     * `result` is the Unit passed by `invoke` on the first run, and the suspended call's outcome
     * on each resume. Every branch calls `getOrThrow` first, so a failure resumes as an exception
     * thrown inside the body.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (type) {
            9 -> {
                // Only the first run reaches this body, with the Unit result that `invoke` passes
                // in.
                result.getOrThrow()
                val state = capture as LazyListState
                // Here `label` holds the index set through the secondary constructor, not a resume
                // state.
                val index = label
                // The list's own snap to (index, 0) (its position, prefetch and remeasure are
                // internal to foundation): the same step through its public call.
                state.requestScrollToItem(index, 0)
                // `requestScrollToItem` does not suspend, so the block ends on its first run.
                return UnitResult.VALUE
            }

            // Resets a true flag to false after 30 seconds. A false flag ends the block at once.
            // Cancelling during the delay leaves the flag true.
            17 -> {
                val toggle = capture as MutableState<Boolean>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // With the flag false on start, the body returns Unit without waiting or
                        // writing. With it true, the 30-second wait follows.
                        if (!(toggle.value as Boolean)) return UnitResult.VALUE
                        // Set before the delay so that a resume after it enters branch 1 and then
                        // reaches the reset.
                        label = 1
                        // The value is in milliseconds, so 30_000 is 30 seconds.
                        if (call { delay(30_000L) } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    // Resumed after the delay: a cancellation arrives here as a failure and is
                    // rethrown, so the reset is skipped.
                    1 -> result.getOrThrow()
                    else -> {
                        // A resume with a label the body never set means the block was resumed
                        // without first being started through `invoke`.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Reached only after the delay has completed, either inline or through the label 1
                // resume.
                toggle.value = false
                return UnitResult.VALUE
            }

            // Fetches the view model's item and hands non-null data to `onItemLoaded`. A failure,
            // or success carrying null, is reported through `reportError` instead, and the
            // callback is not called.
            0 -> {
                val viewModel = capture as ItemViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Set before the fetch so that a suspended fetch resumes into branch 1
                        // with its response.
                        label = 1
                        // The request carries the current item's id and the constant 3, and the
                        // fetch's value is expected to be an Outcome.
                        response = call { viewModel.repository.fetch(ItemRequest(viewModel.item.id, 3)) }
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        // The first `getOrThrow` rethrows a failed fetch. The second yields the
                        // same value the non-suspended path received directly.
                        result.getOrThrow()
                        response = result.getOrThrow()
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = response as Outcome<*>
                // Bound to this view model, so the loaded data goes to the instance that started
                // the fetch.
                val callback: (Any) -> Unit = viewModel::onItemLoaded
                // A failed outcome is only reported. The view model is not told, so its state
                // stays as it was before the fetch.
                if (outcome is OutcomeFailure) {
                    outcome.error.reportError()
                    return UnitResult.VALUE
                }
                if (outcome is OutcomeSuccess<*>) {
                    val data = outcome.value
                    // A success with a null value would have nothing to pass to `onItemLoaded`, so
                    // an NPE carrying "Data was null" is reported instead.
                    if (data == null) {
                        NullPointerException("Data was null").reportError()
                        return UnitResult.VALUE
                    }
                    callback.invoke(data)
                    return UnitResult.VALUE
                }
                // Reached only by an Outcome that is neither a success nor a failure.
                ComposeErrors.noWhenBranchMatched()
                return null
            }

            // Yields the first element of the captured flow as the block's own result.
            1 -> {
                val flow = capture as DataFlow<*>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The value of `first` is returned as is. If it suspends,
                        // COROUTINE_SUSPENDED goes back to the caller, and the element comes later
                        // through branch 1.
                        return call { flow.first() }
                    }

                    1 -> {
                        result.getOrThrow()
                        // Resumed with the element, which becomes the block's result.
                        return result.getOrThrow()
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Keeps the image painter active for exactly as long as this block runs.
            2 -> {
                val painter = capture as AsyncImagePainter
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The painter's job (a snapshot flow of its request, mapped latest to the
                        // loader's result, into its state) is private to Coil: the painter runs
                        // that same job while remembered, until this block is cancelled.
                        painter.onRemembered()
                        label = 1
                        // `awaitCancellation` never returns normally, so the block waits here
                        // until cancelled. The `finally` then pairs `onForgotten` with the earlier
                        // `onRemembered` even though the wait ends with an exception.
                        if (call { try { awaitCancellation() } finally { painter.onForgotten() } } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Runs the club view model's `loadClubState` once and discards its value.
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The value of `loadClubState` is ignored: only whether it suspended
                        // matters here.
                        if (call { (capture as ClubViewModel).loadClubState() } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Collects the owner's observed source into a collector the owner builds over three
            // holders.
            4 -> {
                val viewModel = capture as StreamUpdatesOwner
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Three fresh holders per run, so state the collector keeps in them starts
                        // empty each time the block starts.
                        val first = ValueRef()
                        val second = ValueRef()
                        val third = ValueRef()
                        val flow = viewModel.source.observe()
                        val collector = viewModel.collector(first, second, third)
                        label = 1
                        // `collect` returns only when the flow completes, so the block lives as
                        // long as the stream does.
                        if (call { flow.collect(collector) } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Refreshes the experiment repository held by the captured initializer, ignoring the
            // result.
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val experimentRepository = (capture as ExperimentInitializer).experimentRepository
                        label = 1
                        // A failed refresh resumes into branch 1, where `getOrThrow` rethrows it
                        // to this block's completion.
                        if (call { experimentRepository.refresh() } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Runs the captured task with a null argument and discards its value.
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val task = capture as PendingTask
                        label = 1
                        if (call { task.run(null) } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Runs the captured background job's `execute` to its end, returning Unit.
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val job = capture as BackgroundJob
                        label = 1
                        if (call { job.execute() } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Reads the first stored value from the preferences store and returns its items. With
            // no stored value, it returns an empty list.
            8 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A new `data()` flow is taken on each start, so each run reads the
                        // store's current value.
                        val flow = (capture as PreferencesReader).store.data()
                        label = 1
                        // `firstOrNull` returns null when the flow completes without emitting, and
                        // stops collecting after the first value.
                        response = call { flow.firstOrNull() }
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                        response = result.getOrThrow()
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // For example, a store that yields no value gives `emptyList()`, and a stored
                // value gives whatever `items()` returns.
                val stored = response as StoredValue?
                return if (stored != null) stored.items() else emptyList<Any?>()
            }

            // Animates the captured float toward 0 using the spring from `AnimationSpecs.spring`.
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = capture as Animatable<Float, AnimationVector1D>
                        val target = 0.0f
                        // The spring's arguments are passed through unchanged to
                        // `AnimationSpecs.spring`.
                        val spec = AnimationSpecs.spring(400.0f, 0.5f, 1)
                        label = 1
                        // `animateTo` suspends until the animation ends. Cancelling this block
                        // cancels the animation, and the resume rethrows the cancellation.
                        if (call { animatable.animateTo(target, spec) } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Loads a match leaderboard and fills the view model's stat list and its first stat's
            // entries. On failure, it logs the error and marks the stats as failed. Each branch
            // then publishes.
            11 -> {
                val viewModel = capture as LeaderboardViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        // The request is built from the view model's current `matchId` at start. A
                        // later change to the id does not affect this fetch.
                        val request = LeaderboardRequest(viewModel.matchId)
                        label = 1
                        response = call { repository.fetchLeaderboard(request) }
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                        response = result.getOrThrow()
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = response as Outcome<*>
                // A success replaces `statsState` with the full stat list.
                if (outcome is OutcomeSuccess<*>) {
                    val leaderboard = outcome.value as MatchLeaderboardStats
                    val stats: List<MatchEventType> = leaderboard.stats
                    viewModel.statsState = StatsLoaded(stats)
                    val entriesByStat = viewModel.entriesByStat
                    val stat: MatchEventType = leaderboard.initial.stat
                    val entries: List<LeaderboardEntry> = leaderboard.initial.entries
                    // Only the initial stat is filled. For example, if `initial.stat` is GOALS
                    // with 10 entries, the map gains GOALS → EntriesLoaded(those 10), and other
                    // stats keep whatever the map held before.
                    entriesByStat.put(stat, EntriesLoaded(entries))
                    // Called after both writes, so `publish` runs with the stat list and the
                    // initial entries already in place.
                    viewModel.publish()
                    return UnitResult.VALUE
                }
                // A failure leaves `entriesByStat` untouched and only swaps `statsState` for
                // StatsFailed.
                if (outcome is OutcomeFailure) {
                    ErrorLogger.logError(outcome.error, null, null)
                    viewModel.statsState = StatsFailed
                    viewModel.publish()
                    return UnitResult.VALUE
                }
                ComposeErrors.noWhenBranchMatched()
                return null
            }

            // Drives the magnifier: each value received from the node's update channel is followed
            // by waiting one frame and then calling `update()` on the platform Magnifier, if the
            // node has one.
            12 -> {
                val node = capture as MagnifierNode
                // Handles the resume. Label 1 means a channel value arrived, and control goes
                // straight to the loop. Label 2 means the frame wait ended, so the magnifier is
                // updated before waiting on the channel again.
                run resume@{
                    if (label != 0) {
                        if (label == 1) {
                            result.getOrThrow()
                            return@resume
                        }
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        result.getOrThrow()
                        // The holder is re-read after the frame, because it may have been cleared
                        // while this block was suspended.
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    } else {
                        result.getOrThrow()
                    }
                    // Waits for the next update request before the loop. With no channel, the loop
                    // is entered directly.
                    val channel = node.updateChannel
                    if (channel != null) {
                        label = 1
                        if (call { channel.receive() } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
                // The loop has no normal exit. It ends only by `break` when a call suspends, or by
                // an exception such as cancellation rethrown on resume.
                while (true) {
                    if (node.magnifierHolder != null) {
                        label = 2
                        // Label 2 is set first so that the resume after the frame runs the update
                        // in the resume block above.
                        if (call { withFrameMillis { } } === coroutineSuspended) {
                            // Leaving the loop on suspension only returns COROUTINE_SUSPENDED. The
                            // next resume enters again through the label check at the top.
                            break
                        }
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    }
                    // Read on each pass, so a channel set or cleared on the node while this block
                    // waits is picked up on the next turn.
                    val channel = node.updateChannel
                    if (channel != null) {
                        label = 1
                        if (call { channel.receive() } === coroutineSuspended) {
                            break
                        }
                    }
                }
                // The block itself never completes with a value. It returns only this marker, or
                // it throws.
                return coroutineSuspended
            }

            // Syncs the view model's profile repository once, discarding the sync's value.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val controller = (capture as DataStateViewModel).profileRepository
                        label = 1
                        if (call { controller.sync() } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Returns the value of the held source's `load()` as the block's result.
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = (capture as DataSourceHolder).source
                        label = 1
                        // Either the loaded value, or COROUTINE_SUSPENDED with the value delivered
                        // later through branch 1.
                        return call { source.load() }
                    }

                    1 -> {
                        result.getOrThrow()
                        return result.getOrThrow()
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Runs `drain` inside a new coroutine scope and returns the value that `drain`
            // produces.
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val owner = capture as ChannelOwner
                        label = 1
                        // `coroutineScope` returns only after every child coroutine launched on
                        // the scope passed to `drain` has finished. A failure in any of them fails
                        // this block.
                        return call { coroutineScope { owner.drain(this) } }
                    }

                    1 -> {
                        result.getOrThrow()
                        return result.getOrThrow()
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Marks the details state as loading, fetches the match details, and hands the outcome
            // to `onDetailsLoaded` or `onDetailsFailed`.
            16 -> {
                val viewModel = capture as DetailsViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val uiState = viewModel.uiState
                        // The compare-and-set loop retries when another writer changes the state
                        // between the read and the write. Only the phase is set to LOADING, and
                        // concurrent changes to other fields survive.
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(
                                    value,
                                    value.withPhase(LoadPhase.LOADING)
                                )
                            ) {
                                break
                            }
                        }
                        // The request is built after the loading phase is set, so observers see
                        // LOADING before the fetch starts.
                        val repository = viewModel.repository
                        val request = DetailsRequest(viewModel.matchId)
                        label = 1
                        response = call { repository.fetchDetails(request) }
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        // Rethrows a fetch that failed with an exception. An Outcome failure
                        // instead goes through `fold` to `onDetailsFailed`.
                        result.getOrThrow()
                        response = result.getOrThrow()
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (response as Outcome<*>).fold(viewModel::onDetailsLoaded, viewModel::onDetailsFailed)
                // `fold` has already delivered the outcome to one of the two handlers, so the
                // block only ends.
                return UnitResult.VALUE
            }

            // Collects the feed store's updates into a collector the view model builds, until the
            // updates flow completes.
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = capture as FeedViewModel
                        val updates = viewModel.store.updates
                        // A new collector is built on each start, so a restarted block does not
                        // share one with an earlier run.
                        val collector = viewModel.collector()
                        label = 1
                        if (call { updates.collect(collector) } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Performs the captured sync job once and returns Unit, whatever value `perform`
            // gives.
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val job = capture as SyncJob
                        label = 1
                        if (call { job.perform() } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Records one profile screen view through the owner's analytics.
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val analytics = (capture as ProfileScreenOwner).analytics
                        val screen = ScreenName.PROFILE_SCREEN
                        label = 1
                        if (call { analytics.trackScreen(screen) } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Signs in with the email and password in the current view state, showing loading
            // while the request runs.
            21 -> {
                val viewModel = capture as SignInViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The loading state is saved, and any earlier sign-in state and error
                        // cleared, before the request starts.
                        viewModel.savedState.set(
                            "VIEW_STATE_HANDLE",
                            (viewModel.viewState.value as SignInViewState).copy(isLoading = true, isSignedIn = false, error = null)
                        )
                        val authRepository = viewModel.authRepository
                        val email = (viewModel.viewState.value as SignInViewState).email
                        val password = (viewModel.viewState.value as SignInViewState).password
                        // The request takes the email and password as they stand when the block
                        // starts. Edits made while the request runs are not sent.
                        val request = SignInRequest(email, password)
                        label = 1
                        response = call { authRepository.signIn(request) }
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                        response = result.getOrThrow()
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Success shows the signed-in state (a null user is not signed in), a refusal its message.
                val state = viewModel.viewState.value as SignInViewState
                viewModel.savedState.set("VIEW_STATE_HANDLE", when (val outcome = response as ApiResult<*>) {
                    is ApiSuccess<*> -> state.copy(isLoading = false, isSignedIn = outcome.data != null)
                    is ApiError -> state.copy(isLoading = false, error = outcome.error.message)
                })
                return UnitResult.VALUE
            }

            // Validates the sign-up form and emits the first invalid field, or NONE. Only a fully
            // valid form sends the sign-up request.
            22 -> {
                val viewModel = capture as SignUpViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = viewModel.viewState
                        val value = state.value as SignUpViewState
                        val firstName = value.firstName
                        val emailPattern: Pattern = Validators.EMAIL_PATTERN
                        // NONE marks a form that passed every check.
                        val none = SignUpField.NONE
                        val invalidField: SignUpField
                        // Fields are checked in order: first name, last name, email, password, and
                        // the first failure wins. For example, first name "Ann" with a blank last
                        // name gives LAST_NAME, and email and password are not checked.
                        if (firstName != null && !StringChecks.isBlank(firstName) && value.firstNameError == null) {
                            val value1 = state.value as SignUpViewState
                            val lastName = value1.lastName
                            if (lastName != null && !StringChecks.isBlank(lastName) && value1.lastNameError == null) {
                                val value2 = state.value as SignUpViewState
                                // Email and password must pass the validators and also carry no
                                // error set earlier.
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
                        // Launched separately in `viewModelScope`, so this body does not wait for
                        // the emit, and the event is emitted even when the form is valid.
                        viewModel.viewModelScope.launch { viewModel.eventFlow.emit(invalidField) }
                        // An invalid form ends the block here: no loading state and no request.
                        if (invalidField != none) {
                            return UnitResult.VALUE
                        }
                        // The updated state is saved under the same key as the sign-in flow uses,
                        // before the request is sent.
                        viewModel.savedState.set(
                            "VIEW_STATE_HANDLE",
                            SignUpViewState.`copy$default`(
                                state.value as SignUpViewState, true, false, null, null, null, null, null,
                                null, null, null, null, 2046
                            )
                        )
                        val authRepository = viewModel.signUpRepository
                        // The first and last names were checked non-null above, and the same view
                        // state is read again to build the request.
                        val requestFirstName = (state.value as SignUpViewState).firstName!!
                        val requestLastName = (state.value as SignUpViewState).lastName!!
                        val requestEmail = (state.value as SignUpViewState).email!!
                        val requestPassword = (state.value as SignUpViewState).password!!
                        val request = SignUpRequest(requestFirstName, requestLastName, requestEmail, requestPassword)
                        label = 1
                        response = call { authRepository.signUp(request) }
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                        response = result.getOrThrow()
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Success shows the signed-up state (a null user is not signed up), a refusal its message.
                val state = viewModel.viewState.value as SignUpViewState
                viewModel.savedState.set("VIEW_STATE_HANDLE", when (val outcome = response as ApiResult<*>) {
                    is ApiSuccess<*> -> SignUpViewState.`copy$default`(state, false, outcome.data != null, null, null, null, null, null, null, null, null, null, 2044)
                    is ApiError -> SignUpViewState.`copy$default`(state, false, false, null, null, null, null, null, null, null, null, outcome.error.message, 1022)
                })
                return UnitResult.VALUE
            }

            // Runs the node's pointer input handler with the node as its receiver, until the
            // handler returns.
            23 -> {
                val node = capture as SuspendingPointerInputModifierNode
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val handler: PointerInputEventHandler = node.pointerInputEventHandler
                        // Set before the start so that any resume of this block lands in the
                        // accepting branch below.
                        label = 2
                        // The handler is a suspend extension, so it is started with this block as its continuation.
                        val handlerCall: suspend PointerInputScope.() -> Unit = { with(handler) { invoke() } }
                        @Suppress("UNCHECKED_CAST")
                        if (handlerCall.startCoroutineUninterceptedOrReturn(node as PointerInputScope, this as Continuation<Unit>) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    // Both labels mean the handler has returned or failed. A failure is rethrown
                    // here, and otherwise the block ends with Unit.
                    1, 2 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Fetches the associated teams and maps them into a UserTeamsByClub wrapped in an
            // OutcomeSuccess. Any Exception becomes a failure Outcome instead of being thrown.
            24 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = capture as MatchesRepository
                        // Covers both the fetch call and its start. A synchronous throw returns a
                        // failure instead of propagating.
                        try {
                            val api = repository.matchApi
                            label = 1
                            response = call { api.getAssociatedTeams() }
                            if (response === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        } catch (e: Exception) {
                            // The same `failureOf(e, null, 3, e)` form is used for every failure
                            // in this body.
                            return failureOf(e, null, 3, e)
                        }
                    }

                    1 -> {
                        // A fetch that failed after suspending arrives here through `getOrThrow`
                        // and becomes the same failure Outcome.
                        try {
                            result.getOrThrow()
                            response = result.getOrThrow()
                        } catch (e: Exception) {
                            return failureOf(e, null, 3, e)
                        }
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Mapping errors from the DTO, such as a bad cast, are caught here too, so the
                // caller always receives an Outcome.
                return try {
                    val club: UserTeamsByClub = UserTeamsByClubDtoKt.toUserTeamsByClub(response as UserTeamsByClubDto)
                    OutcomeSuccess(club)
                } catch (e: Exception) {
                    failureOf(e, null, 3, e)
                }
            }

            // Starts the captured startup task inside its own coroutine scope and waits for all
            // that it launches.
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val task = capture as StartupTask
                        label = 1
                        // `coroutineScope` completes only after every child launched on the scope
                        // given to `start` has finished.
                        val outcome = call { coroutineScope { task.start(this) } }
                        // Any value other than COROUTINE_SUSPENDED is treated as Unit, so only a
                        // real suspension returns early.
                        if ((if (outcome !== coroutineSuspended) UnitResult.VALUE else outcome) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Calls a captured function that takes a continuation, passing this block, and ends
            // with Unit once it completes.
            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The function gets this block as its continuation, so its later result
                        // resumes into branch 1.
                        val function = capture as (Any?) -> Any?
                        label = 1
                        // A COROUTINE_SUSPENDED return means the function will resume this block
                        // later. Any other value means it already finished.
                        if (function.invoke(this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Collects the counter source's observed flow into a collector that counts through a
            // fresh CountRef.
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val counterSource = capture as CounterSource
                        label = 1
                        // Made fresh per start, so each run's count begins from its initial value.
                        val count = CountRef()
                        // The collection runs until the observed flow completes. Its value is
                        // discarded.
                        val outcome = call { counterSource.source.observe().collect(counterSource.collector(count)) }
                        if ((if (outcome !== coroutineSuspended) UnitResult.VALUE else outcome) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            // Collects the events view model's observed flow into a collector built over one fresh
            // holder.
            28 -> {
                val viewModel = capture as EventsViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A new holder per start keeps state from an earlier run out of this one.
                        val ref = ValueRef()
                        val flow = viewModel.source.observe()
                        val collector = viewModel.collector(ref)
                        label = 1
                        if (call { flow.collect(collector) } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitResult.VALUE
            }

            else -> {
                // Type 29, and any type outside 0 to 28, fetches through the config fetcher's
                // client and returns the fetched value as the block's result.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val client = (capture as ConfigFetcher).client
                        label = 1
                        // Returns the fetched value directly, or COROUTINE_SUSPENDED, with the
                        // value then delivered through branch 1.
                        return call { client.fetch() }
                    }

                    1 -> {
                        result.getOrThrow()
                        return result.getOrThrow()
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}

/**
 * Calls [block] as a compiled body calls a suspend function, with this block as its continuation:
 * its value, or COROUTINE_SUSPENDED (the block is resumed with the value later).
 */
private fun Continuation<Any?>.call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
