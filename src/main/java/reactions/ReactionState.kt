package reactions

import android.os.Parcelable
import co.eltemex.domain.models.ui.Reaction
import kotlinx.parcelize.Parcelize
import ui.ExpansionState

/**
 * The reactions panel's state under "REACTION_STATE_HANDLE": whether it is shown, the reaction the
 * viewer picked and the two offered first (clap and heart), folded or open, then what the view
 * model's collectors keep ([lastSent] the viewer's last reaction sent, [sending] while the queue
 * is sent, [lastReceived] the last reaction another viewer sent, [sentCount] the viewer's reactions
 * sent, [receivedCount] the other viewers' reactions received while open: null before the first).
 */
@Parcelize
data class ReactionState(
    @JvmField val isVisible: Boolean,
    @JvmField val selectedReaction: Reaction?,
    @JvmField val primaryReaction: Reaction,
    @JvmField val secondaryReaction: Reaction,
    @JvmField val expansionState: ExpansionState,
    @JvmField val lastSent: Reaction?,
    @JvmField val sending: Boolean,
    @JvmField val lastReceived: Reaction?,
    @JvmField val sentCount: Int,
    @JvmField val receivedCount: Int?,
) : Parcelable {
    companion object {
        /** copy with the compiled defaults' mask: bit n set keeps field n (the tenth is always kept). */
        @JvmStatic
        fun copy(
            s: ReactionState, isVisible: Boolean, selected: Reaction?, primary: Reaction?, secondary: Reaction?,
            expansion: ExpansionState?, lastSent: Reaction?, sending: Boolean, lastReceived: Reaction?, sentCount: Int, mask: Int,
        ): ReactionState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ReactionState(
                if (keep(0)) s.isVisible else isVisible,
                if (keep(1)) s.selectedReaction else selected,
                if (keep(2)) s.primaryReaction else primary!!,
                if (keep(3)) s.secondaryReaction else secondary!!,
                if (keep(4)) s.expansionState else expansion!!,
                if (keep(5)) s.lastSent else lastSent,
                if (keep(6)) s.sending else sending,
                if (keep(7)) s.lastReceived else lastReceived,
                if (keep(8)) s.sentCount else sentCount,
                s.receivedCount,
            )
        }
    }
}
