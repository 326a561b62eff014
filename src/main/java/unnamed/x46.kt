package unnamed

import kotlin.random.Random

/** kotlin.random.Random under its obfuscated name: [q] and [r] are the default generator. */
class x46(private val random: Random) {
    /** Random.nextBoolean */
    fun e(): Boolean = random.nextBoolean()

    /** Random.nextInt(until) */
    fun f(until: Int): Int = random.nextInt(until)

    companion object {
        @JvmField
        val q = x46(Random.Default)

        @JvmField
        val r = q
    }
}
