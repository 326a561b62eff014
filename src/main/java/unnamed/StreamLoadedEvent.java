/*
 * View event carrying one PlayStream. equals and hashCode use only that stream, so two events for
 * equal streams compare equal.
 */
package unnamed;

import co.eltemex.domain.models.ui.PlayStream;

public final class StreamLoadedEvent implements ViewEvent {
    public final PlayStream playStream;

    public StreamLoadedEvent(PlayStream playStream) {
        // getClass() throws NullPointerException on a null stream, so playStream is never null and
        // hashCode cannot fail.
        playStream.getClass();
        this.playStream = playStream;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamLoadedEvent)) {
            return false;
        }
        return EqualityUtil.areEqual(this.playStream, ((StreamLoadedEvent) obj).playStream);
    }

    @Override
    public final int hashCode() {
        return this.playStream.hashCode();
    }

    @Override
    public final String toString() {
        return "OnStreamLoaded(playStream=" + this.playStream + ")";
    }
}
