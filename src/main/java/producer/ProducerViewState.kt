package producer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The live producer panel's state, kept in the saved state: whether the panel is expanded, whether
 * the position is past the last clock event, which skips (back, forward, to the running clock) are
 * offered, whether the producer's clock goes first, the position and the game clock there, the
 * one-shot signals of the producer's actions (a score before the clock could be synced, a moment, a
 * timer, tags, the stream), the tags and the last message.
 */
@Parcelize
data class ProducerViewState(
    @JvmField val isPanelExpanded: Boolean,
    @JvmField val isEnd: Boolean,
    @JvmField val isSkipBackAvailable: Boolean,
    @JvmField val isSkipForwardAvailable: Boolean,
    @JvmField val isSkipToCurrentAvailable: Boolean,
    @JvmField val producerClockFirst: Boolean,
    @JvmField val currentPosition: Long,
    @JvmField val gameClock: Long?,
    @JvmField val scoreChangedBeforeClock: Boolean,
    @JvmField val momentAdded: Boolean,
    @JvmField val timerChanged: Boolean,
    @JvmField val tagsChanged: Boolean,
    @JvmField val streamUpdated: Boolean,
    @JvmField val tagItems: @RawValue List<Any?>,
    @JvmField val message: String?,
) : Parcelable {
    companion object {
        /** copy with the compiled defaults' mask: bit n set keeps field n. */
        @JvmStatic
        fun copy(
            state: ProducerViewState, isPanelExpanded: Boolean, isEnd: Boolean, isSkipBackAvailable: Boolean,
            isSkipForwardAvailable: Boolean, isSkipToCurrentAvailable: Boolean, producerClockFirst: Boolean, currentPosition: Long,
            gameClock: Long?, scoreChangedBeforeClock: Boolean, momentAdded: Boolean, timerChanged: Boolean, tagsChanged: Boolean,
            streamUpdated: Boolean, tagItems: List<Any?>?, message: String?, mask: Int,
        ) = ProducerViewState(
            if (mask and 1 != 0) state.isPanelExpanded else isPanelExpanded,
            if (mask and 2 != 0) state.isEnd else isEnd,
            if (mask and 4 != 0) state.isSkipBackAvailable else isSkipBackAvailable,
            if (mask and 8 != 0) state.isSkipForwardAvailable else isSkipForwardAvailable,
            if (mask and 16 != 0) state.isSkipToCurrentAvailable else isSkipToCurrentAvailable,
            if (mask and 32 != 0) state.producerClockFirst else producerClockFirst,
            if (mask and 64 != 0) state.currentPosition else currentPosition,
            if (mask and 128 != 0) state.gameClock else gameClock,
            if (mask and 256 != 0) state.scoreChangedBeforeClock else scoreChangedBeforeClock,
            if (mask and 512 != 0) state.momentAdded else momentAdded,
            if (mask and 1024 != 0) state.timerChanged else timerChanged,
            if (mask and 2048 != 0) state.tagsChanged else tagsChanged,
            if (mask and 4096 != 0) state.streamUpdated else streamUpdated,
            if (mask and 8192 != 0) state.tagItems else tagItems!!,
            if (mask and 16384 != 0) state.message else message,
        )
    }
}
