package unnamed

import co.eltemex.domain.models.ui.Stream
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * kind selects one of four tasks. subject and payload must have the types that create casts them
 * to for that kind.
 */
class SuspendTask2 : SuspendLambdaBase, (CoroutineScope, Continuation<Any?>) -> Any? {
    var label: Int = 0
    val kind: Int
    val subject: Any?
    val payload: Any?
    val flag: Boolean

    constructor(flag: Boolean, subject: Any?, payload: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.flag = flag
        this.subject = subject
        this.payload = payload
    }

    constructor(owner: BaseViewModel, payload: Any?, flag: Boolean, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.subject = owner
        this.payload = payload
        this.flag = flag
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (create(p1, p2) as SuspendTask2).invokeSuspend(Unit)

    /**
     * Copies the task for a new run; the argument order differs between the two constructors.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        when (kind) {
            0 -> SuspendTask2(subject as SavedStreamsViewModel, payload as Stream, flag, completion, 0)
            1 -> SuspendTask2(flag, subject as (Boolean) -> Unit, payload as MutableValueState, completion, 1)
            2 -> SuspendTask2(subject as SuspendTaskOwner, payload as String, flag, completion, 2)
            else -> SuspendTask2(flag, subject as SelectionViewModel, payload as String, completion, 3)
        }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val stream = payload as Stream
                val viewModel = subject as SavedStreamsViewModel
                var outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwIfFailure()
                    outcome = result
                } else {
                    result.throwIfFailure()
                    val repository = viewModel.repository
                    // flag travels into the save request and into both callbacks.
                    val request = SaveStreamRequest(stream.id, flag, 0)
                    label = 1
                    outcome = repository.saveStream(request, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (outcome as Outcome).collect(SaveStreamCallback(viewModel, flag, stream, 0), SaveStreamCallback(viewModel, flag, stream, 1))
                return Unit
            }
            1 -> {
                val state = payload as MutableValueState
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwIfFailure()
                } else {
                    result.throwIfFailure()
                    // No-op when the state already equals flag.
                    if ((state.value as Boolean) == flag) {
                        return Unit
                    }
                    val callback = subject as (Boolean) -> Unit
                    // The callback receives the current state value, not flag.
                    val value = state.value as Boolean
                    callback(value)
                    if (flag) {
                        return Unit
                    }
                    // Example: state true and flag false gives callback(true), a 2000 ms wait,
                    // then state false. When flag is true, the method returns before the wait.
                    label = 1
                    if (Delays.delay(2000L, this) === COROUTINE_SUSPENDED) {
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
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwIfFailure()
                    outcome = result
                } else {
                    result.throwIfFailure()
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
                        selectedId = null
                    }
                    label = 1
                    // Runs on the runner's executor; its outcome later goes to the toggle success
                    // or failure callback.
                    outcome = LaunchHelper.async(runner.executor, ApiRequestBlock(runner, id, selectedId, null, 21), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (outcome as Outcome).collect(ToggleSuccessCallback(owner, flag, 1), FailureCallback(14, owner))
                return Unit
            }
            else -> {
                val id = payload as String
                if (label != 0) {
                    // Labels 1 and 2 mark a resume after add or remove; both finish the same way.
                    if (label != 1 && label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwIfFailure()
                    return Unit
                }
                result.throwIfFailure()
                val viewModel = subject as SelectionViewModel
                if (flag) {
                    val repository = viewModel.repository
                    label = 1
                    if (repository.add(id, this) !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                } else {
                    val repository = viewModel.repository
                    label = 2
                    if (repository.remove(id, this) !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                }
                // Reached only when add or remove suspended.
                return COROUTINE_SUSPENDED
            }
        }
    }
}
