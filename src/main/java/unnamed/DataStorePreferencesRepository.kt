/*
 * Keeps app settings and cached JSON objects in one Preferences DataStore, offering reads as flows
 * or one-shot suspend lookups and writes as suspend edits. The theme is stored as the constant's
 * name string and turned back into a ThemeMode by passing each string through MappingFlowCollector
 * variant 11. User and LiveBanners are stored as JSON strings made with one shared Json instance.
 */
package unnamed

import android.content.Context
import data.PlayerSettings
import repository.SettingsDataStoreRepository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import co.eltemex.domain.models.ui.LiveBanners
import co.eltemex.domain.models.ui.ThemeMode
import co.eltemex.domain.models.ui.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

class DataStorePreferencesRepository(context: Context) : PreferencesRepository, PreferencesStore, SettingsDataStoreRepository, PlayerSettings {

    /**
     * These key names are what is actually written to disk, so renaming one leaves values saved
     * under the old name unread.
     */
    companion object {
        @JvmField
        val producerPanelExpandedKey = booleanPreferencesKey("PRODUCER_PANEL_EXPANDED")
        @JvmField
        val playerVolumeOnKey = booleanPreferencesKey("PLAYER_VOLUME_ON")
        @JvmField
        val hasSeenAppWhatsNewKey =
            booleanPreferencesKey("HAS_SEEN_APP_WHATS_NEW")
        @JvmField
        val themeModeKey = stringPreferencesKey("THEME_MODE")
        @JvmField
        val hasSeenAnalyticsWhatsNewKey =
            booleanPreferencesKey("HAS_SEEN_ANALYTICS_WHATS_NEW")
        @JvmField
        val userJsonKey = stringPreferencesKey("USER_JSON")
        @JvmField
        val liveBannersJsonKey = stringPreferencesKey("LIVE_BANNERS_JSON")
        @JvmField
        val isBetaTesterKey = booleanPreferencesKey("IS_BETA_TESTER")
    }

    @JvmField
    val dataStore: DataStore<Preferences> = context.appDataStore

    @JvmField
    val serializer: Json = Json { ignoreUnknownKeys = true }

    /**
     * The chosen theme, read by MappingFlowCollector variant 11; unset or unknown reads as ThemeMode's default.
     */
    override val themeMode: Flow<ThemeMode> = flow {
        // The cast is needed because MappingFlowCollector only accepts FlowCollector<Any?>, and
        // orEmpty ensures variant 11's String cast never gets null.
        @Suppress("UNCHECKED_CAST")
        dataStore.data.map { it[themeModeKey].orEmpty() }.collect(MappingFlowCollector(this as FlowCollector<Any?>, 11))
    }

    /** Whether the user joined early access; unset reads as false. */
    override val isBetaTester: Flow<Boolean> = dataStore.data.map { it[isBetaTesterKey] ?: false }

    /** Keeps [mode] as the chosen theme (the appearance screen). */
    suspend fun saveThemeMode(mode: ThemeMode) {
        // Writes the constant's name, so renaming a ThemeMode constant changes the string that is
        // saved.
        dataStore.edit { it[themeModeKey] = mode.name }
    }

    /**
     * Reads a single snapshot; returns null when no user is saved, and decoding throws if the
     * stored JSON cannot be read as a User.
     */
    override suspend fun getUser(): User? =
        dataStore.data.first()[userJsonKey]?.let { serializer.decodeFromString(User.serializer(), it) }

    override suspend fun saveUser(user: User) {
        val string = serializer.encodeToString(User.serializer(), user)
        dataStore.edit { it[userJsonKey] = string }
    }

    suspend fun saveLiveBanners(liveBanners: LiveBanners?) {

        // Null removes the key instead of writing a value, so a later read finds no banners at
        // all.
        if (liveBanners == null) {
            dataStore.edit { it.remove(liveBannersJsonKey) }
        } else {
            val string = serializer.encodeToString(
                LiveBanners.serializer(),
                liveBanners
            )
            dataStore.edit { it[liveBannersJsonKey] = string }
        }

    }
}
