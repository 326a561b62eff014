package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A facet with its values. The subtype is chosen by [FacetDtoSerializer].
 */
@Serializable(with = FacetDtoSerializer::class)
sealed class FacetDto {

    /**
     * A missing values field decodes to an empty list instead of failing.
     */
    @Serializable
    data class EventTypeFacet(
        val values: List<EventTypeFacetValueDto> = emptyList(),
    ) : FacetDto()

    @Serializable
    data class PlayerFacet(
        val values: List<PlayerFacetDto> = emptyList(),
    ) : FacetDto()

    @Serializable
    data class PeriodFacet(
        val values: List<PeriodFacetValueDto> = emptyList(),
    ) : FacetDto()

    @Serializable
    data class TeamFacet(
        val values: List<TeamFacetValueDto> = emptyList(),
    ) : FacetDto()

    /** Facet that carries no values. */
    @Serializable
    object UnknownFacet : FacetDto()

    /** Team side, written as lowercase names on the wire. */
    @Serializable
    enum class TeamSideDto {
        /**
         * Wire names come from SerialName, so renaming a constant keeps the format, while changing
         * these strings breaks decoding.
         */
        @SerialName("own") OWN,
        @SerialName("opponent") OPPONENT,
    }
}
