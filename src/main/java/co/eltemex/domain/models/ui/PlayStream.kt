/*
 * Holds one match stream's display data and passes it between Android components as a hand-written
 * Parcelable. writeToParcel flattens the fields in a fixed order, and the private parcel
 * constructor, reached through CREATOR and Creator, reads them back in that same order. Any field
 * added to one side must be added at the same position on the other, or every later read is
 * shifted. startMillis is never written, so a round trip always yields null for it. mock builds a
 * filled sample instance.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PlayStream(
    val id: String,
    val status: StreamStatus,
    val matchTitle: String,
    val ownClubId: String,
    val ownClubName: String,
    val ownClubShort: String,
    val ownClubCrest: String?,
    val ownTeamId: String?,
    val ownTeamName: String?,
    val ownTeamShort: String?,
    val opponentTeamName: String?,
    val opponentTeamNameShort: String?,
    val ownTeamPlayingHome: Boolean,
    val timeSinceStart: HoursAndMinutes,
    val date: String,
    val homeScore: Int?,
    val awayScore: Int?,
    val thumbnail: String?,
    val recordingUrl: String?,
    val shareUrl: String?,
    val producerPanelPermitted: Boolean,
    val readPlayerEventStatsPermitted: Boolean = false,
    val periods: List<Period> = listOf(),
    val isTeamMember: Boolean = false,
    val jerseyClaiming: JerseyClaiming = JerseyClaiming.Available, // Default state
    /** The match's start (epoch ms) as the API gives it; null where unknown (not kept in a parcel). */
    val startMillis: Long? = null,
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. The `!!` on required strings and
     * parcelables throws if the parcel holds null at that slot. startMillis is not read, so it
     * takes its default of null.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        status = parcel.readParcelable(PlayStream::class.java.classLoader)!!,
        matchTitle = parcel.readString()!!,
        ownClubId = parcel.readString()!!,
        ownClubName = parcel.readString()!!,
        ownClubShort = parcel.readString()!!,
        ownClubCrest = parcel.readString(),
        ownTeamId = parcel.readString(),
        ownTeamName = parcel.readString(),
        ownTeamShort = parcel.readString(),
        opponentTeamName = parcel.readString(),
        opponentTeamNameShort = parcel.readString(),
        ownTeamPlayingHome = parcel.readInt() != 0,
        timeSinceStart = parcelableCreator<HoursAndMinutes>().createFromParcel(parcel),
        date = parcel.readString()!!,
        homeScore = if (parcel.readInt() != 0) parcel.readInt() else null,
        awayScore = if (parcel.readInt() != 0) parcel.readInt() else null,
        thumbnail = parcel.readString(),
        recordingUrl = parcel.readString(),
        shareUrl = parcel.readString(),
        producerPanelPermitted = parcel.readInt() != 0,
        readPlayerEventStatsPermitted = parcel.readInt() != 0,
        periods = MutableList<Period>(parcel.readInt()) { Period.CREATOR.createFromParcel(parcel) },
        isTeamMember = parcel.readInt() != 0,
        jerseyClaiming = parcel.readParcelable(PlayStream::class.java.classLoader)!!
    )

    /**
     * Booleans go out as 1 or 0, and the reader takes any nonzero int as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // writeParcelable records the class name before the object, which lets readParcelable
        // rebuild the right StreamStatus subtype with the class loader.
        parcel.writeParcelable(status, flags)
        parcel.writeString(matchTitle)
        parcel.writeString(ownClubId)
        parcel.writeString(ownClubName)
        parcel.writeString(ownClubShort)
        parcel.writeString(ownClubCrest)
        parcel.writeString(ownTeamId)
        parcel.writeString(ownTeamName)
        parcel.writeString(ownTeamShort)
        parcel.writeString(opponentTeamName)
        parcel.writeString(opponentTeamNameShort)
        parcel.writeInt(if (ownTeamPlayingHome) 1 else 0)
        // Written inline without a class name, so the reader must know the type; it uses
        // parcelableCreator for HoursAndMinutes.
        timeSinceStart.writeToParcel(parcel, flags)
        parcel.writeString(date)
        // A nullable score is written as a presence flag followed by the value. For example,
        // homeScore 2 writes 1 then 2, while null writes only 0. The reader checks the flag before
        // it reads a second int.
        if (homeScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(homeScore)
        }
        if (awayScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(awayScore)
        }
        parcel.writeString(thumbnail)
        parcel.writeString(recordingUrl)
        parcel.writeString(shareUrl)
        parcel.writeInt(if (producerPanelPermitted) 1 else 0)
        parcel.writeInt(if (readPlayerEventStatsPermitted) 1 else 0)
        // The size comes first so the reader can call Period.CREATOR exactly that many times. An
        // empty list writes just 0.
        parcel.writeInt(periods.size)
        for (value in periods) {
            value.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isTeamMember) 1 else 0)
        // Like status, this carries its class name so a JerseyClaiming subtype can be restored.
        parcel.writeParcelable(jerseyClaiming, flags)
    }

    /**
     * Returns 0, so no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlayStream> {
        override fun createFromParcel(parcel: Parcel): PlayStream {
            return PlayStream(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, to be filled by the framework.
         */
        override fun newArray(size: Int): Array<PlayStream?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayStream> = Creator()

        // Sample stream; the arguments override the own team, the opponent and the few fields that vary
        fun mock(
            id: String = "abcdef",
            status: StreamStatus = StreamStatus.Live.INSTANCE,
            ownTeamName: String = "Manchester City",
            opponentTeamName: String = "Chelsea",
            ownTeamPlayingHome: Boolean = true,
        ): PlayStream {
            // The title, club fields, short names, time (1h43), date and 2–1 score stay fixed
            // whatever the arguments are. periods, isTeamMember, jerseyClaiming and startMillis
            // keep their defaults.
            return PlayStream(
                id = id,
                status = status,
                matchTitle = "15G Newcastle Jets vs. San Diego Surf Academy Boys 2025",
                ownClubId = "4711",
                ownClubName = "Manchester City",
                ownClubShort = "MCI",
                ownClubCrest = null,
                ownTeamId = null,
                ownTeamName = ownTeamName,
                ownTeamShort = "MCI",
                opponentTeamName = opponentTeamName,
                opponentTeamNameShort = "CFC",
                ownTeamPlayingHome = ownTeamPlayingHome,
                timeSinceStart = HoursAndMinutes(1, 43),
                date = "21 May",
                homeScore = 2,
                awayScore = 1,
                thumbnail = null,
                recordingUrl = null,
                shareUrl = null,
                producerPanelPermitted = true,
                readPlayerEventStatsPermitted = true,
            )
        }
    }
}
