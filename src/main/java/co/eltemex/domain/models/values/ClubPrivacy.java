/*
 * Defines the three club privacy levels PRIVATE, PUBLIC and UNLISTED, and getEntries() returns
 * them in declaration order.
 */
package co.eltemex.domain.models.values;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClubPrivacy {
    PRIVATE, PUBLIC, UNLISTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
