/*
 * Picks a player facet's subtype by the same rule as for involved players, except that the id is
 * read from "user_id": a non-blank user id wins, then a non-blank jersey number, else the unknown
 * subtype.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object PlayerFacetDtoSerializer : JsonContentPolymorphicSerializer<PlayerFacetDto>(PlayerFacetDto::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PlayerFacetDto> {
        val jsonObject = element.jsonObject
        val hasId = !jsonObject["user_id"]?.jsonPrimitive?.content.isNullOrBlank()
        val hasJerseyNumber = !jsonObject["jersey_number"]?.jsonPrimitive?.content.isNullOrBlank()
        // So {"user_id": "u1", "jersey_number": "9"} decodes as id-based.
        if (hasId) {
            return IdBasedPlayerFacetDto.serializer()
        }
        return if (hasJerseyNumber) JerseyBasedPlayerFacetDto.serializer() else UnknownPlayerFacetDto.serializer()
    }
}
