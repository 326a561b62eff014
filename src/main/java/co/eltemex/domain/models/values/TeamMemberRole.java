/*
 * Names the three roles a team member can hold, PLAYER, COACH and OTHER, and getEntries() returns
 * them in declaration order.
 */
package co.eltemex.domain.models.values;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TeamMemberRole {
    PLAYER, COACH, OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
