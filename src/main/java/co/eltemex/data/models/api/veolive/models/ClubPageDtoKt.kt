/*
 * Maps the club page DTO to a domain ClubPage, converting the club and the streams separately.
 */
@file:JvmName("ClubPageDtoKt")

package co.eltemex.data.models.api.veolive.models

import co.eltemex.domain.models.ui.ClubPage

fun ClubPageDto.toClubPage(): ClubPage {
    return ClubPage(club = club.toClub(), streams = StreamsDtoKt.toStreams(streams))
}
