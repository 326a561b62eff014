package co.eltemex.domain.models.ui

/** Counts for one third of the pitch, split into left/middle/right lanes. */
data class PitchGridLanes(
    val left: Int = 0,
    val middle: Int = 0,
    val right: Int = 0,
) {
    operator fun get(lane: PitchLane): Int = when (lane) {
        PitchLane.LEFT -> left
        PitchLane.MIDDLE -> middle
        PitchLane.RIGHT -> right
    }

    val total: Int get() = left + middle + right

    /**
     * Adds lane by lane: (1,0,2) + (3,1,0) = (4,1,2). Int overflow wraps silently.
     */
    operator fun plus(other: PitchGridLanes): PitchGridLanes =
        PitchGridLanes(left + other.left, middle + other.middle, right + other.right)
}
