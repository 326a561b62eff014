/*
 * Pairs a section name with its list of player stats as a value object: two sections are equal
 * when their names match and their lists are equal element by element, and toString prints both.
 */
package unnamed;

import java.util.List;

public final class PlayerStatsSection {
    public final String name;
    public final List playerStats;

    public PlayerStatsSection(String name, List playerStats) {
        this.name = name;
        this.playerStats = playerStats;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerStatsSection)) {
            return false;
        }
        PlayerStatsSection playerStatsSection = (PlayerStatsSection) other;
        return EqualityUtil.areEqual(this.name, playerStatsSection.name) && this.playerStats.equals(playerStatsSection.playerStats);
    }

    @Override
    public final int hashCode() {
        // name and playerStats must be non-null here or this throws NullPointerException; name "a"
        // with an empty list gives 97 * 31 + 1 = 3008.
        return (this.name.hashCode() * 31) + this.playerStats.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayerStatsSection(name=" + this.name + ", playerStats=" + this.playerStats + ')';
    }
}
