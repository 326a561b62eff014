/*
 * Lists the two announcement kinds, APP_UPDATE and MATCH_ANALYTICS, and getEntries() returns them
 * in declaration order.
 */
package co.eltemex.domain.models.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WhatsNewAnnouncement {
    APP_UPDATE, MATCH_ANALYTICS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
