package unnamed

import co.eltemex.domain.models.ui.ThemeMode
import kotlinx.coroutines.flow.Flow

/**
 * The local preferences that the app's start reads (DataStorePreferencesRepository).
 */
interface PreferencesStore {
    val themeMode: Flow<ThemeMode>
}
