/*
 * Immutable event carrying three filter lists, compared and hashed by all three. The constructor
 * rejects a null list by calling getClass on each one, which throws NullPointerException.
 */
package unnamed;

import java.util.List;

public final class FiltersChangedEvent implements FiltersChanged {
    public final List eventFilters;
    public final List playerFilters;
    public final List teamFilters;

    public FiltersChangedEvent(List list, List list2, List list3) {
        list.getClass();
        list2.getClass();
        list3.getClass();
        // Arguments map in order to player, team, then event filters, which differs from the order
        // the fields are declared in.
        this.playerFilters = list;
        this.teamFilters = list2;
        this.eventFilters = list3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiltersChangedEvent)) {
            return false;
        }
        FiltersChangedEvent filtersChangedEvent = (FiltersChangedEvent) obj;
        if (!EqualityUtil.areEqual(this.playerFilters, filtersChangedEvent.playerFilters)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.teamFilters, filtersChangedEvent.teamFilters)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.eventFilters, filtersChangedEvent.eventFilters)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same three lists that equals compares, which keeps equal events hashing alike.
        return this.eventFilters.hashCode() + TextFormat.mixHash(this.playerFilters.hashCode() * 31, 31, this.teamFilters);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OnFiltersChanged(playerFilters=" + this.playerFilters + ", teamFilters=" + this.teamFilters + ", eventFilters=" + this.eventFilters + ")";
    }
}
