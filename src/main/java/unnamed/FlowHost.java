/*
 * Holds a scope and builds a FloatFlowSource from the initial drawer value, both callbacks and
 * AnimationDefaults.SPEC.
 */
package unnamed;

public final class FlowHost {
    public final FloatProvider scope;
    public final FloatFlowSource dispatcher;

    public FlowHost(DrawerValue initialValue, FloatProvider scope, Function1 countTransform, Function1 changeCallback) {
        this.scope = scope;
        // The SwitchProvider receives this before dispatcher is assigned, so it would see null
        // there during this call.
        this.dispatcher = new FloatFlowSource(initialValue, changeCallback, new SwitchProvider(27, this), AnimationDefaults.SPEC, countTransform);
    }
}
