package unnamed

/** A quality or speed chosen in the full-screen player (case 24): the controls take it, resuming where the video is. */
class s(private val which: Int, private val model: pu2, private val controls: bg4) : (eg5?, fg5?) -> Unit {
    override fun invoke(quality: eg5?, speed: fg5?) {
        check(which == 24) { "s case $which is not written" }
        model.keepPosition()
        controls.select(quality, speed)
    }
}
