package co.eltemex.live.startup

/** What starts the experiments at the app's start: its repository's flags are fetched again. */
interface ExperimentInitializer {
    val experimentRepository: ExperimentRepository
}

/** The experiments' flags, kept by the app; [refresh] fetches them again. */
interface ExperimentRepository {
    suspend fun refresh()
}
