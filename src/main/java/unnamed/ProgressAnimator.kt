/*
 * Runs one of three indicator updates chosen by kind: animate to full or empty by showing, animate
 * to the current progress over the maximum, or show or hide the view.
 */
package unnamed

public class ProgressAnimator(private val kind: Int, private val owner: ProgressIndicator) {
    suspend fun run(): Unit {
        when (kind) {
            0 -> {
                if (owner.showing) {
                    owner.animator.animate(1f)
                } else {
                    owner.animator.animate(0f)
                }
            }
            1 -> {
                owner.animator.animate(owner.progressSource.current() / owner.maxProgress())
            }
            else -> {
                if (!owner.showing) {
                    owner.hide()
                } else {
                    owner.show()
                }
            }
        }
    }
}
