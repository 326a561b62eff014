package co.eltemex.domain.models.values;

import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;

public enum TeamMemberPermissionRole {
    /**
     * Ordinals follow declaration order: EDITOR 0, VIEWER 1, ADMIN 2.
     */
    EDITOR, VIEWER, ADMIN;

    private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
