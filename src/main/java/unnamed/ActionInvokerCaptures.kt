package unnamed

import co.eltemex.domain.models.ui.Club
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.Period
import co.eltemex.domain.models.ui.TeamSide

/*
 * The values that ActionInvoker's cases take and the screen and producer-panel events they hand to
 * their callback, where the tree has them nowhere: written from the cases, with only what they use.
 */

/** Case 1: the item a player view is tagged with. */
interface TaggedItem

/** Case 3: an event picked on the screen, and its wrapper. */
interface Event2

data class EventWrapper(val event: Event2)

/** Case 6: a period picked. */
data class PeriodWrapper(val period: Period)

/** Case 7: a date picked, and its wrapper. */
interface DateValue

data class DateWrapper(val date: DateValue)

/** Cases 8 and 10: a period (or none) as a state and as an event. */
data class PeriodState(val period: Period?)

data class PeriodEvent(val period: Period?)

/** Cases 9 and 11: a team side as a state and as an event. */
data class TeamSideState(val side: TeamSide)

data class TeamSideEvent(val side: TeamSide)

/** Cases 13-16 and 20: a number or flag as a value and as an event. */
data class IntValue(val value: Int)

data class IntEvent(val value: Int)

data class BoolValue(val value: Boolean)

data class BoolEvent(val value: Boolean)

data class LongValue(val value: Long)

/** Case 17: a club reference picked. */
interface ClubRef

data class ClubSelection(val club: ClubRef)

/** Case 18: where a score comes from, and the score event it makes. */
interface ScoreSource

data class ScoreEvent2(val source: ScoreSource)

/** Cases 21 and 26: an event or item that carries a club. */
open class ClubEvent(@JvmField val club: Club)

open class ClubItem(@JvmField val club: Club)
