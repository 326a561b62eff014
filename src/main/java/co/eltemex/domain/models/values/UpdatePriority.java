package co.eltemex.domain.models.values;

import unnamed.IntCounter;
import unnamed.ConstructorMarker;
import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;

public enum UpdatePriority {
    LOW(0), MEDIUM(3), HIGH(5);

    private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());

    public static final Companion Companion = new Companion(null);
    private final int threshold;

    UpdatePriority(int threshold) {
        this.threshold = threshold;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final int getThreshold() {
        return this.threshold;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Returns the highest priority whose threshold is at most value: 0 to 2 gives LOW, 3 or 4
         * MEDIUM, 5 or more HIGH. Relies on constants declared in ascending threshold order.
         */
        public final UpdatePriority fromInt(int value) {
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
            // Reached only when value is below LOW's threshold, so negative.
            IntCounter.throwNoSuchElement("Array contains no element matching the predicate.");
            return null;
        }
    }
}
