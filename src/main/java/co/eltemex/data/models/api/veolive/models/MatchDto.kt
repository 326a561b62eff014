/*
 * Models one match record decoded from snake_case JSON with kotlinx.serialization, where each
 * @SerialName maps a JSON key onto a camelCase property. MatchDto holds the top-level fields, and
 * the nested types model club, teams, score, permissions, videos, periods and jersey details.
 * Under default Json settings, a property without a default must appear in the input or decoding
 * throws. A property with a default may be left out.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys with defaults may be missing: videos, periods, shareUrl, reelUrl and jerseyInfo then become
 * null, isTeamFormationSport becomes true and isTeamMember becomes false. Nullable keys without a
 * default, such as ownTeam or score, must still be present, even if their value is null.
 */
@Serializable
data class MatchDto(
    @SerialName("public_identifier") val publicIdentifier: String,
    @SerialName("own_club") val ownClub: OwnClub,
    @SerialName("own_team") val ownTeam: OwnTeam?,
    @SerialName("opponent_team") val opponentTeam: OpponentTeam?,
    @SerialName("own_team_home_or_away") val ownTeamHomeOrAway: String?,
    @SerialName("match_start")  val matchStart: String,
    val score: Score?,
    val thumbnail: String?,
    val status: String,
    val title: String,
    val videos: List<Video>? = null,
    @SerialName("share_url") val shareUrl: String? = null,
    @SerialName("reel_url")  val reelUrl: String? = null,
    val permissions: Permissions,
    val periods: List<Period>? = null,
    @SerialName("jersey_info") val jerseyInfo: JerseyInfo? = null,
    @SerialName("is_team_formation_sport") val isTeamFormationSport: Boolean = true,
    @SerialName("is_team_member") val isTeamMember: Boolean = false,
) {

    companion object {
        /**
         * Builds a fixed live match with a 1–1 score, every permission granted and isTeamMember
         * true. Videos, periods, URLs and jerseyInfo are left at their null defaults, and
         * isTeamFormationSport keeps its default of true.
         */
        fun mock(): MatchDto {
            val ownClub = OwnClub(
                publicIdentifier = "6789",
                name = "Manchester City",
                crest = "https://upload.wikimedia.org/wikipedia/sco/e/eb/Manchester_City_FC_badge.svg"
            )

            // The publicIdentifier is null here, which OwnTeam allows but OwnClub does not.
            val ownTeam = OwnTeam(
                publicIdentifier = null,
                name = "Manchester City",
                shortName = "MCI",
                crest = "https://upload.wikimedia.org/wikipedia/sco/e/eb/Manchester_City_FC_badge.svg"
            )

            val opponentTeam = OpponentTeam(
                name = "Chelsea",
                shortName = "CFC"
            )

            val score = Score(
                home = 1,
                away = 1
            )

            val permissions = Permissions(
                accessProducerPanel = Permission(permitted = true),
                createLineupPlayer = Permission(permitted = true),
                readPlayerEventStats = Permission(permitted = true)
            )

            return MatchDto(
                publicIdentifier = "12345",
                ownClub = ownClub,
                ownTeam = ownTeam,
                opponentTeam = opponentTeam,
                ownTeamHomeOrAway = "home",
                matchStart = "2025-08-12T11:53:44.323Z",
                score = score,
                thumbnail = "https://upload.wikimedia.org/wikipedia/sco/e/eb/Manchester_City_FC_badge.svg",
                status = "live",
                title = "Manchester City vs Chelsea",
                permissions = permissions,
                isTeamMember = true
            )
        }
    }

    /**
     * Each permission defaults to Permission(false), so an absent key decodes as denied instead of
     * failing the whole match.
     */
    @Serializable
    data class Permissions(
        @SerialName("access_producer_panel") val accessProducerPanel: Permission = Permission(
            false
        ),
        @SerialName("create_lineup_player") val createLineupPlayer: Permission = Permission(false),
        @SerialName("read_player_event_stats") val readPlayerEventStats: Permission = Permission(
            false
        ),
    )

    @Serializable
    data class Permission(
        val permitted: Boolean,
    )

    @Serializable
    data class Video(
        val type: String?,
        val url: String?,
        @SerialName("mime_type") val mimeType: String?,
        @SerialName("render_settings_url") val renderSettingsUrl: String?,
    )

    /**
     * Either side may be null, for example before a score is known. Values are Long, so large
     * numbers decode without overflow.
     */
    @Serializable
    data class Score(val home: Long?, val away: Long?)

    @Serializable
    data class OwnClub(
        @SerialName("public_identifier") val publicIdentifier: String,
        val name: String,
        val crest: String?
    )

    /**
     * Every field is nullable, and publicIdentifier may also be omitted entirely.
     */
    @Serializable
    data class OwnTeam(
        @SerialName("public_identifier") val publicIdentifier: String? = null,
        val name: String?,
        @SerialName("short_name") val shortName: String?,
        val crest: String?
    )

    @Serializable
    data class OpponentTeam(
        val name: String?,
        @SerialName("short_name") val shortName: String?
    )

    /**
     * Every field is required. A period lacking any of them makes the whole periods list, and so
     * the match, fail to decode.
     */
    @Serializable
    data class Period(
        val id: String,
        @SerialName("start_time") val startTime: Int,
        @SerialName("end_time") val endTime: Int,
        @SerialName("own_side") val ownSide: String,
        val name: String,
    )

    /**
     * jerseyParticipation is required. claimedJerseyNumber is a String and defaults to null when
     * absent.
     */
    @Serializable
    data class JerseyInfo(
        @SerialName("jersey_participation") val jerseyParticipation: String,
        @SerialName("claimed_jersey_number") val claimedJerseyNumber: String? = null
    )
}
