package unnamed

import co.eltemex.domain.models.websockets.SocketEvent

/** Orders socket events by stream time, earliest first (the callers' cases sort score, time and overlay events alike). */
class EventComparator(@Suppress("UNUSED_PARAMETER") caseIndex: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as SocketEvent).streamTime.compareTo((b as SocketEvent).streamTime)
}
