package unnamed;

import co.eltemex.domain.models.websockets.SocketUpdate;

import java.util.List;

public final class SocketStateCollector extends SuspendLambdaBase implements SuspendFunction2 {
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
                CoroutineUtils.throwOnFailure(data);
                WebSocketState currentState = (WebSocketState) viewModel.stateFlow.state.getValue();
                viewModel.savedState.put(WebSocketState.copy(currentState, null, null, null, channelIds, 7), "WEB_SOCKET_STATE");
                return unit;
            default:
                SocketUpdate update = (SocketUpdate) lastValue;
                CoroutineUtils.throwOnFailure(data);

                if (update.getException() != null) {
                    viewModel.closeSocket();
                    viewModel.startCollecting();
                } else {
                    WebSocketState currentState1 = (WebSocketState) viewModel.stateFlow.state.getValue();
                    viewModel.savedState.put(WebSocketState.copy(currentState1, null, null, update, null, 11), "WEB_SOCKET_STATE");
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
