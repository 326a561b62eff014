package unnamed

import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import co.eltemex.domain.models.ui.TimelineItem
import co.eltemex.domain.models.websockets.SocketEvent
import co.eltemex.domain.models.websockets.SocketUpdate

/** The match screen opened: its match and filters load. */
object InitEvent : ViewEvent

/** The player's overlay is hidden. */
object HideOverlayEvent : ViewEvent

/** The match socket's status update (a [co.eltemex.domain.models.values.BroadcastStatus] goes into the state). */
class SocketUpdateEvent(@JvmField val update: SocketUpdate) : ViewEvent

/** The match socket's events so far (the live timeline, the scoreboard and the producer clock). */
class SocketEventsEvent(@JvmField val events: List<SocketEvent>) : ViewEvent

/** The network came or went: the socket reconnects or closes. */
class ConnectionChangedEvent(@JvmField val connected: Boolean) : ViewEvent

/** The screen's lifecycle: on resume the socket reconnects, on pause it closes. */
class LifecycleEvent(@JvmField val lifecycle: Lifecycle.Event) : ViewEvent

/** Timeline items for the loaded timeline. */
class TimelineItemsEvent(@JvmField val items: List<TimelineItem>) : ViewEvent

/** The timeline's checks. */
class ChecksEvent(@JvmField val checks: Checks) : ViewEvent

/** The player's position (ms). */
class PositionChangedEvent(@JvmField val position: Long) : ViewEvent

/** The toast and the player-stats selection are cleared. */
object ResetEvent : ViewEvent

/** Back: the download state goes back to idle. */
object BackEvent : ViewEvent

/** The player is attached: its progress is tracked. */
class PlayerAttachedEvent(@JvmField val player: ExoPlayer) : ViewEvent

/** The player is detached: its tracking stops. */
object PlayerDetachedEvent : ViewEvent
