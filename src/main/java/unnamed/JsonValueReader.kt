/*
 * Reads one JSON element by peeking the decoder's next token code and dispatching to the parser's
 * value, object or array readers; any other token fails.
 */
package unnamed

class JsonValueReader(
    private val parser: JsonParserHolder,
) {

    suspend operator fun invoke(scope: RecursionScope, unit: Unit): Any? {
        val decoder = parser.decoder
        return when (decoder.peekToken().toInt()) {
            1 -> parser.readValue(true)
            0 -> parser.readValue(false)
            6 -> parser.readObject(scope)
            8 -> parser.readArray()
            else -> {
                decoder.fail("Can't begin reading element, unexpected token")
            }
        }
    }
}
