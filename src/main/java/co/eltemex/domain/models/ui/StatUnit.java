/*
 * Fixes the set of stat units and their API strings, and maps an incoming string back to a unit
 * through the companion.
 */
package co.eltemex.domain.models.ui;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unit of measurement for a stat value, with its API string.
 */
public enum StatUnit {
    COUNT("count"),
    METER("meter"),
    KILOMETER_PER_HOUR("kilometer_per_hour"),
    SECOND("second"),
    MINUTE("minute"),
    PERCENT("percent");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String apiValue;

    StatUnit(String apiValue) {
        this.apiValue = apiValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getApiValue() {
        return apiValue;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Searches the six entries in order and compares apiValue using the null-safe
         * Intrinsics.areEqual. For example, "meter" returns METER, while null or an unknown string
         * such as "meters" returns null instead of throwing.
         */
        public final StatUnit fromString(String value) {
            Iterator iterator = StatUnit.getEntries().iterator();
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                if (Intrinsics.areEqual(((StatUnit) entry).getApiValue(), value)) {
                    return (StatUnit) entry;
                }
            }
            return null;
        }
    }
}
