package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

/**
 * What this device keeps of the signed-in session: the encrypted token and the cached user.
 */
class DeviceInfo(private val context: Context) {
    /**
     * Signs this device out: the stored token and the cached user are wiped, so the session's
     * flows see no token from then on.
     */
    suspend fun clearSignIn() {
        EncryptedPrefs(context).clear()
        context.appDataStore.edit { it.remove(DataStorePreferencesRepository.userJsonKey) }
    }
}
