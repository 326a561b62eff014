package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * The owners that four small handlers call (StateResetAction, LazyInvokeAction, BooleanSetterAction,
 * ProfileFieldSetter), found nowhere in the tree: each names only the members its handler uses.
 */

/** StateResetAction's controller: the holder it clears. */
interface ClearableHolder {
    fun clear()
}

/** LazyInvokeAction's source: the value read when the action runs. */
interface ValueSource {
    fun current(): Any?
}

/** BooleanSetterAction's kind: an action run later. */
interface ExecutableAction {
    fun execute()
}

/** BooleanSetterAction's target: what takes the flag. */
interface ToggleHost {
    fun apply(value: Boolean)
}

/** A Compose MutableState as ProfileFieldSetter holds it. */
interface StateValue : MutableState<Any?>

/** The profile's state: its enabled flag and its name, changed through a builder. */
data class ProfileState(val enabled: Boolean?, val name: String?) {
    fun toBuilder() = ProfileStateBuilder(enabled, name)
}

class ProfileStateBuilder(@JvmField var enabled: Boolean?, @JvmField var name: String?) {
    fun build() = ProfileState(enabled, name)
}

/** ProfileFieldSetter's owner: the profile's state and its pending value. */
class ProfileHolder(initial: ProfileState) {
    @JvmField
    val state: StateValue = object : StateValue, MutableState<Any?> by mutableStateOf(initial) {}

    @JvmField
    val pending: MutableState<Any?> = mutableStateOf(null)
}

object Assertions {
    /** A value that no case takes. */
    @JvmStatic
    fun unreachable(): Nothing = throw AssertionError()
}

/**
 * FlowCollectorTask's listener (kinds 18 and 19): the flag it is given goes into its state, TRUE
 * when the drawer opens, false once CoroutineDispatchTask 13 has closed it.
 */
class FlagUpdateAction(
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Boolean) -> Any? {
    override fun invoke(value: Boolean): Any? {
        state.value = value
        return Unit
    }
}
