package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** The ids of the events to clear, as a JSON array of strings. */
object EventIdsSerializer : KSerializer<List<String>> by ListSerializer(String.serializer())
