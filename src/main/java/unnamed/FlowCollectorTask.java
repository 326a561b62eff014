package unnamed;

public final class FlowCollectorTask implements VoidCallback {
    public final int index;
    public final StateHolder flow;
    public final LaunchScope scope;
    public final HandlerRunner callback;

    public FlowCollectorTask(StateHolder flow, LaunchScope scope, HandlerRunner callback, int index) {
        this.index = index;
        this.flow = flow;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        VoidResult unit = VoidResult.instance;
        HandlerRunner callback = this.callback;
        LaunchScope scope = this.scope;
        StateHolder flow = this.flow;
        // Both branches are identical except for the FlagUpdateAction tag, 18 or 19.
        switch (index) {
            case 0:
                // flow must hold a non-null Boolean, or the cast and unboxing throw.
                boolean booleanValue = ((Boolean) flow.getValue()).booleanValue();
                FlagUpdateAction listener = new FlagUpdateAction(flow, 18);
                // When true, the listener is handed to a task launched on scope with the callback.
                // When false, the listener is invoked at once with TRUE.
                if (booleanValue) {
                    LaunchHelper.launch(scope, null, null, new CoroutineDispatchTask(callback, listener, null, 13), 3);
                } else {
                    listener.invoke(Boolean.TRUE);
                }
                return unit;
            default:
                boolean booleanValue2 = ((Boolean) flow.getValue()).booleanValue();
                FlagUpdateAction listener2 = new FlagUpdateAction(flow, 19);
                if (booleanValue2) {
                    LaunchHelper.launch(scope, null, null, new CoroutineDispatchTask(callback, listener2, null, 13), 3);
                } else {
                    listener2.invoke(Boolean.TRUE);
                }
                return unit;
        }
    }
}
