package unnamed

import co.eltemex.domain.models.values.OverlayType

/**
 * Sends the producer's overlay changes (show or hide an ad overlay) over the match socket.
 */
interface OverlaySender {
    suspend fun sendOverlayUpdate(position: Long, overlayType: OverlayType, show: Boolean, transactionId: String): Boolean
}
