package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow of untyped values (callers cast what they read).
 */
fun mutableFlowStateOf(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
