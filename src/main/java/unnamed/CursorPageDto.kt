package unnamed

import kotlinx.serialization.Serializable

/**
 * Base of the API's paged responses: [cursor] is the value to send as the `cursor` query
 * parameter for the next page, null on the last page.
 */
@Serializable
abstract class CursorPageDto {
    val cursor: String? = null
}
