package unnamed

import kotlin.random.Random

/** Sample names and short names for the models' mock() builders. */
object MockData {
    private val firstNames = listOf("Alex", "Sam", "Robin", "Kim", "Jo", "Charlie")
    private val lastNames = listOf("Jensen", "Berg", "Holm", "Lund", "Dahl", "Nord")

    fun randomName(): String = "${firstNames.random()} ${lastNames.random()}"

    fun randomEmail(): String = "${firstNames.random().lowercase()}.${Random.nextInt(10_000)}@example.com"

    /** Three capital letters, as a team's short name. */
    fun shortName(): String = String(CharArray(3) { 'A' + Random.nextInt(26) })

    /** Two capital letters, as a person's initials. */
    fun initials(): String = String(CharArray(2) { 'A' + Random.nextInt(26) })
}
