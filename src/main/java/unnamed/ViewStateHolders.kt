package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** A view model's SavedStateHandle as the merged callbacks write it: value first, then the key. */
open class ViewStateHandle(@JvmField val handle: SavedStateHandle) {
    fun set(value: Any?, key: String) = handle.set(key, value)

    /** [set] as StateUpdateAction 0 calls it. */
    fun save(value: Any?, key: String) = handle.set(key, value)

    operator fun set(key: String, value: Any?) = handle.set(key, value)

    operator fun <T> get(key: String): T? = handle.get<T>(key)
}

/** [ViewStateHandle] under the name ClubStateCallback gives it. */
class StateHandle(handle: SavedStateHandle) : ViewStateHandle(handle) {
    /** The value's flow, [default] until one is stored under [key] (StreamViewModel). */
    fun getFlow(default: Any?, key: String) = StateHolder(handle.getStateFlow(key, default))
}

/** A view model's state flow as the merged callbacks read it ([state]). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class ViewStateStore<T>(@JvmField val state: StateFlow<T>) : StateFlow<T> by state

/** [ViewStateStore] under the name ClubStateCallback gives it ([flow], the same flow). */
class StateFlowHolder<T>(@JvmField val flow: StateFlow<T>) : ViewStateStore<T>(flow)
