/*
 * Holds a parsed playlist's version, title and read-only views of its items and tracks.
 * Collections.unmodifiableList wraps rather than copies, so later changes to the passed ArrayLists
 * show through. Any null list argument throws NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParsedPlaylist {
    public final int version;
    public final String title;
    public final List items;
    public final List tracks;

    public ParsedPlaylist(int version, String title, ArrayList items, ArrayList segments, ArrayList keys, ArrayList tracks, ArrayList chapters) {
        this.version = version;
        this.title = title;
        this.items = Collections.unmodifiableList(items);
        // The remaining lists are wrapped but not kept
        Collections.unmodifiableList(segments);
        Collections.unmodifiableList(keys);
        this.tracks = Collections.unmodifiableList(tracks);
        Collections.unmodifiableList(chapters);
    }
}
