package unnamed

import androidx.lifecycle.viewModelScope
import co.eltemex.domain.models.ui.Jersey
import co.eltemex.domain.models.ui.JerseyClaiming
import co.eltemex.domain.models.ui.OwnSide
import co.eltemex.domain.models.ui.Period
import co.eltemex.domain.models.ui.TeamSide
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The match details' team heatmap and shot map loads, on the view model as the factory builds it:
 * the heatmap through HeatmapLoader kind 0 (MatchStateUpdater 11/12), the shots through
 * MultiCaseSuspendLambda case 14 (MatchStateUpdater 17/18). The screen's period and team pickers
 * call the select functions (a recorded match's passing is loaded by StreamStatusSync's match job).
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

/** The passing module's period picker (null: the whole match): a state change only. */
fun MatchDetailsViewModel.selectPassingPeriod(period: Period?) =
    stateFlow.update { it.copy(passingViewState = it.passingViewState.copy(selectedPeriod = period)) }

/** The passing module's team picker: a state change only. */
fun MatchDetailsViewModel.selectPassingTeam(team: TeamSide) =
    stateFlow.update { it.copy(passingViewState = it.passingViewState.copy(selectedTeam = team)) }

/** The team heatmap of the selected period (none: the whole match, 0 to 90 minutes) for the selected team's category. */
fun MatchDetailsViewModel.loadHeatmap(): Job {
    val heatmap = stateFlow.value.heatmapViewState
    val period = heatmap.selectedPeriod
    return fetchTimeline(stateFlow.value.playStreamId, period?.startTime ?: 0, period?.endTime ?: 90 * 60, listOf(heatmap.selectedHeatmapCategory))
}

/** The heatmap's team toggle: our team is the own side's category (OwnSide.LEFT), the opponent the other (RIGHT); the heatmap loads again. */
fun MatchDetailsViewModel.selectHeatmapTeam(team: Any?): Job {
    val category = if (team == TeamSide.OPPONENT) OwnSide.RIGHT.category else OwnSide.LEFT.category
    stateFlow.update { it.copy(heatmapViewState = HeatmapViewState.copy(it.heatmapViewState, null, null, null, category, 7)) }
    return loadHeatmap()
}

/** The own team's jerseys (LiveDataLoader 1) into the jersey prompt's list (the stats view model's [PlayerStatsViewModel.jerseys]). */
@Suppress("UNCHECKED_CAST")
fun MatchDetailsViewModel.loadJerseys(): Job = viewModelScope.launch {
    val jerseys = try {
        LiveDataLoader(timeProvider as MatchScheduler, stateFlow.value.playStreamId, 1)(this) as List<Jersey>
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorLogger.log(e)
        return@launch
    }
    sessionTracker.jerseys.value = jerseys
}

/**
 * Claims jersey [number] for the signed-in user (JerseyRepository, MultiCaseSuspendLambda 12): once
 * the server keeps it, the match's claim is the assigned jersey (updateJerseyClaiming); a refusal
 * is logged and the claim stays as it was.
 */
fun MatchDetailsViewModel.claimJersey(number: String): Job = viewModelScope.launch {
    when (val result = sessionTracker.ioDispatcher.claimJersey(ClaimJerseyRequest(stateFlow.value.playStreamId, number))) {
        is OutcomeSuccess<*> -> updateJerseyClaiming(JerseyClaiming.AssignedJersey(number))
        is OutcomeFailure -> ErrorLogger.log(result.error)
    }
    loadJerseys()
}

/** Gives the claimed jersey up: the user did not play (JerseyRepository.markDidNotPlay, SuspendTask 5). */
fun MatchDetailsViewModel.giveUpJersey(): Job = viewModelScope.launch {
    when (val result = sessionTracker.mainDispatcher.markDidNotPlay(PlayerRequest(stateFlow.value.playStreamId))) {
        is OutcomeSuccess<*> -> updateJerseyClaiming(JerseyClaiming.DidNotPlay)
        is OutcomeFailure -> ErrorLogger.log(result.error)
    }
    loadJerseys()
}

/**
 * The jersey status row's tap (ComposeContent 6's onIconClick): the jersey sheet (FilterScreens'
 * YOUR_PERFORMANCE sheet, its SheetRequest in [overlays]) opens, reported to [events] as
 * JerseySheetOpened from the prompt.
 */
class JerseyPromptTap(private val overlays: OverlayState, private val events: Invocable) : Callback12 {
    override fun invoke() {
        events.invoke(JerseySheetOpened(JerseyEntryPoint.PROMPT))
        overlays.activeSheet.value = SheetRequest(SheetType.YOUR_PERFORMANCE, true, JerseyEntryPoint.PROMPT.value)
    }
}

/** The jersey sheet's option (FilterScreens' SheetOptionChosen): a jersey is claimed; JerseyUnclaimed is reported, then the jersey given up. */
fun jerseyOption(model: MatchDetailsViewModel, events: Invocable, option: Any?) {
    when (option) {
        is Jersey -> model.claimJersey(option.number)
        JerseyUnclaimed -> {
            events.invoke(JerseyUnclaimed)
            model.giveUpJersey()
        }
    }
}
