package unnamed

import co.eltemex.domain.models.ui.Stream
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * What SuspendTask2's bodies take from their captures, where no class of the tree is the capture:
 * each type names only the members its body uses. SavedStreamsViewModel launches kind 0 (the admin
 * streams' save is `streamadmin.SaveStreamJob` on AdminStreamsViewModel); the classes that launch
 * them implement these.
 */

/** Kind 0: a streams screen that hides or shows a stream and hears how it went. */
interface SavedStreamsOwner {
    val repository: SavedStreamsRepository
    fun onStreamSaved(stream: Stream, hidden: Boolean)
    fun onSaveFailed(stream: Stream, hidden: Boolean, error: Throwable)
}

interface SavedStreamsRepository {
    suspend fun saveStream(request: SaveStreamRequest): Outcome<*>
}

/** The stream [id] to hide or show; [mask] is the compiled call's third slot (0). */
data class SaveStreamRequest(val id: String, val hidden: Boolean, val mask: Int)

/** Kind 0 a saved stream, kind 1 a refused one, handed to [owner]. */
class SaveStreamCallback(
    private val owner: SavedStreamsOwner,
    private val hidden: Boolean,
    private val stream: Stream,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) owner.onStreamSaved(stream, hidden) else owner.onSaveFailed(stream, hidden, value as Throwable)
    }
}

/** Kind 2: a screen whose loaded content has a selection, toggled by a request of [requestRunner]. */
interface SuspendTaskOwner {
    val requestRunner: RequestRunner
    val stateHolder: ScreenStateHolder
    fun onToggled(selected: Boolean)
    fun onRequestFailed(error: Throwable)
}

interface ScreenStateHolder {
    val state: StateFlow<Any?>
}

interface ScreenState {
    val content: Any?
}

interface LoadedContent {
    val selectedId: String?
}

/** Runs the toggle's request for [id] with the selection (null: none) on [executor]. */
interface RequestRunner {
    val executor: CoroutineContext
    suspend fun request(id: String, selectedId: String?): Outcome<*>
}

/** Kind 21 of the merged request block: [runner]'s request. */
@Suppress("UNUSED_PARAMETER")
fun ApiRequestBlock(
    runner: RequestRunner,
    id: String,
    selectedId: String?,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Outcome<*> = { runner.request(id, selectedId) }

/** A toggle's success, handed to [owner]. */
class ToggleSuccessCallback(
    private val owner: SuspendTaskOwner,
    private val selected: Boolean,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) = owner.onToggled(selected)
}

/** A request's failure, handed to [owner]. */
class FailureCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val owner: SuspendTaskOwner) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = owner.onRequestFailed(error)
}

/** Kind 3: a screen that adds an id to, or removes it from, its selection. */
interface SelectionViewModel {
    val repository: SelectionRepository
}

interface SelectionRepository {
    suspend fun add(id: String)
    suspend fun remove(id: String)
}
