package unnamed

import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.domain.models.ui.TimelineItem

/** A timeline item is picked in the filter sheet's list, at [minutesPlayed]. */
data class FilterAbandoned(val minutesPlayed: Int, val item: TimelineItem) : FiltersChanged

/** The filter sheet is left for [tab]. */
data class FilterAbandonedEvent(val tab: MatchDetailsTab) : FiltersChanged

/** The filter sheet's Done: these filters are applied. */
data class FilterSaved(
    val playerFilters: List<MatchFilter.PlayerFilter>,
    val teamFilters: List<MatchFilter.TeamFilter>,
    val eventFilters: List<MatchFilter.EventFilter>,
    /** The time filters as applied (kept in the filters' state). */
    val timeFilters: List<MatchFilter.TimeFilter> = emptyList(),
) : FiltersChanged

/** The filter sheet is closed without applying. */
object FilterCleared : FiltersChanged

/** The filter sheet's Reset. */
object FilterReset : FiltersChanged

/** The playlist of the filtered clips is turned on or off. */
data class FilterToggled(val enabled: Boolean) : FiltersChanged

/** A timeline item is tapped: the video goes to it. */
data class TimelineSelected(val item: TimelineItem) : FiltersChanged

/** A stat's side is tapped: its clips ([eventType]) of [teamSide], of [jersey] when it is one player's. */
data class PlayerSelected(val eventType: MatchEventType, val jersey: PlayerJersey?, val teamSide: TeamSide) : FiltersChanged

/** The timeline's next page ([page], from 0) is asked for ("load more"). */
data class TimelinePageRequested(val page: Int) : FiltersChanged

/** The match stats are asked for (again). */
object TimelineFiltered : FiltersChanged

/** The expanded part is folded. */
object ExpandedChanged : FiltersChanged

/** A player's jersey [number] on [teamSide]. */
data class PlayerJersey(val number: String, val teamSide: TeamSide)

/** The player filters of jersey [jerseyNumber] on side [teamSide] (a `TeamSide.value`). */
data class JerseyFilter(val jerseyNumber: String, val teamSide: String) {
    /** The spans of jersey [jerseyNumber] (FilterScreens' filter sheet), on either side. */
    constructor(jerseyNumber: String, kind: Int) : this(jerseyNumber, "")
}

/** A position of the video, in seconds of the recording. */
data class TimeRecord(val recordingTime: Int)

/** A clip range of the video to seek within, in seconds from [start] to [end]. */
data class SeekPosition(val start: Int, val end: Int)
