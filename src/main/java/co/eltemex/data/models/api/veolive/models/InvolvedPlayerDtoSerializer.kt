/*
 * Picks an involved player's subtype from which identifying field the JSON object carries: a
 * non-blank id wins, then a non-blank jersey number, else the unknown subtype.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object InvolvedPlayerDtoSerializer : JsonContentPolymorphicSerializer<InvolvedPlayerDto>(InvolvedPlayerDto::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<InvolvedPlayerDto> {
        val jsonObject = element.jsonObject
        // A missing key and blank text both count as absent, while a value that is not a primitive
        // makes jsonPrimitive throw.
        val hasId = !jsonObject["id"]?.jsonPrimitive?.content.isNullOrBlank()
        val hasJerseyNumber = !jsonObject["jersey_number"]?.jsonPrimitive?.content.isNullOrBlank()
        if (hasId) {
            return IdBasedInvolvedPlayerDto.serializer()
        }
        // Example: {"id": "", "jersey_number": "7"} decodes as jersey-based.
        return if (hasJerseyNumber) JerseyBasedInvolvedPlayerDto.serializer() else UnknownInvolvedPlayerDto.serializer()
    }
}
