/*
 * Serializable InvolvedPlayerDto subtype that reads only event_role from JSON, leaving it null
 * when missing.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnknownInvolvedPlayerDto (
        @SerialName("event_role")
        val eventRole: String? = null
) : InvolvedPlayerDto()
