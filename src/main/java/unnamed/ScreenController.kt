package unnamed

/** A screen whose content loads and refreshes (CoroutineAction 0 and its other kinds). */
interface ScreenController {
    suspend fun loadContent()

    suspend fun refreshContent()
}
