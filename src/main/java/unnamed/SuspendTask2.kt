/*
 * Holds four small coroutine tasks in one class, chosen by kind and sharing the label state
 * machine. Kind 0 saves or unsaves a stream and folds the outcome into SaveStreamCallbacks. Kind 1
 * reports a changed boolean state to a callback and, when the flag is false, resets that state
 * after a delay. Kind 2 sends a request with or without the selected id and folds the outcome.
 * Kind 3 adds an id to a repository or removes it. invoke copies the task through create and runs
 * the copy, and call starts a suspend block on this continuation.
 */
package unnamed

import co.eltemex.domain.models.ui.Stream
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SuspendTask2 : SuspendLambdaBase, (CoroutineScope, Continuation<Any?>) -> Any? {
    var label: Int = 0
    val kind: Int
    val subject: Any?
    val payload: Any?
    val flag: Boolean

    /**
     * The two constructors take the same values in a different order; create uses this one for
     * kinds 1 and 3 and the other for kinds 0 and 2.
     */
    constructor(flag: Boolean, subject: Any?, payload: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.flag = flag
        this.subject = subject
        this.payload = payload
    }

    constructor(owner: Any, payload: Any?, flag: Boolean, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.subject = owner
        this.payload = payload
        this.flag = flag
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (create(p1, p2) as SuspendTask2).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> SuspendTask2(subject as SavedStreamsOwner, payload as Stream, flag, completion as Continuation<Any?>, 0)
            // create casts subject and payload back to the types each kind expects, so a wrong
            // pairing fails with a ClassCastException.
            1 -> SuspendTask2(flag, subject as (Boolean) -> Unit, payload as MutableState<*>, completion as Continuation<Any?>, 1)
            2 -> SuspendTask2(subject as SuspendTaskOwner, payload as String, flag, completion as Continuation<Any?>, 2)
            else -> SuspendTask2(flag, subject as SelectionViewModel, payload as String, completion as Continuation<Any?>, 3)
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val stream = payload as Stream
                val viewModel = subject as SavedStreamsOwner
                var outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the outcome is the repository's result as delivered through the
                    // continuation.
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = viewModel.repository
                    val request = SaveStreamRequest(stream.id, flag, 0)
                    label = 1
                    outcome = call { repository.saveStream(request) }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (outcome as Outcome<*>).fold(SaveStreamCallback(viewModel, flag, stream, 0), SaveStreamCallback(viewModel, flag, stream, 1))
                return Unit
            }
            1 -> {
                val state = payload as MutableState<Any?>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Nothing happens when the state already equals the flag; for example, state
                    // true with flag true returns at once.
                    if ((state.value as Boolean) == flag) {
                        return Unit
                    }
                    val callback = subject as (Boolean) -> Unit
                    val value = state.value as Boolean
                    // The callback gets the current state value, which at this point differs from
                    // the flag.
                    callback(value)
                    // For example, with flag false and state true, the callback gets true and,
                    // 2000 ms later, the state becomes false; a true flag ends the task here.
                    if (flag) {
                        return Unit
                    }
                    label = 1
                    if (call { delay(2000L) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                state.value = false
                return Unit
            }
            2 -> {
                val owner = subject as SuspendTaskOwner
                var outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val runner = owner.requestRunner
                    val id = payload as String
                    val selectedId: String?
                    if (flag) {
                        val content = (owner.stateHolder.state.value as ScreenState).content
                        val loaded = if (content is LoadedContent) content else null
                        if (loaded == null) {
                            return Unit
                        }
                        selectedId = loaded.selectedId
                    } else {
                        // Without the flag, the request is sent with a null selected id.
                        selectedId = null
                    }
                    label = 1
                    outcome = call { LaunchHelper.async(runner.executor, ApiRequestBlock(runner, id, selectedId, null, 21)) }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (outcome as Outcome<*>).fold(ToggleSuccessCallback(owner, flag, 1), FailureCallback(14, owner))
                return Unit
            }
            else -> {
                val id = payload as String
                if (label != 0) {
                    // Labels 1 and 2 mark a resume after add or remove; in either case the task
                    // simply finishes.
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val viewModel = subject as SelectionViewModel
                // A true flag adds the id and a false flag removes it; each branch sets its own
                // label before the call.
                if (flag) {
                    val repository = viewModel.repository
                    label = 1
                    if (call { repository.add(id) } !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                } else {
                    val repository = viewModel.repository
                    label = 2
                    if (call { repository.remove(id) } !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                }
                // Reached only when the repository call suspended.
                return COROUTINE_SUSPENDED
            }
        }
    }
}

/**
 * Runs block with this continuation as its completion, without dispatching; a block that finishes
 * at once returns its value directly, otherwise the suspension marker.
 */
private fun Continuation<Any?>.call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
