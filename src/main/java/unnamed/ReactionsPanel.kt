package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import co.eltemex.domain.models.ui.Reaction
import co.eltemex.featurevideoplayer.player.reactions.ReactionsViewModel
import co.eltemex.live.App
import reactions.ReactionState
import repository.SettingsDataStoreRepository
import session.CurrentSessionRepository

/**
 * A live match's reactions (ReactionsViewModel, made by the screen from the app's graph: the
 * preferences and the session): the two offered reactions with their counts; a tap queues the
 * reaction and sends it over the match socket (WebSocketViewModel.sendReaction, CoroutineDispatchTask
 * 19's reaction command). The socket's state goes to the view model, whose collectors count what it
 * broadcasts.
 */
object ReactionsPanel {
    @Composable
    fun bar(socket: WebSocketViewModel) {
        val context = LocalContext.current
        val reactions = viewModel {
            val graph = (context.applicationContext as App).generatedComponent() as ServiceModule
            ReactionsViewModel(
                createSavedStateHandle(),
                graph.provider1.get() as SettingsDataStoreRepository,
                graph.provider6.get() as CurrentSessionRepository,
            )
        }
        val socketState by socket.stateFlow.collectAsState()
        LaunchedEffect(socketState) { reactions.savedStateHandle["WEB_SOCKET_STATE"] = socketState as SocketState }
        val state = reactions.reactionState.collectAsState().value as ReactionState
        if (!state.isVisible) return
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf(state.primaryReaction, state.secondaryReaction).forEach { reaction ->
                OutlinedButton({
                    @Suppress("UNCHECKED_CAST")
                    (reactions.queuedReactions as MutableList<Reaction>).add(reaction)
                    socket.sendReaction(reaction)
                }) { Text("${reaction.emoji} ${reaction.count}") }
            }
        }
    }
}
