/*
 * Writes a mocked Stream, whose home club and teams are nested objects, into a Parcel and reads it
 * back through CREATOR, checking that the whole object is equal afterward.
 */
package co.eltemex.domain.models

import android.os.Parcel
import co.eltemex.data.models.api.veolive.models.StreamDto
import co.eltemex.data.models.api.veolive.models.toStream
import co.eltemex.domain.models.ui.Stream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelTest {
    @Test
    fun streamSurvivesAParcelWithItsNestedClubsAndTeams() {
        val stream = StreamDto.mock(id = "s1", playingHome = true).toStream()
        val parcel = Parcel.obtain()
        stream.writeToParcel(parcel, 0)
        // Rewinding is needed so that reading starts where the writing began.
        parcel.setDataPosition(0)
        assertEquals(stream, Stream.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
