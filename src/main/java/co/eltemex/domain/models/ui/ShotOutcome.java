package co.eltemex.domain.models.ui;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;

public enum ShotOutcome {
    GOAL,
    NO_GOAL,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
