package co.eltemex.domain.models.values;

import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;

public enum ClubPrivacy {
    PRIVATE, PUBLIC, UNLISTED;

    /**
     * getEntries returns these in the declared order, built once.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
