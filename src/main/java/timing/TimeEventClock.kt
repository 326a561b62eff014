package timing

import co.eltemex.domain.models.websockets.SocketEvent
import co.eltemex.domain.models.websockets.TimeEvent

object TimeEventClock {
    /**
     * The game clock at [position] after [event]: a started period's clock runs on from the event,
     * an ended one's stands; null before the event.
     */
    @JvmStatic
    fun clockAt(event: TimeEvent, position: Long): Long? = when {
        position < event.streamTime -> null
        event.type == SocketEvent.EventType.PERIOD_START -> event.payload.gameClock + (position - event.streamTime)
        else -> event.payload.gameClock
    }
}
