/*
 * Acts on the controller's keyboard by kind: 0 runs a UserInputAction for gestureKey at UserInput
 * priority, 1 releases gestureKey, and any other kind scrolls by the argument's packed value.
 */
package unnamed

class UserInputJob(
    private val controller: InputController,
    private val whichKind: Int,
    private val gestureKey: Long,
) {
    suspend operator fun invoke(p1: Any): Any {
        val keyboard = controller.keyboard
        return when (whichKind) {
            0 -> {
                keyboard.runWithPriority(UserInputLevel.UserInput, UserInputAction(gestureKey, null))
                Unit
            }

            1 -> {
                keyboard.release(gestureKey, true)
                Unit
            }

            // This kind takes its value from the argument instead of the constructor.
            else -> userInputScroll(keyboard, (p1 as GestureValue).packedValue)
        }
    }
}
