/*
 * Immutable value of a playlist mode: an enabled flag, the current events and an optional jump
 * target. The mask constructor and copy$default pick their defaults by bit mask, and equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class PlaylistMode {
    public final List currentEvents;
    public final boolean enabled;
    public final UnsignedOffset jumpToTime;

    public PlaylistMode(int mask) {
        // The low bit of the mask turns the mode off. Mask 0 gives an enabled mode and mask 1 a
        // disabled one, both with an empty event list and no jump target.
        this((mask & 1) == 0, CollectionsKt.emptyList(), null);
    }

    /** Copies the mode, taking each value whose bit is set in {@code mask} from {@code playlistMode}. */
    public static PlaylistMode copy$default(PlaylistMode playlistMode, boolean enabled, ArrayList currentEvents, UnsignedOffset jumpToTime, int mask) {
        List events = currentEvents;
        // Bit 1 keeps enabled, bit 2 the events and bit 4 the jump target from the source mode.
        // For mask 3, only the jumpToTime argument is used.
        if ((mask & 1) != 0) {
            enabled = playlistMode.enabled;
        }
        if ((mask & 2) != 0) {
            events = playlistMode.currentEvents;
        }
        UnsignedOffset jump = (mask & 4) != 0 ? playlistMode.jumpToTime : jumpToTime;
        return new PlaylistMode(enabled, events, jump);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistMode)) {
            return false;
        }
        PlaylistMode playlistMode = (PlaylistMode) obj;
        if (this.enabled != playlistMode.enabled) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.currentEvents, playlistMode.currentEvents)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.jumpToTime, playlistMode.jumpToTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int g = TextFormat.mixHash(Boolean.hashCode(this.enabled) * 31, 31, this.currentEvents);
        UnsignedOffset jumpTarget = this.jumpToTime;
        // The jump target adds the int hash of its value, or 0 when it is absent.
        return g + (jumpTarget == null ? 0 : Integer.hashCode(jumpTarget.value));
    }

    @Override
    public final String toString() {
        return "PlaylistMode(enabled=" + this.enabled + ", currentEvents=" + this.currentEvents + ", jumpToTime=" + this.jumpToTime + ")";
    }

    public PlaylistMode(boolean z, List list, UnsignedOffset jumpTarget) {
        this.enabled = z;
        this.currentEvents = list;
        this.jumpToTime = jumpTarget;
    }
}
