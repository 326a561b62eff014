package reactions

import co.eltemex.domain.models.ui.Reaction
import co.eltemex.domain.models.websockets.SocketResponseReaction
import co.eltemex.domain.models.websockets.SocketResponseReactionsStatus
import co.eltemex.domain.models.websockets.SocketResponseStatus
import co.eltemex.featurevideoplayer.player.reactions.ReactionsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import unnamed.ReactionCommand
import unnamed.SocketState

/*
 * ReactionsViewModel's jobs, launched in its scope. What the match socket delivers reaches the view
 * model as the socket's state (SocketState, WebSocketViewModel's), which the screen hands it under
 * "WEB_SOCKET_STATE": the broadcasts count the reactions, the send results empty the queue.
 * [completion] is the slot of a compiled suspend lambda; the calls pass null.
 */

private fun ReactionsViewModel.socketUpdates() =
    savedStateHandle.getStateFlow<SocketState?>("WEB_SOCKET_STATE", null).filterNotNull()

private fun ReactionsViewModel.update(block: (ReactionState) -> ReactionState) =
    savedStateHandle.set("REACTION_STATE_HANDLE", block(reactionState.value as ReactionState))

/** The socket's status: every reaction's count (the counts so far, as a socket opens). */
class ReactionCountsCollector(private val viewModel: ReactionsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.socketUpdates().map { state ->
            when (val response = state.update?.response) {
                is SocketResponseStatus -> response.reactions
                is SocketResponseReactionsStatus -> response
                else -> null
            }
        }.filterNotNull().distinctUntilChanged().collect { status ->
            SocketResponseReactionsStatus.getReactionMap(status).forEach { (name, count) -> viewModel.setReactionCount(name, count) }
            viewModel.refreshSelectedReactions()
        }
    }
}

/** Another viewer's reaction: its new count, and it is the last one received. */
class ReactionEventsCollector(private val viewModel: ReactionsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.socketUpdates().map { it.update?.response as? SocketResponseReaction }.filterNotNull().distinctUntilChanged().collect { reaction ->
            viewModel.setReactionCount(reaction.type, reaction.count)
            viewModel.refreshSelectedReactions()
            val received = viewModel.findReaction(reaction.type)
            viewModel.update { it.copy(lastReceived = received, receivedCount = (it.receivedCount ?: 0) + 1) }
        }
    }
}

/**
 * The viewer's reactions queue (queuedReactions) until the socket has sent them: each sent
 * reaction leaves the queue, is the last sent and counts as sent; the state shows a send while the
 * queue holds any.
 */
class QueuedReactionsSender(private val viewModel: ReactionsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.socketUpdates().map { it.sendResult }.filterNotNull().distinctUntilChanged().collect { result ->
            val command = result.event as? ReactionCommand ?: return@collect
            if (!result.sent) return@collect
            @Suppress("UNCHECKED_CAST")
            val queue = viewModel.queuedReactions as MutableList<Reaction>
            queue.firstOrNull { it.name == command.reaction.name }?.let { queue.remove(it) }
            viewModel.update { ReactionState.copy(it, false, null, null, null, null, command.reaction, queue.isNotEmpty(), null, it.sentCount + 1, 0x09f) }
        }
    }
}

/** The signed-in viewer: reactions show while someone is signed in. */
class SessionCollector(private val viewModel: ReactionsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.update { ReactionState.copy(it, viewModel.currentSessionRepository.currentUser() != null, null, null, null, null, null, false, null, 0, 0x3fe) }
        viewModel.currentSessionRepository.fetchUser().collect {
            viewModel.update { state -> ReactionState.copy(state, true, null, null, null, null, null, false, null, 0, 0x3fe) }
        }
    }
}

/**
 * The local settings' part in reactions: the settings the view model is given
 * (SettingsDataStoreRepository) hold no reactions setting, so there is nothing to follow.
 */
class PreferencesCollector(private val viewModel: ReactionsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
