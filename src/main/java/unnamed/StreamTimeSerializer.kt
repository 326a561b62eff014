package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive

/**
 * A stream time (a position in the stream) as a whole number. The socket may send it with a
 * fraction ("12.0"); the fraction is dropped. It is written as a plain long.
 */
object StreamTimeSerializer : KSerializer<Long> {
    override val descriptor = PrimitiveSerialDescriptor("StreamTime", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Long =
        if (decoder is JsonDecoder) decoder.decodeJsonElement().jsonPrimitive.double.toLong() else decoder.decodeLong()

    override fun serialize(encoder: Encoder, value: Long) = encoder.encodeLong(value)
}
