package unnamed

/** Callbacks with nothing to do: 17 a tap on the full-screen player's title. */
class w6(private val which: Int) : () -> Unit {
    override fun invoke() {
        check(which == 17) { "w6 case $which is not written" }
    }
}
