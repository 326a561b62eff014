package co.eltemex.domain.models.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchStat(
    val matchId: String,
    val type: MatchEventType,
    val hasLink: Boolean,
    val isPercentValue: Boolean,
    val homeValue: Int,
    val awayValue: Int,
    val facetEventType: MatchEventType? = null,
    /** The stat's category (null: none given). */
    val category: StatCategory? = null,
    /** The stat's events are among the chosen filters. */
    val isSelected: Boolean = false,
) : Parcelable
