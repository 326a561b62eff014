/*
 * Wraps a downstream collector and converts each incoming value before passing it on, with variant
 * choosing the conversion. Each value is cast to the type its variant expects, so the upstream
 * flow must emit that type. The conversions cover user presence to Boolean, Boolean passthrough,
 * text to Instant, Boolean to sign-in state and text to theme mode, with any other variant reading
 * a nullable Int.
 */
package unnamed

import co.eltemex.domain.models.ui.User

import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that maps or filters each value according to [variant]
 * before passing the result on to [downstream].
 */
class MappingFlowCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val variant: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value whose type does not match the variant makes the cast throw inside emit.
        when (variant) {
            4 -> {
                val user = value as User?
                downstream.emit(user != null)
            }
            5 -> {
                val flag = value as Boolean
                downstream.emit(flag)
            }
            6 -> {
                val text = value as String
                // Text that Instant.parse rejects emits null instead of ending the flow with an
                // exception.
                val instant = try {
                    Instant.parse(text)
                } catch (e: Exception) {
                    null
                }
                downstream.emit(instant)
            }
            9 -> {
                val status = if (value as Boolean) LoadState2.SIGNED_IN else LoadState2.SIGNED_OUT
                downstream.emit(status)
            }
            11 -> {
                val text = value as String
                val mode = ThemeModes.fromString(text)
                downstream.emit(mode)
            }
            else -> {
                // Only 1 emits false. Null or any other code emits true, so 0 gives true.
                val code = value as Int?
                downstream.emit(code == null || code != 1)
            }
        }
    }
}
