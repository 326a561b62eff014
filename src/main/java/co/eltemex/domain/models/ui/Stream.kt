/*
 * Stream is a serializable broadcast model that also implements Android's Parcelable by hand.
 * writeToParcel appends every field to the parcel in one fixed order, and Creator.createFromParcel
 * reads them back positionally in that same order. Nullable numbers, booleans and nested objects
 * are each preceded by an int presence flag: 0 means null and nothing follows, 1 means the value
 * follows. The companion exposes the CREATOR that Android looks up and a mock factory for sample
 * instances, while the var fields such as club and veoTeam can be reassigned after construction.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable
import co.eltemex.domain.models.values.BroadcastStatus
import co.eltemex.domain.models.values.TeamMemberPermissionRole
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import unnamed.IdGenerator
import unnamed.MockData
import kotlin.random.Random

/**
 * Kotlinx serialization works from the constructor properties by name and does not use the
 * hand-written parcel format below.
 */
@Serializable
data class Stream(
    val id: String,
    val streamKey: String,
    val clubId: String,
    val videoUrl: String?,
    val playingHome: Boolean?,
    val homeTeamName: String?,
    val awayTeamName: String?,
    val homeTeamShortName: String?,
    val awayTeamShortName: String?,
    val veoTeamShortName: String?,
    val score: String?,
    val totalViews: Int?,
    val creationTime: Long,
    var club: Club?,
    var homeClub: Club?,
    var awayClub: Club?,
    var crest: String?,
    var veoTeam: VeoTeam?,
    var opponentTeam: NonVeoTeam?,
    val thumbnailUrl: String?,
    val broadcastStatus: BroadcastStatus,
    val isLive: Boolean,
    val isFollowing: Boolean,
    val cameraId: String?,
    val firmwareVersion: String?,
    val currentConcurrentViewers: Int
) : Parcelable {
    companion object {

        /**
         * JvmField makes CREATOR a static field on Stream, which is where Android's Parcelable
         * machinery finds the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Stream> = Creator()

        /** Builds a stream filled with sample data. */
        fun mock(
            id: String = IdGenerator.randomId(),
            broadcastStatus: BroadcastStatus = BroadcastStatus.LIVE,
            teamMemberPermissionRole: TeamMemberPermissionRole = TeamMemberPermissionRole.values().random(),
            isLive: Boolean = true,
        ): Stream {
            // isLive is derived from broadcastStatus. The isLive argument is not used,
            // so mock(broadcastStatus = ENDED, isLive = true) yields a stream whose isLive is
            // false.
            return Stream(
                id = id,
                streamKey = "stream_key",
                clubId = IdGenerator.randomId(),
                videoUrl = "https://stream.mux.com/RZ9Dh8llmgpZ02OWDE00QcyeEasR002Atlv5mwGmipGXKw.m3u8?stream_id=-1",
                playingHome = Random.nextBoolean(),
                homeTeamName = "Mock Hometeam",
                awayTeamName = "Mock Awayteam",
                homeTeamShortName = MockData.shortName(),
                awayTeamShortName = MockData.shortName(),
                veoTeamShortName = MockData.shortName(),
                score = "",
                totalViews = Random.nextInt(21323),
                creationTime = 1619084310L,
                club = Club.mock(),
                homeClub = Club.mock(),
                awayClub = Club.mock(),
                crest = "https://picsum.photos/200",
                veoTeam = VeoTeam.mock(teamMemberPermissionRole),
                opponentTeam = NonVeoTeam.mock(),
                thumbnailUrl = null,
                broadcastStatus = broadcastStatus,
                isLive = broadcastStatus == BroadcastStatus.LIVE,
                isFollowing = Random.nextBoolean(),
                cameraId = "mock_camera_id_${IdGenerator.randomId()}",
                firmwareVersion = "Mock firmware version",
                currentConcurrentViewers = Random.nextInt(21323)
            )
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The parcel is a single positional stream, so any field added, removed or reordered here must
     * change identically in createFromParcel, or every later read shifts and yields wrong values
     * or exceptions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(streamKey)
        parcel.writeString(clubId)
        parcel.writeString(videoUrl)
        // A Boolean? takes one or two ints: null writes just 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (playingHome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (playingHome) 1 else 0)
        }
        parcel.writeString(homeTeamName)
        parcel.writeString(awayTeamName)
        parcel.writeString(homeTeamShortName)
        parcel.writeString(awayTeamShortName)
        parcel.writeString(veoTeamShortName)
        parcel.writeString(score)
        // The reader checks the flag before reading a value, so null uses one int, while 42 writes
        // 1 then 42.
        if (totalViews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalViews)
        }
        parcel.writeLong(creationTime)
        // club is a var property, so Kotlin will not smart-cast it after the null check, and the
        // explicit cast is needed. The nested Club writes its own fields inline and is read back
        // through parcelableCreator<Club>().
        if (club == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (club as Club).writeToParcel(parcel, flags)
        }
        if (homeClub == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (homeClub as Club).writeToParcel(parcel, flags)
        }
        if (awayClub == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (awayClub as Club).writeToParcel(parcel, flags)
        }
        // Nullable strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(crest)
        if (veoTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (veoTeam as VeoTeam).writeToParcel(parcel, flags)
        }
        // The reader uses NonVeoTeam.CREATOR here, and it must consume exactly the bytes that
        // NonVeoTeam.writeToParcel writes.
        if (opponentTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (opponentTeam as NonVeoTeam).writeToParcel(parcel, flags)
        }
        parcel.writeString(thumbnailUrl)
        // The enum is stored by constant name, so renaming a BroadcastStatus constant makes
        // valueOf throw on a parcel written before the rename.
        parcel.writeString(broadcastStatus.name)
        // Non-null booleans are written as 1 or 0 with no flag, and the reader treats any nonzero
        // int as true.
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeInt(if (isFollowing) 1 else 0)
        parcel.writeString(cameraId)
        parcel.writeString(firmwareVersion)
        // currentConcurrentViewers is a non-null Int, so it is written bare with no presence flag.
        parcel.writeInt(currentConcurrentViewers)
    }

    /** Reads fields in the order written by [writeToParcel]; nullable objects are prefixed by a presence flag. */
    class Creator : Parcelable.Creator<Stream> {
        /**
         * The arguments are positional and must follow the constructor order. The !! reads for id,
         * streamKey, clubId and the status name throw if a null string was stored.
         */
        override fun createFromParcel(parcel: Parcel): Stream {
            return Stream(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcelableCreator<Club>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Club>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Club>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<VeoTeam>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NonVeoTeam.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                BroadcastStatus.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * Android calls newArray to size arrays of unparcelled Streams, and its slots start as
         * null.
         */
        override fun newArray(size: Int): Array<Stream?> {
            return arrayOfNulls(size)
        }
    }
}
