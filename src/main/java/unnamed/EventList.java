/*
 * Holds a single mutable list, exposed publicly for direct reads and additions.
 */
package unnamed;

import java.util.ArrayList;

public final class EventList {
    public final ArrayList items = new ArrayList<>();
}
