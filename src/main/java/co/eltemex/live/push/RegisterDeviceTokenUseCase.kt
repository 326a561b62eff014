package co.eltemex.live.push

import android.content.Context
import android.provider.Settings
import co.eltemex.domain.models.data.PushDeviceToken
import unnamed.LiveService
import unnamed.PushTokenRepository
import unnamed.SuspendTask
import unnamed.TokenPayload

/**
 * Registers a device token for the signed-in user: the main API's push-device-tokens, through
 * PushTokenRepository's registration (SuspendTask 19).
 */
class RegisterDeviceTokenUseCase(override val api: LiveService, private val deviceId: String) : PushTokenRepository {
    suspend fun execute(payload: TokenPayload): PushDeviceToken =
        SuspendTask(19, this, deviceId, payload.token).run(null) as PushDeviceToken
}

/** This device's id: the platform's Android id, else a fixed one kept in the app's preferences. */
object DeviceIds {
    fun of(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: context.getSharedPreferences("device", Context.MODE_PRIVATE).run {
                getString("id", null) ?: java.util.UUID.randomUUID().toString().also { edit().putString("id", it).apply() }
            }
}
