/*
 * Picks a DTO per socket event before decoding. The content-polymorphic base hands
 * selectDeserializer the parsed element, and the returned strategy then decodes the whole object.
 */
package unnamed

import co.eltemex.data.models.websocket.models.SocketEventDto
import co.eltemex.data.models.websocket.responses.AdEventDto
import co.eltemex.data.models.websocket.responses.HideScoreboardEventDto
import co.eltemex.data.models.websocket.responses.MomentAddedEventDto
import co.eltemex.data.models.websocket.responses.ScoreEventDto
import co.eltemex.data.models.websocket.responses.SocketEventUnknownDto
import co.eltemex.data.models.websocket.responses.TimeEventDto
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads a match socket event as the DTO its "type" names; a type without one of its own reads as
 * SocketEventUnknownDto.
 */
object SocketEventDtoSerializer : JsonContentPolymorphicSerializer<SocketEventDto>(SocketEventDto::class) {
    /**
     * jsonObject throws if the event is not an object, and jsonPrimitive throws if "type" is an
     * array or object. A missing or JSON-null type gives null. Matching is exact, so
     * "Score_Changed" falls to SocketEventUnknownDto. Paired types share a DTO: period_start and
     * period_end, and show_ad and hide_ad.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SocketEventDto> =
        when (element.jsonObject["type"]?.jsonPrimitive?.contentOrNull) {
            "score_changed" -> ScoreEventDto.serializer()
            "period_start", "period_end" -> TimeEventDto.serializer()
            "show_ad", "hide_ad" -> AdEventDto.serializer()
            "hide_scoreboard" -> HideScoreboardEventDto.serializer()
            "moment_added" -> MomentAddedEventDto.serializer()
            else -> SocketEventUnknownDto.serializer()
        }
}
