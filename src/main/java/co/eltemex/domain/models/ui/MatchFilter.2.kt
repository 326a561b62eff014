package co.eltemex.domain.models.ui

/**
 * Both variants compare the raw strings exactly, so "07" and "7" do not match.
 */
fun MatchFilter.PlayerFilter.hasJerseyNumber(jerseyNumber: String) =
    when (this) {
        is MatchFilter.PlayerFilter.IdBased -> this.jerseyNumber == jerseyNumber
        is MatchFilter.PlayerFilter.JerseyBased -> this.jerseyNumber == jerseyNumber
    }

/**
 * Returns a copy and leaves the receiver unchanged; deselected behaves likewise.
 */
fun MatchFilter.PlayerFilter.selected(): MatchFilter.PlayerFilter =
    when (this) {
        is MatchFilter.PlayerFilter.IdBased -> this.copy(isSelected = true)
        is MatchFilter.PlayerFilter.JerseyBased -> this.copy(isSelected = true)
    }

fun MatchFilter.PlayerFilter.deselected(): MatchFilter.PlayerFilter =
    when (this) {
        is MatchFilter.PlayerFilter.IdBased -> this.copy(isSelected = false)
        is MatchFilter.PlayerFilter.JerseyBased -> this.copy(isSelected = false)
    }
