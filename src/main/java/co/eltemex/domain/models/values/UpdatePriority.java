/*
 * Ties each update priority to a minimum integer threshold and maps a number back to a priority.
 * Companion.fromInt scans values() from the last constant toward the first and returns the first
 * one whose threshold the number reaches.
 */
package co.eltemex.domain.models.values;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import unnamed.Exceptions;

public enum UpdatePriority {
    /**
     * Thresholds must stay in ascending declaration order, because fromInt treats the first match
     * found from the end as the highest threshold reached.
     */
    LOW(0), MEDIUM(3), HIGH(5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);
    private final int threshold;

    UpdatePriority(int threshold) {
        this.threshold = threshold;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getThreshold() {
        return this.threshold;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Example: 4 skips HIGH (5) and returns MEDIUM (3), and 7 returns HIGH. Any negative
         * number fails even LOW (0), so the loop exits and Exceptions.throwNoSuchElement is
         * called.
         */
        public static UpdatePriority fromInt(int value) {
            // Search from the highest threshold down
            UpdatePriority[] priorities = UpdatePriority.values();
            int index = priorities.length - 1;
            if (index >= 0) {
                while (true) {
                    int nextIndex = index - 1;
                    UpdatePriority priority = priorities[index];
                    if (value >= priority.getThreshold()) {
                        return priority;
                    }
                    if (nextIndex < 0) {
                        break;
                    }
                    index = nextIndex;
                }
            }
            Exceptions.throwNoSuchElement("Array contains no element matching the predicate.");
            return null;
        }
    }
}
