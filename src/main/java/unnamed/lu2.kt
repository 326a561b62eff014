package unnamed

/** The player's play (0) and pause (1) go to the full-screen player's model. */
class lu2(private val model: pu2, private val which: Int) : () -> Unit {
    override fun invoke() {
        when (which) {
            0 -> model.play()
            1 -> model.pause()
            else -> error("lu2 case $which is not written")
        }
    }
}
