package unnamed

import kotlinx.coroutines.flow.update

/**
 * rotationCooldown is cleared before the fetch, so it stays cleared even if the fetch throws.
 */
suspend fun loadingStateUpdater(
    viewModel: MatchDetailsViewModel,
    matchId: String
) {
    // 1. Initial UI state update
    viewModel.stateFlow.update { it.copy(rotationCooldown = false) }

    // 2. Fetch data for the given id
    val dataFlow = viewModel.teamRepository.fetchStringResponseList(ListQuery(matchId))

    // 3. Handle the result
    dataFlow.handle(
        MatchStateUpdater(viewModel,15),
        MatchStateUpdater(viewModel,16)
    )
}
