package unnamed

import androidx.lifecycle.viewModelScope
import co.eltemex.domain.models.ui.Period
import co.eltemex.domain.models.ui.TeamSide
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The match details' shot map and passing loads, on the view model as the factory builds it: the
 * shots through MultiCaseSuspendLambda case 14 and the passing through RemoteDataSource, each into
 * the state through MatchStateUpdater (17/18, 13/14). The screen's period and team pickers call
 * the select functions.
 */

/** The match's shots in [period] (1-based; null: the whole match): MultiCaseSuspendLambda case 14, then MatchStateUpdater 17 or 18. */
@Suppress("UNCHECKED_CAST")
fun MatchDetailsViewModel.loadShots(period: Int?): Job = viewModelScope.launch {
    val shots = try {
        (MultiCaseSuspendLambda(MatchRepository(settings.source, 0), stateFlow.value.playStreamId, period, null, 14) as suspend CoroutineScope.() -> List<*>)(this)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        MatchStateUpdater(this@loadShots, 18).invoke(e)
        return@launch
    }
    MatchStateUpdater(this@loadShots, 17).invoke(shots)
}

/** The shot map's period (null: the whole match); its shots load again. */
fun MatchDetailsViewModel.selectShotMapPeriod(period: Period?): Job {
    stateFlow.update { it.copy(shotMapViewState = it.shotMapViewState.copy(selectedPeriod = period)) }
    val index = period?.let { p -> stateFlow.value.shotMapViewState.periods.indexOf(p) + 1 }
    return loadShots(index)
}

/** The shot map's team: a state change only (the shots hold both teams). */
fun MatchDetailsViewModel.selectShotMapTeam(team: TeamSide) =
    stateFlow.update { it.copy(shotMapViewState = it.shotMapViewState.copy(selectedTeam = team)) }

/** The match's passing and possession: RemoteDataSource.fetchMatchPassing, then MatchStateUpdater 13 or 14. */
fun MatchDetailsViewModel.loadPassing(): Job = viewModelScope.launch {
    when (val outcome = RemoteDataSource(settings.source, 2).fetchMatchPassing(MatchPassingRequest(stateFlow.value.playStreamId))) {
        is OutcomeSuccess -> MatchStateUpdater(this@loadPassing, 13).invoke(outcome.value)
        is OutcomeFailure -> MatchStateUpdater(this@loadPassing, 14).invoke(outcome.error as? Exception ?: Exception(outcome.error))
    }
}

/** The passing module's period picker (null: the whole match): a state change only. */
fun MatchDetailsViewModel.selectPassingPeriod(period: Period?) =
    stateFlow.update { it.copy(passingViewState = it.passingViewState.copy(selectedPeriod = period)) }

/** The passing module's team picker: a state change only. */
fun MatchDetailsViewModel.selectPassingTeam(team: TeamSide) =
    stateFlow.update { it.copy(passingViewState = it.passingViewState.copy(selectedTeam = team)) }
