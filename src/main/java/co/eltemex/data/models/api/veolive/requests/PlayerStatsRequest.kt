package co.eltemex.data.models.api.veolive.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kimenő játékosstatisztika-kérés tartalma.
 *
 * A szerver field-neve "side".
 */
@Serializable
data class PlayerStatsRequest(
    val type: String = "match_side_jersey",
    @SerialName("match_id") val matchId: String,
    val side: String,
    @SerialName("jersey_number") val jerseyNumber: String,
)
