/*
 * View model that works out a stream id from saved navigation state and keeps a socket state flow
 * in that saved state. startCollecting launches two collection jobs, one for state and one for the
 * socket; sending methods launch dispatch tasks. onCleared cancels both jobs and closes the
 * socket. The socket work itself is done by the injected controller, which is cast to
 * SocketOverlayClient.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.eltemex.domain.models.ui.PlayStream;
import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.websockets.SocketEvent;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.LoggingKt;
import okhttp3.WebSocket;
import scopes.ViewModelScopes;

import timber.log.Timber;

public final class WebSocketViewModel extends ViewModel implements SocketEventViewModel {
    public final SavedStateHandle savedState;
    public final OverlaySender socketController;

    /**
     * Backed by the saved-state key WEB_SOCKET_STATE, so writing that key through savedState also
     * updates this flow.
     */
    public final MutableStateFlow stateFlow;
    /**
     * Null when no known saved-state key gives an id. startCollecting then records an error
     * instead of starting jobs.
     */
    public final String streamId;

    public Job socketJob;
    public Job stateJob;

    /**
     * startCollecting does nothing while this is false.
     */
    public boolean connected;

    public WebSocketViewModel(SavedStateHandle savedState, OverlaySender socketController) {
        super();
        // The getClass calls reject null arguments with NullPointerException.
        savedState.getClass();
        socketController.getClass();
        this.savedState = savedState;
        this.socketController = socketController;

        SocketState socketState = new SocketState(null, null, null, EmptyLists.EMPTY);
        this.stateFlow = savedState.getMutableStateFlow("WEB_SOCKET_STATE", socketState);
        String streamId = null;
        PlayStream playStream = (PlayStream) savedState.get("playStream");
        // Ids are tried in this order: playStream's id, playStreamId, stream's id, streamId, and
        // finally eventId. The first one present wins.
        if ((playStream != null ? playStream.getId() : null) != null) {
            String id = null;
            PlayStream it = (PlayStream) savedState.get("playStream");
            if (it != null) {
                id = it.getId();
            }
            streamId = id;
        } else if (savedState.get("playStreamId") != null) {
            String id2 = (String) savedState.get("playStreamId");
            streamId = id2;
        } else {
            String id3 = null;
            Stream it2 = (Stream) savedState.get("stream");
            if (it2 != null) {
                id3 = it2.getId();
            }
            if (id3 != null) {
                String id4 = null;
                Stream it3 = (Stream) savedState.get("stream");
                if (it3 != null) {
                    id4 = it3.getId();
                }
                streamId = id4;
            } else {
                String id5 = null;
                if (savedState.get("streamId") != null) {
                    id5 = (String) savedState.get("streamId");
                    id5.getClass();
                    streamId = id5;
                } else {
                    CharSequence id6 = null;
                    if (savedState.get("eventId") != null) {
                        id6 = (CharSequence) savedState.get("eventId");
                        id6.getClass();
                        String[] array = new String[]{"@"};

                        // Keeps at most the first two "@"-separated parts of eventId and joins
                        // them again. So "a@b@c" becomes "a@b", and "a" stays "a".
                        streamId = ListHelper.joinToString$default(
                                CollectionsKt.take(
                                        StringsKt.split(
                                                id6, array, false, 0),
                                        2),
                                "@",
                                null, null, null, 62);
                    } else {
                        streamId = null;
                    }
                }
            }

        }
        this.streamId = streamId;
    }

    @Override
    public final void onCleared() {
        // Jobs are cancelled before the socket is closed, and a job that was never started is
        // skipped.
        Job job = this.stateJob;
        if (job != null) {
            job.cancel(null);
        }
        Job job2 = this.socketJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        closeSocket();
    }

    public final void publishState() {
        SocketState state = (SocketState) this.stateFlow.getValue();
        // Writes a copy of the current flow value back under the same key.
        SocketState socketState = SocketState.copy(state, null, null, null, null, 14);
        this.savedState.set("WEB_SOCKET_STATE", socketState);
    }

    public final void closeSocket() {
        SocketOverlayClient client = (SocketOverlayClient) this.socketController;
        Timber.Forest forest = Timber.Forest;
        forest.tag("WebSocket");
        forest.i("Stopping websocket...");
        try {
            WebSocket webSocket = client.webSocket;
            if (webSocket != null) {
                // Closes with status 1000, the normal-closure code. The client's socket and
                // listener are then cleared so they are not used again.
                webSocket.close(1000, "NORMAL_CLOSURE_STATUS");
            }
            client.webSocket = null;
            client.listener = null;
        } catch (Exception e) {
            LoggingKt.reportError(e);
        }
    }

    /**
     * Runs on the view model's scope as a dispatch task of kind 19 carrying the command built from
     * the event.
     */
    public final void handleEvent(SocketEvent event) {
        LaunchHelper.launch(ViewModelScopes.scopeOf(this),
                null, null, (kotlin.jvm.functions.Function2) new CoroutineDispatchTask(SocketCommand.of(event), this, null, 19), 3);
    }

    /** Sends a viewer's reaction over the match socket (CoroutineDispatchTask 19's reaction command). */
    public final void sendReaction(co.eltemex.domain.models.ui.Reaction reaction) {
        LaunchHelper.launch(ViewModelScopes.scopeOf(this),
                null, null, (kotlin.jvm.functions.Function2) new CoroutineDispatchTask(new ReactionCommand(reaction), this, null, 19), 3);
    }

    public final void startCollecting() {
        if (!this.connected) {
            return;
        }
        MutableStateFlow stateFlow = this.stateFlow;
        SavedStateHandle savedState = this.savedState;
        String str = this.streamId;
        // Without a stream id, an error state is written here and again below before returning, so
        // neither job starts.
        if (str == null) {
            SocketState currentState = (SocketState) stateFlow.getValue();
            savedState.set("WEB_SOCKET_STATE", SocketState.copy(
                            currentState,
                            new Exception("Could not unwrap stream ID"),
                            null, null, null, 14));
        } else {
            publishState();
            // Each job field is cancelled before it is relaunched, so repeated calls keep at most
            // one job per field.
            Job job = this.stateJob;
            if (job != null) {
                job.cancel(null);
            }

            this.stateJob = LaunchHelper.launch(ViewModelScopes.scopeOf(this),
                    null, null, new CollectionTask(this, null, 0), 3);
        }

        if (str == null) {

            SocketState currentState = (SocketState) stateFlow.getValue();
            savedState.set("WEB_SOCKET_STATE", SocketState.copy(
                            currentState,
                            new Exception("Could not unwrap stream ID"),
                            null,
                            null,
                            null,
                            14));
            return;
        }
        publishState();
        Job job = this.socketJob;
        if (job != null) {
            job.cancel(null);
        }
        // Kind 1 of CollectionTask is the socket job; kind 0, launched above, is the state job.
        this.socketJob = LaunchHelper.launch(ViewModelScopes.scopeOf(this),
                null, null, new CollectionTask(this, null, 1), 3);
    }

    /**
     * Each getter wraps the current field in a new adapter object on every call.
     */
    @Override
    public SocketConnection getSocketClient() {
        return new SocketConnection((SocketOverlayClient) this.socketController);
    }

    @Override
    public StateHandle getSavedState() {
        return new StateHandle(this.savedState);
    }

    @Override
    public StateStore getUiStateHolder() {
        return new StateStore(this.stateFlow);
    }
}
