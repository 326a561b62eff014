/*
 * Carries home and away scores plus a team association string, decoded from JSON.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScoreChangedDataDto(
    val home: Int,
    val away: Int,
    @SerialName("team_association")
    val teamAssociation: String,
)
