package unnamed

import co.eltemex.domain.models.ui.TimelineItem
import co.eltemex.domain.models.websockets.SocketEvent

/** Orders socket events by stream time, earliest first (the callers' cases sort score, time and overlay events alike), and timeline items by recording time. */
class EventComparator(@Suppress("UNUSED_PARAMETER") caseIndex: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        if (a is TimelineItem && b is TimelineItem) a.recordingTime.compareTo(b.recordingTime) // case 18: timeline items, by their time in the recording
        else (a as SocketEvent).streamTime.compareTo((b as SocketEvent).streamTime)
}
