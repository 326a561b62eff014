package search

import co.eltemex.ui.feature.clubsearch.ClubSearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map

/**
 * Searches for what the user types (the saved "input"), once typing pauses for
 * [DEBOUNCE_MS]. [completion] is the slot of a compiled suspend lambda; the call passes null.
 */
class ClubSearchCollector(
    private val viewModel: ClubSearchViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(FlowPreview::class)
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.queryState.map { (it as String).trim() }.debounce(DEBOUNCE_MS).collect { viewModel.clubsSource.search(it) }
    }

    private companion object {
        const val DEBOUNCE_MS = 300L
    }
}
