/*
 * Lists three team permission levels, EDITOR, VIEWER and ADMIN, and getEntries() returns them in
 * that declaration order.
 */
package co.eltemex.domain.models.values;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TeamMemberPermissionRole {
    EDITOR, VIEWER, ADMIN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
