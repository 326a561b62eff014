/*
 * Holds one match-timeline event: its clip offsets, played time, score, team names and team sides.
 * The class implements Parcelable by hand. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Nullable numbers and enums are
 * written as a 1/0 presence flag followed by the value, and enums are stored by name. listItemKey
 * builds a per-row key from a list index and the id, and mock builds a sample scoring event.
 */
package co.eltemex.domain.models.ui

import android.os.Parcel
import android.os.Parcelable

data class TimelineItem(
    val id: String,
    val status: StreamStatus,
    val eventType: MatchEventType,
    val streamId: String,
    val attributedPlayers: List<Player> = emptyList(),
    val ownTeamPlayingHome: Boolean,
    val ownTeamScored: Boolean,
    val matchTimeSecs: Int = 0,
    val recordingTime: Int = 0,
    val clipStartOffset: Int,
    val clipEndOffset: Int,
    val minutesPlayed: Int = 0,
    val secondsPlayed: Int = 0,
    val homeTeamName: String? = null,
    val awayTeamName: String? = null,
    val shirtColor: Int? = null,
    val comment: String? = null,
    val homeScore: Int? = null,
    val awayScore: Int? = null,
    val crest: String? = null,
    val shareUrl: String? = null,
    val teamSide: ScoringTeam? = null,
    val teamAssociation: TeamSide? = null,

    ) : Parcelable {
    /** The clip's start and end offsets (s) under the names MatchDetailsEventHandler calls. */
    @JvmName("getClipStartOffset_pVg5ArA")
    fun clipStartOffsetValue(): Int = clipStartOffset

    @JvmName("getClipEndOffset_pVg5ArA")
    fun clipEndOffsetValue(): Int = clipEndOffset

    /**
     * This is the type of teamSide. It is parceled by its constant name, so renaming a constant
     * changes what valueOf accepts when reading.
     */
    enum class ScoringTeam { HOME, AWAY }

    /**
     * The key joins the prefix, the index and the id suffix. For example, index 3 and id "abc"
     * give "timeline_3_abc", so two rows with the same id at different indices still get different
     * keys.
     */
    fun listItemKey(index: Int): String {
        return "${LIST_ITEM_KEY_PREFIX}${index}${listItemKeySuffix(id)}"
    }

    companion object {
        const val LIST_ITEM_KEY_PREFIX = "timeline_"

        @JvmField
        val CREATOR: Parcelable.Creator<TimelineItem> = Creator()

        /**
         * This is public so a key's id ending can be built from an id alone. For example, id "abc"
         * gives "_abc".
         */
        fun listItemKeySuffix(id: String) = "_$id"

        /**
         * The sample always has a SCORE_CHANGED event, the own team at home and scoring, and a
         * score of 1 to 0. Only id, status, played time and clip offsets can be changed, and the
         * clip defaults to offsets 0 to 60.
         */
        fun mock(
            id: String = "",
            status: StreamStatus = StreamStatus.Live.INSTANCE,
            secondsPlayed: Int = 0,
            minutesPlayed: Int = 0,
            clipStartOffset: Int = 0,
            clipEndOffset: Int = 60
        ) = TimelineItem(
            id = id,
            status = status,
            eventType = MatchEventType.SCORE_CHANGED,
            streamId = "",
            ownTeamPlayingHome = true,
            ownTeamScored = true,
            clipStartOffset = clipStartOffset,
            clipEndOffset = clipEndOffset,
            minutesPlayed = minutesPlayed,
            secondsPlayed = secondsPlayed,
            shirtColor = 0,
            comment = "",
            homeScore = 1,
            awayScore = 0,
            crest = ""
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly, because Parcel has no field names. A
     * field added here must be read at the same position in the Creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(status, flags)
        parcel.writeString(eventType.name)
        parcel.writeString(streamId)
        // The count tells the reader how many Player records follow. The players are written
        // inline through Player.writeToParcel rather than writeParcelable, so the reader must call
        // Player.CREATOR directly.
        parcel.writeInt(attributedPlayers.size)
        for (player in attributedPlayers) {
            player.writeToParcel(parcel, flags)
        }
        // Booleans are written as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (ownTeamPlayingHome) 1 else 0)
        parcel.writeInt(if (ownTeamScored) 1 else 0)
        parcel.writeInt(matchTimeSecs)
        parcel.writeInt(recordingTime)
        parcel.writeInt(clipStartOffset)
        parcel.writeInt(clipEndOffset)
        parcel.writeInt(minutesPlayed)
        parcel.writeInt(secondsPlayed)
        // Nullable strings need no flag, because writeString accepts null and readString gives
        // null back.
        parcel.writeString(homeTeamName)
        parcel.writeString(awayTeamName)
        // A null value writes a single 0. A non-null value writes 1 and then the value, so
        // homeScore 2 is written as 1 and then 2.
        shirtColor?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(comment)
        homeScore?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        awayScore?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(crest)
        parcel.writeString(shareUrl)
        teamSide?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        teamAssociation?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<TimelineItem> {
        override fun newArray(size: Int) = kotlin.arrayOfNulls<TimelineItem>(size)
        override fun createFromParcel(parcel: Parcel): TimelineItem {
            val id = parcel.readString()
            val status = parcel.readParcelable<StreamStatus>(TimelineItem::class.java.classLoader)
            // The name is always written non-null, but valueOf throws if it matches no
            // MatchEventType constant.
            val eventType = MatchEventType.valueOf(parcel.readString()!!)
            val streamId = parcel.readString()
            val playersSize = parcel.readInt()
            val attributedPlayers = mutableListOf<Player>()
            for (i in 0 until playersSize) {
                val player = Player.CREATOR.createFromParcel(parcel)
                attributedPlayers.add(player)
            }
            val ownTeamPlayingHome = parcel.readInt() != 0
            val ownTeamScored = parcel.readInt() != 0
            val matchTimeSecs = parcel.readInt()
            val recordingTime = parcel.readInt()
            val clipStartOffset = parcel.readInt()
            val clipEndOffset = parcel.readInt()
            val minutesPlayed = parcel.readInt()
            val secondsPlayed = parcel.readInt()
            val homeTeamName = parcel.readString()
            val awayTeamName = parcel.readString()
            // The flag is read first, and the value int is consumed only when the flag is
            // non-zero. This keeps the reads aligned with the variable-length writes.
            val shirtColor = if (parcel.readInt() == 0) null else parcel.readInt()
            val comment = parcel.readString()
            val homeScore = if (parcel.readInt() == 0) null else parcel.readInt()
            val awayScore = if (parcel.readInt() == 0) null else parcel.readInt()
            val crest = parcel.readString()
            val shareUrl = parcel.readString()
            val teamSide = if (parcel.readInt() == 0) null else ScoringTeam.valueOf(parcel.readString()!!)
            val teamAssociation = if (parcel.readInt() == 0) null else TeamSide.valueOf(parcel.readString()!!)


            // The !! assertions throw if id, status or streamId come back null, because the
            // constructor needs them to be non-null.
            return TimelineItem(
                id = id!!,
                status = status!!,
                eventType = eventType,
                streamId = streamId!!,
                attributedPlayers = attributedPlayers,
                ownTeamPlayingHome = ownTeamPlayingHome,
                ownTeamScored = ownTeamScored,
                matchTimeSecs = matchTimeSecs,
                recordingTime = recordingTime,
                clipStartOffset = clipStartOffset,
                clipEndOffset = clipEndOffset,
                minutesPlayed = minutesPlayed,
                secondsPlayed = secondsPlayed,
                homeTeamName = homeTeamName,
                awayTeamName = awayTeamName,
                shirtColor = shirtColor,
                comment = comment,
                homeScore = homeScore,
                awayScore = awayScore,
                crest = crest,
                shareUrl = shareUrl,
                teamSide = teamSide,
                teamAssociation = teamAssociation
            )
        }
    }
}
