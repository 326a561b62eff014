package co.eltemex.data.models.api.veolive.models

import co.eltemex.domain.models.ui.ClubWithTeamsSearchResult

/** The search page's clubs, as Kotlin callers name the mapper of [ClubsWithTeamsSearchResultDtoKt]. */
internal fun ClubsWithTeamsSearchResultDto.toClubsWithTeams(): List<ClubWithTeamsSearchResult.ClubWithTeams> =
    ClubsWithTeamsSearchResultDtoKt.toClubsWithTeams(this)

/** A timeline item as a shot (null: not a shot), as Kotlin callers name the mapper of [TimelineDtoKt]. */
internal fun TimelineDto.toShotEvent(): co.eltemex.domain.models.ui.ShotEvent? = TimelineDtoKt.toShotEvent(this)
