/*
 * Lists the home and away sides, with getEntries returning them in declaration order.
 */
package co.eltemex.domain.models.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Side {
    HOME,
    AWAY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
