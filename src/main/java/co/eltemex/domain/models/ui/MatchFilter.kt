/*
 * Models a match's selectable filters: team side, player, time span and event type, each with a
 * selected flag. PlayerFilter has two variants, one keyed by id with a display name and one known
 * only by a jersey number. The extensions below switch over both variants, so callers can compare
 * jersey numbers, toggle selection and get a display name without casting. Filters are immutable
 * data classes, so a change of selection yields a new instance.
 */
package co.eltemex.domain.models.ui

sealed class MatchFilter {
    abstract val selected: Boolean

    data class TeamFilter(
        val teamSide: TeamSide,
        override val selected: Boolean = false
    ) : MatchFilter()

    sealed class PlayerFilter : MatchFilter() {
        abstract val id: String
        abstract val teamSide: String

        data class IdBased(
            override val id: String,
            val name: String,
            override val teamSide: String,
            val jerseyNumber: String? = null,
            val avatar: String? = null,
            override val selected: Boolean = false
        ) : PlayerFilter()

        data class JerseyBased(
            override val id: String,
            val jerseyNumber: String,
            override val teamSide: String,
            override val selected: Boolean = false
        ) : PlayerFilter()
    }

    /** A span of the match ([startMillis] to [endMillis]) named [title], e.g. a period. */
    data class TimeFilter(
        val title: String,
        val startMillis: Long,
        val endMillis: Long,
        override val selected: Boolean = false
    ) : MatchFilter()

    /**
     * title defaults to the event type's displayName, and displayName reads title back, so a
     * custom title replaces it.
     */
    data class EventFilter(
        val eventType: MatchEventType,
        val title: String = eventType.displayName,
        override val selected: Boolean = false
    ) : MatchFilter() {
        val displayName: String
            get() = title
    }
}

/**
 * An IdBased jersey number may be null, so it matches only when a number is stored and equals the
 * argument.
 */
fun MatchFilter.PlayerFilter.hasJerseyNumber(jerseyNumber: String) =
    when (this) {
        is MatchFilter.PlayerFilter.IdBased -> this.jerseyNumber == jerseyNumber
        is MatchFilter.PlayerFilter.JerseyBased -> this.jerseyNumber == jerseyNumber
    }

/**
 * Inside each branch the smart cast makes copy resolve to the data class's own member copy, not
 * the extension below, so the call does not loop back.
 */
fun MatchFilter.PlayerFilter.selected(): MatchFilter.PlayerFilter =
    when (this) {
        is MatchFilter.PlayerFilter.IdBased -> this.copy(selected = true)
        is MatchFilter.PlayerFilter.JerseyBased -> this.copy(selected = true)
    }

fun MatchFilter.PlayerFilter.deselected(): MatchFilter.PlayerFilter =
    when (this) {
        is MatchFilter.PlayerFilter.IdBased -> this.copy(selected = false)
        is MatchFilter.PlayerFilter.JerseyBased -> this.copy(selected = false)
    }

/** A copy with [selected] changed, for either variant. */
fun MatchFilter.PlayerFilter.copy(selected: Boolean = this.selected): MatchFilter.PlayerFilter =
    if (selected) this.selected() else this.deselected()

/** The name a chip shows: the user's name, or the jersey number of a player without an account. */
val MatchFilter.PlayerFilter.playerName: String
    get() = when (this) {
        is MatchFilter.PlayerFilter.IdBased -> name
        is MatchFilter.PlayerFilter.JerseyBased -> jerseyNumber
    }
