package unnamed

/** A playlist's position to jump to: the index of the clip in its events. */
data class JumpTarget(@JvmField val value: Int)
