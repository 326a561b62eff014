package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

private val Context.encryptedDataStore by preferencesDataStore(name = "encrypted_prefs")

/**
 * A store for values that are kept encrypted (CryptoHelper encrypts them before they come here).
 * One store per process: every EncryptedPrefs of the app sees the same values.
 */
class EncryptedPrefs(context: Context) {
    private val store = context.applicationContext.encryptedDataStore

    fun get(key: String): Flow<String?> =
        store.data.map { it[stringPreferencesKey(key)] }.distinctUntilChanged()

    suspend fun put(key: String, value: String) {
        store.edit { it[stringPreferencesKey(key)] = value }
    }

    suspend fun remove(key: String) {
        store.edit { it.remove(stringPreferencesKey(key)) }
    }

    suspend fun clear() {
        store.edit { it.clear() }
    }
}
