/*
 * Pairs a user id with a device token and an endpointArn value.
 */
package co.eltemex.domain.models.data

data class PushDeviceToken(
    val userId: String,
    val deviceToken: String,
    val endpointArn: String
)
