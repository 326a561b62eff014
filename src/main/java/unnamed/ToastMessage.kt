package unnamed

/** A short message the screen shows once, by its string resource. */
data class ToastMessage(val messageRes: Int)
