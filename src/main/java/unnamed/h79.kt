package unnamed

/** Mock people data under its obfuscated name. */
object h79 {
    /** A random full name. */
    fun I(): String = MockData.randomName()

    /** A random email address. */
    fun G(): String = MockData.randomEmail()
}
