package unnamed

/** The player's seeks go to the full-screen player's model (case 0). */
class ku2(private val model: pu2, private val which: Int) : (Long) -> Unit {
    override fun invoke(positionMs: Long) {
        check(which == 0) { "ku2 case $which is not written" }
        model.seekTo(positionMs)
    }
}
