/*
 * One shot's x/z position, outcome and optional team side; match time defaults to 0 seconds and
 * box location to UNKNOWN.
 */
package co.eltemex.domain.models.ui

data class ShotEvent(
    val x: Float,
    val z: Float,
    val outcome: ShotOutcome,
    val teamAssociation: TeamSide?,
    val matchTimeSeconds: Int = 0,
    val boxLocation: ShotBoxLocation = ShotBoxLocation.UNKNOWN
)
