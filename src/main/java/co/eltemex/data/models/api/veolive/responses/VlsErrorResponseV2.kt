/*
 * Decodes an error body (JSON statusCode into status) and exposes its first error as an
 * ErrorDetail.
 */
package co.eltemex.data.models.api.veolive.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ErrorDetail

@Serializable
data class VlsErrorResponseV2(
    @SerialName("statusCode") val status: Int, val errors: List<VlsError>
) {
    /**
     * first() throws NoSuchElementException if errors is empty.
     */
    val firstError
        get() = errors.map { ErrorDetail(it.type, it.displayMessage) }.first()

    @Serializable
    data class VlsError(val displayMessage: String, val type: String)
}
