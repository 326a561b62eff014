package co.eltemex.domain.models.ui;

import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;

public enum WhatsNewAnnouncement {
    APP_UPDATE, MATCH_ANALYTICS;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
