package unnamed

import android.os.Parcelable
import co.eltemex.domain.models.websockets.SocketEvent
import co.eltemex.domain.models.websockets.SocketUpdate
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The match socket's state, kept in the saved state under "WEB_SOCKET_STATE": the last error
 * (a stream id that can't be read), the last producer action sent, the last status update
 * (reactions, broadcast status) and the last match events the socket delivered.
 */
@Parcelize
data class SocketState(
    val exception: Exception?,
    val sendResult: SocketSendResult?,
    val update: SocketUpdate?,
    val events: @RawValue List<SocketEvent>,
) : Parcelable, SocketHolder {
    /** The last status update, as CaseLambda 16 reads the socket's holder. */
    override val socketUpdate: SocketUpdate? get() = update

    companion object {
        /** copy with the compiled defaults' mask: bit n set keeps field n. */
        @JvmStatic
        fun copy(state: SocketState, exception: Exception?, sendResult: SocketSendResult?, update: SocketUpdate?, events: List<SocketEvent>?, mask: Int) =
            SocketState(
                if (mask and 1 != 0) state.exception else exception,
                if (mask and 2 != 0) state.sendResult else sendResult,
                if (mask and 4 != 0) state.update else update,
                if (mask and 8 != 0) state.events else events!!,
            )
    }
}

/** A producer action (a [SocketCommand]) sent over the socket, and whether its frame was queued. */
@Parcelize
data class SocketSendResult(val event: @RawValue Any, val sent: Boolean) : Parcelable
