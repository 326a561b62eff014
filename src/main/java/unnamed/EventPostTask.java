/*
 * Runnable that posts one event through the owner's hub dispatcher, creating a fresh context per
 * send. Kind 0 sends event 1008 with an EventPayloadA; any other kind sends 1016 with an
 * EventPayloadB, both built from the label and the two long values.
 */
package unnamed;

public final class EventPostTask implements Runnable {
    public final int kind;
    public final long firstValue;
    public final long secondValue;
    /**
     * Must be an EventOwner, since run casts it and otherwise throws ClassCastException.
     */
    public final Object owner;
    public final String label;

    public EventPostTask(int i, long j, long j2, Object obj, String str) {
        this.kind = i;
        this.owner = obj;
        this.label = str;
        this.firstValue = j;
        this.secondValue = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        EventOwner eventOwner = (EventOwner) this.owner;
        long j = this.firstValue;
        long j2 = this.secondValue;
        switch (i) {
            case 0: {
                EventHub eventHub = eventOwner.hub;
                String name = EventConstants.name;
                EventDispatcher dispatcher = eventHub.store.dispatcher;
                EventContext eventContext = dispatcher.createContext();
                // The payload receives secondValue before firstValue, the reverse of the
                // constructor order.
                dispatcher.send(eventContext, 1008, new EventPayloadA(eventContext, this.label, j2, j));
                return;
            }
            default: {
                EventHub eventHub2 = eventOwner.hub;
                String name2 = EventConstants.name;
                EventDispatcher dispatcher2 = eventHub2.store.dispatcher;
                EventContext eventContext2 = dispatcher2.createContext();
                dispatcher2.send(eventContext2, 1016, new EventPayloadB(eventContext2, this.label, j2, j));
                return;
            }
        }
    }
}
