/*
 * Decodes a facet into the FacetDto subtype that its JSON "type" field names. Any other type, or
 * no type, decodes as UnknownFacet, so a new server facet kind never fails the decode.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object FacetDtoSerializer : JsonContentPolymorphicSerializer<FacetDto>(FacetDto::class) {
    /**
     * A non-object element throws from jsonObject, and a "type" holding an object or array throws
     * from jsonPrimitive.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<FacetDto> =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "event_type" -> FacetDto.EventTypeFacet.serializer()
            "team" -> FacetDto.TeamFacet.serializer()
            "player" -> FacetDto.PlayerFacet.serializer()
            "period" -> FacetDto.PeriodFacet.serializer()
            else -> FacetDto.UnknownFacet.serializer()
        }
}
