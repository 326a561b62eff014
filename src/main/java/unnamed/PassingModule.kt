package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.eltemex.domain.models.ui.MatchPassing

/**
 * The match details' passing module: its period and team pickers, then the first commit's summary (LoadingState.passSummary: the chosen
 * team's pass strings by length in the chosen period).
 */
@Composable
fun PassingModule(passing: MatchPassing, state: PassingViewState, pickers: @Composable () -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        pickers() // its period and team (ComposeContent 9, UiActionTask 17 and 11)
        LoadingState.passSummary(PassSummary(passing, state.selectedPeriod, state.selectedTeam), Modifier, UiComposer(currentComposer), 0)
    }
}
