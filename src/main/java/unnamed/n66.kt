package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's state as it hands it out (kotlinx's StateFlow, made by [lu8.f0]).
 */
class n66<T>(@JvmField val q: StateFlow<T>) : StateFlow<T> by q {
    /** The same state (the name the scoreboard's cue sync reads). */
    @JvmField
    val flow: StateFlow<T> = q

    /** The same state (the name EffectSuspendLambda 4 reads). */
    @JvmField
    val state: StateFlow<T> = q
}
