package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's preferences (DataStorePreferencesRepository's keys), one store per process.
 */
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")
