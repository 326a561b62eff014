/*
 * Holds a push device token record decoded from snake_case JSON keys and converts it into the
 * domain PushDeviceToken.
 */
package co.eltemex.data.models.api.veolive.models

import co.eltemex.domain.models.data.PushDeviceToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushDeviceTokenDto(
    @SerialName("user_id")
    val userId: String,

    @SerialName("device_token")
    val deviceToken: String,

    @SerialName("endpoint_arn")
    val endpointArn: String,
) {
    /**
     * Arguments are positional, so they depend on PushDeviceToken's parameter order.
     */
    fun toPushDeviceToken(): PushDeviceToken =
        PushDeviceToken(userId, deviceToken, endpointArn)
}
