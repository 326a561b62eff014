package co.eltemex.domain.models.values;

import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;

public enum TeamMemberRole {
    PLAYER, COACH, OTHER;

    /**
     * getEntries is built once at class load from values().
     */
    private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
