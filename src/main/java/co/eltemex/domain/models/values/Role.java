package co.eltemex.domain.models.values;

import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;

public enum Role {
    ADMIN, MEMBER;

    /**
     * getEntries lists ADMIN before MEMBER, the declared order.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
