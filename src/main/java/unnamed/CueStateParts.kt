package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.media3.exoplayer.ExoPlayer
import co.eltemex.domain.models.recording.TimeRecordingCue

/** A compiled suspend lambda of two arguments (the value, then the continuation). */
interface BinaryInvokable : Function2<Any?, Any?, Any?>

/** A saved-state handle written value first: [set] puts [value] under [key]. */
class StateHandleStore(@JvmField val handle: SavedStateHandle) {
    fun set(value: Any?, key: String) {
        handle[key] = value
    }
}

/** A collection's size, or [default] for another iterable. */
object CollectionHelpers {
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** The game clock at [streamTime] after a time cue (TimeCueUtils.gameClockAt). */
object TimeCueHelpers {
    @JvmStatic
    fun offsetAt(cue: TimeRecordingCue?, streamTime: Long): Long? = TimeCueUtils.gameClockAt(cue, streamTime)
}

/** The player a seek goes to. */
class ExoPlayerHolder(@JvmField val player: ExoPlayer)
