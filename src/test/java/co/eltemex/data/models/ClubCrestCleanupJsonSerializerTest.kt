/*
 * Checks ClubCrestCleanupJsonSerializer on both kinds of input. A JSON string holding a signed
 * crest URL decodes without its Expires, Signature and AWSAccessKeyId parameters, and the other
 * parameters keep their order. Non-string elements come back as the very same instance.
 */
package co.eltemex.data.models

import co.eltemex.data.models.api.veolive.models.ClubCrestCleanupJsonSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Crest URLs decoded through the cleanup serializer lose the signed-storage query parameters. */
@RunWith(RobolectricTestRunner::class)
class ClubCrestCleanupJsonSerializerTest {
    @Test
    fun signedCrestUrlKeepsOnlyItsOtherParameters() {
        val crest = Json.decodeFromString(
            ClubCrestCleanupJsonSerializer.INSTANCE,
            "\"https://bucket.example/crests/club.png?size=64&Expires=1700000000&Signature=abc%2Fd&AWSAccessKeyId=KEY&v=2\"",
        )
        assertEquals("https://bucket.example/crests/club.png?size=64&v=2", crest)
    }

    @Test
    fun nonStringElementsPassThrough() {
        val number = JsonPrimitive(42)
        // assertSame, rather than assertEquals, shows that the element is passed through untouched
        // and not rebuilt.
        assertSame(number, ClubCrestCleanupJsonSerializer.INSTANCE.transformDeserialize(number))
        assertSame(JsonNull, ClubCrestCleanupJsonSerializer.INSTANCE.transformDeserialize(JsonNull))
    }
}
