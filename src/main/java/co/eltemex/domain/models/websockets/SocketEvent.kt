/*
 * A live socket event with its id, its position in stream time and its kind.
 */
package co.eltemex.domain.models.websockets

interface SocketEvent {
    /**
     * Each kind carries a trackingValue string that is separate from its constant name.
     */
    enum class EventType(
        val trackingValue: String,
    ) {
        SCORE_CHANGED("Score"),
        PERIOD_START("Period Start"),
        PERIOD_END("Period End"),
        SHOW_AD("Show Ad"),
        HIDE_AD("Hide Ad"),
        HIDE_SCOREBOARD("Hide Scoreboard"),
        MOMENT_ADDED("Moment");
    }

    val id: String

    val streamTime: Long

    val type: EventType
}
