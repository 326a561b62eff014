/*
 * Holds one stream record as exchanged in JSON, with each property bound to a snake_case key, and
 * lets it travel between Android components as a Parcelable. On decoding, only id, streamKey,
 * clubId and creationTime must be present; other keys fall back to null, or to UNSTARTED for
 * broadcastStatus. The companion factory builds sample instances with random ids and timestamps.
 */
package co.eltemex.data.models.api.veolive.models

import android.os.Parcelable
import co.eltemex.data.models.api.streamapi.models.BroadcastStatusDto
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.random.Random
import unnamed.IdGenerator

/**
 * Parcelize writes and reads every primary-constructor property, so each nested DTO type must
 * itself be Parcelable as well as Serializable.
 */
@Parcelize
@Serializable
data class StreamDto(
    @SerialName("id")
    val id: String,
    @SerialName("stream_key")
    val streamKey: String,
    @SerialName("club_id")
    val clubId: String,
    @SerialName("broadcast_link")
    val broadcastLink: String? = null,
    @SerialName("dvr_url")
    val dvrUrl: String? = null,
    @SerialName("home_team")
    val homeTeam: String? = null,
    @SerialName("away_team")
    val awayTeam: String? = null,
    @SerialName("creation_time")
    val creationTime: Long,
    @SerialName("playing_home")
    val playingHome: Boolean? = null,
    @SerialName("club")
    val club: ClubDto? = null,
    @SerialName("veo_team")
    val veoTeam: VeoTeamDto? = null,
    @SerialName("opponent_team")
    val opponentTeam: NonVeoTeamDto? = null,
    @SerialName("thumbnail_url")
    val thumbnailUrl: String? = null,
    @SerialName("total_views")
    val totalViews: Int? = null,
    @SerialName("broadcast_status")
    val broadcastStatus: BroadcastStatusDto = BroadcastStatusDto.UNSTARTED,
    @SerialName("camera_id")
    val cameraId: String? = null,
    @SerialName("firmware_version")
    val firmwareVersion: String? = null,
    @SerialName("current_concurrent_viewers")
    val currentConcurrentViewers: Int? = null,
    @SerialName("last_score")
    val lastScore: LastScoreDto? = null
) : Parcelable {

    /**
     * Holds only the sample-data factory; real instances come from decoding or the constructor.
     */
    companion object {
        /**
         * Defaults are evaluated on each call, so every call gets a fresh id, clubId, creationTime
         * and playingHome unless they are passed in; creationTime falls in [now, now + 100000) ms,
         * e.g. now = 1000000 gives 1000000 to 1099999. Fields not passed here keep their
         * constructor defaults, so broadcastStatus is UNSTARTED and the URL and viewer fields are
         * null.
         */
        fun mock(
            id: String? = null,
            streamKey: String = "stream_key",
            clubId: String = IdGenerator.randomId(),
            club: ClubDto? = ClubDto.mock(),
            homeTeam: String? = "Mock Hometeam",
            awayTeam: String? = "Mock Awayteam",
            creationTime: Long = Random.nextLong(
                System.currentTimeMillis(),
                System.currentTimeMillis() + 100_000
            ),
            playingHome: Boolean? = Random.nextBoolean(),
            veoTeam: VeoTeamDto? = VeoTeamDto.mock(),
            opponentTeam: NonVeoTeamDto? = NonVeoTeamDto.mock()
        ) =
            StreamDto(
                id = id ?: IdGenerator.randomId(),
                streamKey = streamKey,
                clubId = clubId,
                club = club,
                homeTeam = homeTeam,
                awayTeam = awayTeam,
                creationTime = creationTime,
                playingHome = playingHome,
                veoTeam = veoTeam,
                opponentTeam = opponentTeam,
            )
    }
}
