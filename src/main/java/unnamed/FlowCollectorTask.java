/*
 * Callback that reads a boolean from a Compose MutableState and acts on it through a
 * FlagUpdateAction bound to that state. index picks one of two branches that differ only in the
 * code passed to FlagUpdateAction: 18 for index 0 and 19 for any other index. Both branches return
 * the unit result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class FlowCollectorTask implements VoidCallback {
    public final int index;
    public final MutableState flow;
    public final LaunchScope scope;
    public final DrawerController callback;

    public FlowCollectorTask(MutableState flow, LaunchScope scope, DrawerController callback, int index) {
        this.index = index;
        this.flow = flow;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object unit = UnitResult.INSTANCE;
        DrawerController callback = this.callback;
        LaunchScope scope = this.scope;
        MutableState flow = this.flow;
        switch (index) {
            case 0:
                boolean booleanValue = ((Boolean) flow.getValue()).booleanValue();
                FlagUpdateAction listener = new FlagUpdateAction(flow, 18);
                // When the flag is true, the action runs later inside a coroutine launched in
                // scope with the DrawerController; when it is false, the action is invoked at once
                // with TRUE.
                if (booleanValue) {
                    LaunchHelper.launch(scope, null, null, (kotlin.jvm.functions.Function2) new CoroutineDispatchTask(callback, listener, null, 13), 3);
                } else {
                    listener.invoke(Boolean.TRUE);
                }
                return unit;
            default:
                // Same flow as index 0, with a different action code.
                boolean booleanValue2 = ((Boolean) flow.getValue()).booleanValue();
                FlagUpdateAction listener2 = new FlagUpdateAction(flow, 19);
                if (booleanValue2) {
                    LaunchHelper.launch(scope, null, null, (kotlin.jvm.functions.Function2) new CoroutineDispatchTask(callback, listener2, null, 13), 3);
                } else {
                    listener2.invoke(Boolean.TRUE);
                }
                return unit;
        }
    }
}
