package co.eltemex.domain.models.values;

import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;

public enum BroadcastStatus {

    /**
     * Reordering these changes ordinal values and the order getEntries returns.
     */
    UNSTARTED, LIVE, DISCONNECTED, FINISHED, HIDDEN;

    private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
