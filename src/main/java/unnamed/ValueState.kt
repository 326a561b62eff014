package unnamed

import androidx.compose.runtime.mutableStateOf

/** A value in Compose state (snapshot-observed), read through [ValueHolder] and set by [update]. */
class ValueState(initial: Any?) : ValueHolder {
    private val state = mutableStateOf(initial)

    override fun getValue(): Any? = state.value

    /** Sets the value; [unused] is the compiled call's first slot (null). */
    fun update(unused: Any?, value: Any?) {
        state.value = value
    }
}

object ComposeUiUtils {
    /** The value in Compose state (mutableStateOf). */
    @JvmStatic
    fun wrapNullableValue(value: Any?) = ValueState(value)

    /** BoxScope's align, as LoadingState's section calls it: the child fills the box and sits at [alignment] in it. */
    fun align(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment): androidx.compose.ui.Modifier =
        androidx.compose.foundation.layout.b.s(modifier.then(androidx.compose.foundation.layout.b.c), alignment, 0)
}
