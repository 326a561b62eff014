package co.eltemex.domain.models.ui

/**
 * Passing data for a single period: the team's own pass bins, the
 * opponent's pass bins, plus the pass/possession location grids.
 */
data class MatchPassingPeriod(
    val startSeconds: Int,
    val endSeconds: Int,
    val own: List<PassStringBin>,
    val opponent: List<PassStringBin>,
    val passLocations: PitchGrid3x3BySide = PitchGrid3x3BySide(),
    val possessionLocations: PitchGrid3x3BySide = PitchGrid3x3BySide()
)
