/*
 * Holds a scope, a dispatcher and a list of subscribers that is safe to change while being
 * iterated, plus a pending list, a snapshot and a version counter. Every instance shares one
 * static HandlerExecutor created with argument 1.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry2 
{
    public static final HandlerExecutor DEFAULT_EXECUTOR = new HandlerExecutor(1);
    public final HandlerExecutor executor;
    public final Wrapper scope;
    public final ViewHandle dispatcher;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts as the shared immutable empty list, so it must be replaced rather than added to,
     * because adding to it throws UnsupportedOperationException.
     */
    public List pending = Collections.EMPTY_LIST;
    public List snapshot;
    public int version;

    public ListenerRegistry2(Wrapper scope, ViewHandle dispatcher) 
    {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.executor = DEFAULT_EXECUTOR;
    }

    public final void dispatchAll() 
    {
        // Iterates over the snapshot the list held when the loop began, so listeners added or
        // removed meanwhile do not disturb it.
        for (Object obj : this.listeners) 
        {
            Subscriber subscriber = (Subscriber) obj;
            ListCallback callback = subscriber.callback;
        }
    }
}
