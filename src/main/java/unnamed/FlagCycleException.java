/*
 * Runtime exception carrying the set of flags found to form a cycle.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class FlagCycleException extends RuntimeException {
    public final LinkedHashSet flags;
    public FlagCycleException(LinkedHashSet linkedHashSet) {
        this.flags = linkedHashSet;
    }

    @Override
    public final String getMessage() {
        // Flags are listed in the set's insertion order.
        return "Detected a cycle between flags " + this.flags;
    }
}
