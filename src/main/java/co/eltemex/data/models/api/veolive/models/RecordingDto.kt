/*
 * Models a recording payload decoded with kotlinx.serialization, as a wrapper around one data
 * object. That object holds match details, club and team info, a score and a timeline of events.
 * SerialName maps the snake_case JSON keys onto camelCase properties. The nested types are reached
 * only through RecordingData. A companion mock builds a filled instance with fixed placeholder
 * values and lets the caller supply the timeline.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON is expected as an object whose "data" key holds the whole recording.
 */
@Serializable
data class RecordingDto(
    val data: RecordingData
) {

    /**
     * Every property here is non-null and has no default, so decoding fails if any of these keys
     * is absent or its value is null.
     */
    @Serializable
    data class RecordingData(
        @SerialName("public_identifier") val publicIdentifier: String,
        @SerialName("own_club") val ownClub: OwnClub,
        @SerialName("own_team") val ownTeam: OwnTeam,
        @SerialName("opponent_team") val opponentTeam: OpponentTeam,
        @SerialName("own_team_home_or_away") val ownTeamHomeOrAway: String,
        @SerialName("match_start") val matchStart: String, // ISO 8601
        val score: Score,
        @SerialName("thumbnail") val thumbNail: String,
        val status: String,
        @SerialName("recording_url") val recordingUrl: String,
        val timeline: List<Timeline>
    )

    @Serializable
    data class OwnClub(
        @SerialName("public_identifier") val publicIdentifier: String,
        val name: String,
        val crest: String
    )

    @Serializable
    data class OwnTeam(
        val name: String,
        @SerialName("short_name") val shortName: String,
        val crest: String
    )

    @Serializable
    data class OpponentTeam(
        val name: String,
        @SerialName("short_name") val shortName: String
    )

    @Serializable
    data class Score(
        val home: Long,
        val away: Long
    )

    /**
     * One timeline event. The home, away, comment and involvedPlayers properties accept null,
     * while type and timeStamp must always hold a value.
     */
    @Serializable
    data class Timeline(
        val type: String, // e.g. score, kick on goal, Offside
        val home: Long?,
        val away: Long?,
        val comment: String?,
        @SerialName("involved_players") val involvedPlayers: List<InvolvedPlayer>?,
        @SerialName("timestamp") val timeStamp: Long
    )

    @Serializable
    data class InvolvedPlayer(
        @SerialName("public_identifier") val publicIdentifier: String,
        val name: String
    )

    companion object {
        // The default timeline has seven events with timestamps that never decrease. It includes
        // two identical Offside entries at 22 and two events at 42. Passing a list replaces the
        // default timeline entirely.
        fun mock(
            list: List<Timeline> = listOf(
                Timeline("score", 0, 1, "Please @player_1, mind your defense!", null, 5),
                Timeline("score", 1, 1, "Awesome @player_3, keep it up!", null, 5),
                Timeline("kick on goal", 2, 1, null, null, 11),
                Timeline("Offside", 2, 1, null, null, 22),
                Timeline("Offside", 2, 1, null, null, 22),
                Timeline("score", 2, 1, "hey !", null, 42),
                Timeline("kick on goal", 2, 1, null, null, 42)
            )
        ): RecordingDto {
            // The top-level score is fixed at zero for both sides and does not depend on the
            // timeline passed in.
            return RecordingDto(
                data = RecordingData(
                    publicIdentifier = "<match_public_identifier>",
                    ownClub = OwnClub(
                        publicIdentifier = "public_identifier",
                        name = "name",
                        crest = "crest"
                    ),
                    ownTeam = OwnTeam(
                        name = "name",
                        shortName = "shortName",
                        crest = "crest"
                    ),
                    opponentTeam = OpponentTeam(
                        name = "name",
                        shortName = "shortName"
                    ),
                    ownTeamHomeOrAway = "home",
                    matchStart = "2023-10-01T15:00:00Z",
                    score = Score(home = 0, away = 0),
                    thumbNail = "https://example.com/match-thumbnail.png",
                    status = "finished",
                    recordingUrl = "https://example.com/match-recording.mp4",
                    timeline = list
                )
            )
        }
    }
}
