/*
 * Decodes per-emoji reaction counts from a socket status payload and maps them field for field
 * into the domain SocketResponseReactionsStatus.
 */
package co.eltemex.data.models.websocket.responses

import co.eltemex.domain.models.websockets.SocketResponseReactionsStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every counter defaults to 0, so a reactions object missing any key still decodes, with that
 * reaction read as zero.
 */
@Serializable
data class SocketResponseReactionsStatusDto(
    val clap: Int = 0,
    val heart: Int = 0,
    @SerialName("exploding_head")
    val explodingHead: Int = 0,
    val sunglasses: Int = 0,
    val celebration: Int = 0,
    val hundred: Int = 0,
    val fire: Int = 0,
    val muscle: Int = 0,
    val rocket: Int = 0,
) {
    /**
     * The explodingHead value is read from the JSON key exploding_head, and all nine counts pass
     * through unchanged.
     */
    fun toSocketResponseReactionsStatus(): SocketResponseReactionsStatus {
        return SocketResponseReactionsStatus(
            clap = clap,
            heart = heart,
            explodingHead = explodingHead,
            sunglasses = sunglasses,
            celebration = celebration,
            hundred = hundred,
            fire = fire,
            muscle = muscle,
            rocket = rocket
        )
    }
}
