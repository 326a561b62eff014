/*
 * Keeps a list of InputNode handlers. dispatch sends one event to every handler in list order and
 * reports whether any accepted it. prune then drops handlers whose pointer count has fallen to
 * zero.
 */
package unnamed;

public class ChildNodeList {

    public final HandlerList handlers = new HandlerList(new InputNode[16]);

    public final IndexPool pool = new IndexPool(10);

    public ChildNodeList() {
    }

    public boolean dispatch(PointerChanges eventType, NodeCoordinates pass, PointerEventData bounds, boolean event) {

        boolean result = false;
        HandlerList listeners = this.handlers;
        Object[] elements = listeners.items;

        // Every handler is dispatched to, even after one has reported true
        for (int i = 0, totalSize = listeners.size; i < totalSize; i++) {
            if (!((InputNode) elements[i]).dispatchEvent(eventType, pass, bounds, event)) {
                if (!result)
                    result = false;
            } else {
                result = true;
            }
        }

        // True when at least one handler returned true; an empty list gives false.
        return result;
    }

    public void prune(PointerEventData dispatcher) {
        HandlerList listeners = this.handlers;
        // Walks from the end so a removal never shifts a handler still to be checked; with counts
        // [0, 2, 0], indexes 2 and 0 are removed and one handler is left.
        int i = listeners.size - 1;
        for ( ; -1 < i; i--) {
            if (((InputNode) listeners.items[i]).pointers.count == 0) {
                listeners.removeAt(i);
            }
        }
    }
}
