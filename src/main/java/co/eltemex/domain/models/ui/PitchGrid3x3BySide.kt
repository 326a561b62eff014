package co.eltemex.domain.models.ui

/** 3x3 pitch grid for each team (own vs opponent). */
data class PitchGrid3x3BySide(
    val own: PitchGrid3x3 = PitchGrid3x3(),
    val opponent: PitchGrid3x3 = PitchGrid3x3(),
)
