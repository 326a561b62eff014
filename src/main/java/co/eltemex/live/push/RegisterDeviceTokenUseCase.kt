package co.eltemex.live.push

import android.content.Context
import android.provider.Settings
import co.eltemex.data.models.api.veolive.models.PushDeviceTokenDto
import unnamed.LiveService
import unnamed.TokenPayload

/** Registers a device token with the API (push-device-tokens) for the signed-in user. */
class RegisterDeviceTokenUseCase(private val api: LiveService, private val deviceId: String) {
    suspend fun execute(payload: TokenPayload): PushDeviceTokenDto =
        api.registerToken(deviceId, payload.token, "android")
}

/** This device's id: the platform's Android id, else a fixed one kept in the app's preferences. */
object DeviceIds {
    fun of(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: context.getSharedPreferences("device", Context.MODE_PRIVATE).run {
                getString("id", null) ?: java.util.UUID.randomUUID().toString().also { edit().putString("id", it).apply() }
            }
}
