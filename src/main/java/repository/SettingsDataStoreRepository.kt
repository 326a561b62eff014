package repository

/** The app's local settings (DataStorePreferencesRepository), as the screens are given them. */
interface SettingsDataStoreRepository
