/*
 * Pairs a Club with optional Streams in one parcelable page model. Both mocks attach mock streams:
 * one wraps a given club, and the other builds a mock club.
 */
package co.eltemex.domain.models.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.IdGenerator

@Parcelize
data class ClubPage(
        val club: Club,
        val streams: Streams? = null
    ) : Parcelable {

    companion object {
        fun mock(club: Club): ClubPage = ClubPage(
            club = club,
            streams = Streams.mock()
        )
        /**
         * With no argument, the page gets a new random club id, which also appears in the mock
         * club's names.
         */
        fun mock(clubId: String = IdGenerator.randomId()): ClubPage = ClubPage(
            club = Club.mock(id = clubId),
            streams = Streams.mock()
        )
    }
}
