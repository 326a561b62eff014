package co.eltemex.data.models.api.veolive.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ErrorDetail

@Serializable
data class VlsErrorResponseV1(
    val error: Error,
    @SerialName("statusCode") val status: Int,
) {
    @Serializable
    data class Error(
        @SerialName("non_field_errors") val nonFieldErrors: List<NonFieldErrors>,
    ) {
        /**
         * Throws NoSuchElementException when non_field_errors arrives empty.
         */
        fun getFirstError(): ErrorDetail {
            // Converts every server error to a domain error and hands back the first one
            return nonFieldErrors.map { ErrorDetail(it.code, it.message) }.first()
        }

        @Serializable
        data class NonFieldErrors(
            val code: String,
            val message: String,
        )
    }
}
