/*
 * Defines the two roles ADMIN and MEMBER, and getEntries() returns them in declaration order.
 */
package co.eltemex.domain.models.values;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Role {
    ADMIN, MEMBER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
