package unnamed

import co.eltemex.domain.models.ui.ThemeMode

/**
 * Reads the chosen theme from [store] (kind 0): the stored mode, then each change of it.
 */
class ThemeModeGetter(private val store: PreferencesStore, private val kind: Int) {
    fun invoke(): DataFlow<ThemeMode> = DataFlow(store.themeMode)
}
