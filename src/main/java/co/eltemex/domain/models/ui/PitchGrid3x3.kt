/*
 * A grid of counts, one PitchGridLanes per pitch third, that can be read by third and lane,
 * summed, and added cell by cell.
 */
package co.eltemex.domain.models.ui

/**
 * 3x3 pitch grid: one [PitchGridLanes] for each [PitchThird]
 * ([defensive], [middle], [attacking]).
 */
data class PitchGrid3x3(
    val defensive: PitchGridLanes = PitchGridLanes(),
    val middle: PitchGridLanes = PitchGridLanes(),
    val attacking: PitchGridLanes = PitchGridLanes(),
) {
    /**
     * This when has no else branch, so adding a PitchThird constant without a branch fails to
     * compile.
     */
    private fun lanesFor(third: PitchThird): PitchGridLanes = when (third) {
        PitchThird.DEFENSIVE -> defensive
        PitchThird.MIDDLE -> middle
        PitchThird.ATTACKING -> attacking
    }

    operator fun get(third: PitchThird, lane: PitchLane): Int = lanesFor(third)[lane]

    val total: Int get() = defensive.total + middle.total + attacking.total

    /**
     * Adds the grids cell by cell. For example, defensive-left 2 plus 3 gives 5.
     */
    operator fun plus(other: PitchGrid3x3): PitchGrid3x3 =
        PitchGrid3x3(
            defensive + other.defensive,
            middle + other.middle,
            attacking + other.attacking,
        )
}
