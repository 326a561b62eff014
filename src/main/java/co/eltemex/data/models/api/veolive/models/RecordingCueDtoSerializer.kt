/*
 * Chooses the recording cue DTO subtype from the JSON "type" field. An unrecognised or missing
 * type fails the whole decode with IllegalArgumentException.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object RecordingCueDtoSerializer : JsonContentPolymorphicSerializer<RecordingCueDto>(RecordingCueDto::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<RecordingCueDto> {
        val s = element.jsonObject["type"]?.jsonPrimitive?.content
        // show_ad and hide_ad both pick AdRecordingCueDto, so the chosen serializer alone does not
        // tell them apart. For example, {"type":"period_end"} picks PeriodEndRecordingCueDto,
        // while an object with no "type" leaves s null and throws "Unknown recording cue type:
        // null".
        return when (s) {
            "hide_ad" -> AdRecordingCueDto.serializer()
            "period_end" -> PeriodEndRecordingCueDto.serializer()
            "period_start" -> PeriodStartRecordingCueDto.serializer()
            "score_changed" -> ScoreChangedRecordingCueDto.serializer()
            "show_ad" -> AdRecordingCueDto.serializer()
            else -> throw IllegalArgumentException("Unknown recording cue type: $s")
        }
    }
}
