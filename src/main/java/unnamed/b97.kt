package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose's MutableState under its compiled name; [o] sets the value (its first argument unused). */
class b97<T>(initial: T) : MutableState<T> by mutableStateOf(initial) {
    fun o(@Suppress("UNUSED_PARAMETER") unused: Any?, value: T) {
        this.value = value
    }
}
