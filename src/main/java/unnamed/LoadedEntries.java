/*
 * An immutable load result that carries a list of entries. Equality and hash follow the list's
 * contents, and toString passes the list to TextFormat.wrap with a Loaded(entries= prefix.
 */
package unnamed;

import java.util.List;

public final class LoadedEntries implements LoadResult {
    public final List entries;

    public LoadedEntries(List list) {
        // Throws NullPointerException for a null list.
        list.getClass();
        this.entries = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedEntries)) {
            return false;
        }
        LoadedEntries loadedEntries = (LoadedEntries) obj;
        if (!EqualityUtil.areEqual(this.entries, loadedEntries.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormat.wrap("Loaded(entries=", ")", this.entries);
    }
}
