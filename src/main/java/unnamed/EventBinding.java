/*
 * Binds an EventDispatcher to a fixed payload, so each invoke call is forwarded to owner.dispatch
 * along with that payload, the context and the change record.
 */
package unnamed;

public final class EventBinding implements ChangeHandler {
    public final Object payload;
    public final EventDispatcher owner;

    public EventBinding(EventDispatcher owner, Object payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void invoke(ChangeContext ctx, ChangeRecord changeEvent) {
        owner.dispatch(payload, ctx, changeEvent);
    }
}
