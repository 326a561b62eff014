@file:JvmName("VeoTeamDtoKt")

package co.eltemex.data.models.api.veolive.models

import co.eltemex.domain.models.ui.VeoTeam

/**
 * A missing member stays null rather than falling back like crest.
 */
internal fun VeoTeamDto.toVeoTeam() = VeoTeam(
	id = id,
	name = name,
	shortName = shortName,
	crest = crest ?: club.crest, // If the team has no crest, fall back to the club crest.
	club = club.toClub(),
	thisMember = thisMember?.toTeamMember(),
)
