package moments

import android.os.Parcelable
import co.eltemex.domain.models.ui.TimelineItem
import kotlinx.parcelize.Parcelize

/** The player's moments panel: shown at all (remote config "moments_enabled"), its moments, open or not. */
@Parcelize
data class MomentsState(
    @JvmField val isEnabled: Boolean,
    @JvmField val moments: List<TimelineItem>,
    @JvmField val isExpanded: Boolean,
) : Parcelable

/** What the user does with a moment: selects it, opens it in the panel, or closes it. */
sealed class MomentsAction

class MomentsActionSelect(@JvmField val payload: TimelineItem) : MomentsAction()

class MomentsActionOpen(@JvmField val payload: TimelineItem) : MomentsAction()

class MomentsActionClose(@JvmField val payload: TimelineItem) : MomentsAction()

/** The last thing done with a moment, kept for the player to act on. */
sealed class MomentsActionState : Parcelable

@Parcelize
object MomentsActionStateIdle : MomentsActionState()

@Parcelize
data class MomentsActionStateSelect(val moment: TimelineItem) : MomentsActionState()

/** [panel] is the panel as it was when the moment was opened. */
@Parcelize
data class MomentsActionStateOpen(val moment: TimelineItem, val panel: MomentsState) : MomentsActionState()

@Parcelize
data class MomentsActionStateClose(val moment: TimelineItem) : MomentsActionState()
