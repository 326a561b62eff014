package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.eltemex.domain.models.ui.MatchPassing
import co.eltemex.domain.models.ui.Period
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.live.R

/** The passing module's period and team pickers (the view model's selectPassingPeriod/selectPassingTeam). */
class PassingPickers(val onPeriod: (Period?) -> Unit, val onTeam: (TeamSide) -> Unit)

/**
 * The match details' passing module: a period picker (the whole match, then each period by its
 * name), a team picker, then the first commit's summary (LoadingState.passSummary: the chosen
 * team's pass strings by length in the chosen period).
 */
@Composable
fun PassingModule(passing: MatchPassing, state: PassingViewState, pickers: PassingPickers) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.horizontalScroll(rememberScrollState()).testTag("passing_period_picker"), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(state.selectedPeriod == null, { pickers.onPeriod(null) }, { Text(stringResource(R.string.passing_period_whole_match)) })
            state.periods.forEach { period ->
                FilterChip(state.selectedPeriod == period, { pickers.onPeriod(period) }, { Text(period.name) })
            }
        }
        Row(Modifier.testTag("passing_team_picker"), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TeamSide.entries.forEach { side ->
                val label = if (side == TeamSide.OWN) R.string.filter_team_chip_own else R.string.filter_team_chip_opponent
                FilterChip(state.selectedTeam == side, { pickers.onTeam(side) }, { Text(stringResource(label)) })
            }
        }
        LoadingState.passSummary(PassSummary(passing, state.selectedPeriod, state.selectedTeam), Modifier, UiComposer(currentComposer), 0)
    }
}
