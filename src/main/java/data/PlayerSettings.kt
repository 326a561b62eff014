package data

/** The player's settings (DataStorePreferencesRepository), as the player's view models keep them. */
interface PlayerSettings
