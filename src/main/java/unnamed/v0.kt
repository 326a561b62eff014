package unnamed

import android.view.View

/** The player controller's visibility (a View visibility) shows or hides the controls over the video (case 26). */
class v0(private val which: Int, private val controls: bg4) : (Int) -> Unit {
    override fun invoke(visibility: Int) {
        check(which == 26) { "v0 case $which is not written" }
        controls.setVisible(visibility == View.VISIBLE)
    }
}
