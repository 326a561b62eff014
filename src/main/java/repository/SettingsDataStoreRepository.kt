package repository

import kotlinx.coroutines.flow.Flow

/** The app's local settings (DataStorePreferencesRepository), as the screens are given them. */
interface SettingsDataStoreRepository {
    /** Whether the user joined early access (beta versions), false until set. */
    val isBetaTester: Flow<Boolean>
}
