/*
 * Lists the two channel identifiers; getEntries returns a Kotlin EnumEntries list built once from
 * values().
 */
package co.eltemex.data.models.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChannelId {
    DEFAULT_CHANNEL_ID,
    CLUB_STREAM_STARTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
