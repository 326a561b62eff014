package unnamed;

import co.eltemex.domain.models.ui.TeamSide;

/** A when over TeamSide, compiled: each side's ordinal to its branch, 1 own, 2 opponent. */
public final class TeamSideWhenMappings {
    public static final int[] $SwitchMap$co$veo$domain$models$ui$TeamSide = new int[TeamSide.values().length];

    static {
        $SwitchMap$co$veo$domain$models$ui$TeamSide[TeamSide.OWN.ordinal()] = 1;
        $SwitchMap$co$veo$domain$models$ui$TeamSide[TeamSide.OPPONENT.ordinal()] = 2;
    }

    private TeamSideWhenMappings() {
    }
}
