/*
 * Identifies an involved player by jersey number and team association; the event_role key may be
 * missing from the JSON, and then it decodes as null.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JerseyBasedInvolvedPlayerDto(
    @SerialName("jersey_number")
    val jerseyNumber: String,

    @SerialName("team_association")
    val teamAssociation: String,

    @SerialName("event_role")
    val eventRole: String? = null,
) : InvolvedPlayerDto()
