/*
 * Enumerates five broadcast states, UNSTARTED through HIDDEN, with getEntries() returning them as
 * a Kotlin EnumEntries list in declaration order.
 */
package co.eltemex.domain.models.values;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BroadcastStatus {

    UNSTARTED, LIVE, DISCONNECTED, FINISHED, HIDDEN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
