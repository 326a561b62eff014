package co.eltemex.domain.models.websockets;

import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;

public interface SocketEvent {
    /**
     * Event kinds; the cue converters branch on PERIOD_START and SHOW_AD.
     */
    public enum EventType {
        SCORE_CHANGED("Score"),
        PERIOD_START("Period Start"),
        PERIOD_END("Period End"),
        SHOW_AD("Show Ad"),
        HIDE_AD("Hide Ad"),
        HIDE_SCOREBOARD("Hide Scoreboard"),
        MOMENT_ADDED("Moment");

        private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());
        /**
         * Label kept apart from name(), so renaming a constant leaves it unchanged; SCORE_CHANGED
         * tracks as "Score".
         */
        private final String trackingValue;

        EventType(String trackingValue) {
            this.trackingValue = trackingValue;
        }

        public static EnumEntryList getEntries() {
            return $ENTRIES;
        }

        public final String getTrackingValue() {
            return this.trackingValue;
        }
    }

    String getId();

    long getStreamTime();

    EventType getType();
}
