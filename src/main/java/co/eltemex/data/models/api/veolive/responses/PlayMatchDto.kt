/*
 * Describes a page of match records decoded with kotlinx.serialization, where PlayMatchDto holds
 * the list of PlayMatch items plus a page token and each item nests club, team, opponent and score
 * objects. SerialName maps the JSON's snake_case keys to Kotlin names. The companion builds a
 * one-item sample page whose status, start time and teams can be overridden.
 */
package co.eltemex.data.models.api.veolive.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlayMatchDto(
  val items: List<PlayMatch>,
  @SerialName("next_page_token") val nextPageToken: String?,
) {
  /**
   * Only ownTeam, opponentTeam, ownTeamHomeOrAway, score and thumbnail are nullable; status and
   * matchStart are kept as plain strings, so callers must parse them themselves.
   */
  @Serializable
  data class PlayMatch(
    @SerialName("public_identifier") val id: String,
    @SerialName("own_club") val ownClub: OwnClub,
    @SerialName("own_team") val ownTeam: OwnTeam?,
    @SerialName("opponent_team") val opponentTeam: OpponentTeam?,
    @SerialName("own_team_home_or_away") val ownTeamHomeOrAway: String?, // "home" or "away"
    @SerialName("match_start") val matchStart: String, // ISO datetime
    val score: Score?,
    val thumbnail: String?,
    val status: String,
    val title: String,
  )

  @Serializable
  data class OwnClub(
    @SerialName("public_identifier") val id: String,
    val name: String,
    val crest: String?,
  )

  /**
   * publicIdentifier is the only field here with a default, so decoding still succeeds when its
   * key is absent; shortName, unlike in OpponentTeam, is non-null.
   */
  @Serializable
  data class OwnTeam(
    @SerialName("public_identifier") val publicIdentifier: String? = null,
    val name: String,
    @SerialName("short_name") val shortName: String,
    val crest: String?,
  )

  @Serializable
  data class OpponentTeam(
    val name: String,
    @SerialName("short_name") val shortName: String?,
  )

  /**
   * Goals are stored by home and away side, not by own and opponent team, so ownTeamHomeOrAway is
   * needed to tell which score is which.
   */
  @Serializable
  data class Score(
    val home: Int,
    val away: Int,
  )

  companion object {
    private const val MOCK_THUMBNAIL_URL =
        "https://files.example/mock/thumbnail/file#"

    private const val MOCK_CREST_URL =
        "https://files.example/mock/crest/file#"

    /**
     * Always returns exactly one item and a null nextPageToken. The score is fixed at 2 to 2, and
     * the title stays the same whatever teams are passed in. opponentTeam is non-null here even
     * though the field allows null.
     */
    fun mock(
        status: String = "live",
        matchStart: String = "2025-08-12T11:53:44.323Z",
        ownTeam: OwnTeam? = OwnTeam(name = "Manchester City", shortName = "MCI", crest = MOCK_CREST_URL),
        opponentTeam: OpponentTeam = OpponentTeam("Chelsea", "CFC")
    ) = PlayMatchDto(
        items = listOf(
            PlayMatch(
                id = "askjhkas oiaks",
                ownClub = OwnClub(id = "4711", name = "Manchester City", crest = MOCK_CREST_URL),
                ownTeam = ownTeam,
                opponentTeam = opponentTeam,
                ownTeamHomeOrAway = "home",
                matchStart = matchStart,
                score = Score(2, 2),
                thumbnail = MOCK_THUMBNAIL_URL,
                status = status,
                title = "Manchester City vs Chelsea"
            )
        ),
        nextPageToken = null
    )
  }
}
