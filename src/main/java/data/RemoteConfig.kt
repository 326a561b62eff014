package data

/** The app's remote config (RemoteConfigHolder), as the player's view models are given it. */
interface RemoteConfig
