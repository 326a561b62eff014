/*
 * Groups a match's passing data as a list of per-period entries.
 */
package co.eltemex.domain.models.ui

data class MatchPassing(val periods: List<MatchPassingPeriod>)
