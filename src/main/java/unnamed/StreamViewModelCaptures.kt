package unnamed

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import co.eltemex.domain.models.ui.Stream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/*
 * What StreamViewModel (the producer panel's view model) takes from the classes around it, where no
 * class of the tree is the one: each type names only the members its body uses.
 */

/** The app's view models' base. */
abstract class BaseViewModel : ViewModel()

/** Remote feature flags (the app's remote config). */
fun interface FeatureFlags {
    fun isEnabled(key: String): Boolean
}

/** The empty list the compiled code shares (Kotlin's EmptyList: serializable, so a saved state can keep it). */
object EmptyItemList : List<Any?> by emptyList(), RandomAccess, java.io.Serializable {
    private fun readResolve(): Any = EmptyItemList
}

object Unreachable {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("Unreachable")
}

/**
 * The producer panel's state under "VIEW_STATE": the clock and skips at the player's position, the
 * score, and flags for what the socket last changed.
 */
@Parcelize
data class ScoreboardViewState(
    @JvmField val isPanelExpanded: Boolean,
    @JvmField val isEnd: Boolean,
    @JvmField val isSkipBackAvailable: Boolean,
    @JvmField val isSkipForwardAvailable: Boolean,
    @JvmField val isSkipToCurrentAvailable: Boolean,
    @JvmField val isTimerRunning: Boolean,
    @JvmField val forceProducerClock: Boolean,
    @JvmField val currentPosition: Long,
    @JvmField val gameClock: Long?,
    @JvmField val homeScore: Int,
    @JvmField val awayScore: Int,
    @JvmField val scoreChangedBeforeClock: Boolean,
    @JvmField val momentAdded: Boolean,
    @JvmField val timerChanged: Boolean,
    @JvmField val tagsChanged: Boolean,
    @JvmField val streamUpdated: Boolean,
    @JvmField val tagItems: @RawValue List<Any?>,
    @JvmField val message: String?,
) : Parcelable {
    companion object {
        /**
         * copy with the compiled defaults' mask: bit n set keeps field n. Field 5 (the timer) has
         * no slot here: a cleared bit 5 (a timer event) flips it.
         */
        @JvmStatic
        fun copy(
            s: ScoreboardViewState, isPanelExpanded: Boolean, isEnd: Boolean, skipBack: Boolean, skipForward: Boolean,
            skipToCurrent: Boolean, forceProducerClock: Boolean, currentPosition: Long, gameClock: Long?, homeScore: Int,
            awayScore: Int, scoreChangedBeforeClock: Boolean, momentAdded: Boolean, timerChanged: Boolean,
            tagsChanged: Boolean, streamUpdated: Boolean, tagItems: List<Any?>?, mask: Int,
        ): ScoreboardViewState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ScoreboardViewState(
                if (keep(0)) s.isPanelExpanded else isPanelExpanded,
                if (keep(1)) s.isEnd else isEnd,
                if (keep(2)) s.isSkipBackAvailable else skipBack,
                if (keep(3)) s.isSkipForwardAvailable else skipForward,
                if (keep(4)) s.isSkipToCurrentAvailable else skipToCurrent,
                if (keep(5)) s.isTimerRunning else !s.isTimerRunning,
                if (keep(6)) s.forceProducerClock else forceProducerClock,
                if (keep(7)) s.currentPosition else currentPosition,
                if (keep(8)) s.gameClock else gameClock,
                if (keep(9)) s.homeScore else homeScore,
                if (keep(10)) s.awayScore else awayScore,
                if (keep(11)) s.scoreChangedBeforeClock else scoreChangedBeforeClock,
                if (keep(12)) s.momentAdded else momentAdded,
                if (keep(13)) s.timerChanged else timerChanged,
                if (keep(14)) s.tagsChanged else tagsChanged,
                if (keep(15)) s.streamUpdated else streamUpdated,
                if (keep(16)) s.tagItems else tagItems!!,
                if (keep(17)) s.message else null,
            )
        }
    }
}

/** A tag of the stream, confirmed once the socket says it was applied. */
class TagItem(@JvmField val tag: Tag, @JvmField var confirmed: Boolean)

interface Tag {
    fun getId(): String
}

/** What the producer panel hears from the match socket. */
sealed class StreamSocketEvent

class MomentAddedEvent(@JvmField val streamTime: Long, @JvmField val gameClock: Long) : StreamSocketEvent()
class StreamUpdateEvent : StreamSocketEvent()
class StreamTagEvent(@JvmField val action: Action, @JvmField val tagIds: List<String>) : StreamSocketEvent() {
    enum class Action { ADDED, CONFIRMED }
}
class TagSocketEvent : StreamSocketEvent()
class ScoreUpdateEvent(@JvmField val homeScore: Int, @JvmField val awayScore: Int) : StreamSocketEvent()
class TimerEvent(@JvmField val started: Boolean, @JvmField val streamTime: Long) : StreamSocketEvent()

/**
 * StreamViewModel's jobs: kind 0 keeps the clock up to date as the position or the clock events
 * change; kind 1 (a timer started with no score known at that time) takes the stream's own score.
 * [completion] is the slot of a compiled suspend lambda; the call passes null.
 */
class StreamViewModelTask(private val viewModel: StreamViewModel, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            combine(viewModel.currentPosition.state!!, viewModel.timeEvents.state!!) { _, _ -> }.collect { viewModel.refreshClock() }
        } else {
            val score = (viewModel.streamState.state!!.value as Stream?)?.score?.split('-', '–', ':')?.mapNotNull { it.trim().toIntOrNull() }
            if (score != null && score.size == 2) viewModel.setScore(score[0], score[1])
        }
    }
}
