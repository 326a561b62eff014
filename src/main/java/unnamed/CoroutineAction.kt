/*
 * Runs one of the owner's two suspend actions: kind 0 loads the content, any other kind refreshes
 * it.
 */
package unnamed

class CoroutineAction(
    private val kind: Int,
    private val owner: ScreenController,
) {
    suspend fun invoke() {
        if (kind == 0) {
            owner.loadContent()
        } else {
            owner.refreshContent()
        }
    }
}
