/*
 * Coroutine body that applies socket values to a view model's saved state; caseIndex selects
 * whether the value is a list of channel ids or a socket update. Each invoke builds a fresh
 * instance through create, which holds the incoming value in lastValue, then runs invokeSuspend on
 * it. Both cases read the current state from the state flow and store an updated copy under the
 * same saved-state key.
 */
package unnamed;

import co.eltemex.domain.models.websockets.SocketUpdate;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SocketStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value captured by create for the single run of this instance.
     */
    public Object lastValue;
    public final int caseIndex;
    public final WebSocketViewModel owner;

    public SocketStateCollector(WebSocketViewModel owner, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0 -> {
                // A fresh instance per value keeps runs from sharing lastValue; the result of
                // invokeSuspend is ignored because both cases finish with Unit.
                SocketStateCollector collector = (SocketStateCollector) create((List) value, (Continuation) continuation);
                collector.invokeSuspend(unit);
                return unit;
            }
            default -> {
                SocketStateCollector collector = (SocketStateCollector) create((SocketUpdate) value, (Continuation) continuation);
                collector.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object data) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        WebSocketViewModel viewModel = this.owner;
        Object lastValue = this.lastValue;
        switch (caseIndex) {
            case 0:
                List channelIds = (List) lastValue;
                // Rethrows if the resumed data is a failure result, before any state is touched.
                ResultKt.throwOnFailure(data);
                SocketState currentState = (SocketState) viewModel.stateFlow.getValue();
                viewModel.savedState.set("WEB_SOCKET_STATE", SocketState.copy(currentState, null, null, null, channelIds, 7));
                return unit;
            default:
                SocketUpdate update = (SocketUpdate) lastValue;
                ResultKt.throwOnFailure(data);

                // An update that carries an exception is not stored: the socket is closed and
                // collection starts again. Otherwise the update goes into the copied state.
                if (update.getException() != null) {
                    viewModel.closeSocket();
                    viewModel.startCollecting();
                } else {
                    SocketState currentState1 = (SocketState) viewModel.stateFlow.getValue();
                    viewModel.savedState.set("WEB_SOCKET_STATE", SocketState.copy(currentState1, null, null, update, null, 11));
                }
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int caseIndex = this.caseIndex;
        Continuation completion = continuation;
        WebSocketViewModel viewModel = this.owner;
        switch (caseIndex) {
            case 0:
                SocketStateCollector collector = new SocketStateCollector(viewModel, completion, 0);
                collector.lastValue = value;
                return collector;
            default:
                SocketStateCollector collector1 = new SocketStateCollector(viewModel, completion, 1);
                collector1.lastValue = value;
                return collector1;
        }
    }
}
