/*
 * Returns the set of int arrays that MatchEventDispatcher.newSet creates.
 */
package unnamed;

import java.util.Set;

public abstract class EmptySets {
    public static Set<int[]> createEmptySet() {
        return MatchEventDispatcher.newSet();
    }
}
