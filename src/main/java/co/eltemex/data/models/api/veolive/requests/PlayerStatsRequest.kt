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
) {
    /** The compiled call's form: a null [type] is the default one. */
    constructor(type: String?, matchId: String, side: String, jerseyNumber: String, @Suppress("UNUSED_PARAMETER") marker: Unit = Unit) :
        this(type ?: "match_side_jersey", matchId, side, jerseyNumber)
}
