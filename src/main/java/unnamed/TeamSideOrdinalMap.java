/*
 * Maps each TeamSide ordinal to a switch label, OWN to 1 and OPPONENT to 2, leaving any other
 * constant at 0; a constant missing at run time is skipped.
 */
package unnamed;

import co.eltemex.domain.models.ui.TeamSide;

public abstract class TeamSideOrdinalMap {

    public static final int[] $SwitchMap$co$veo$domain$models$ui$TeamSide;

    static {
        int[] ordinals = new int[TeamSide.values().length];
        try {
            ordinals[TeamSide.OWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TeamSide.OPPONENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$co$veo$domain$models$ui$TeamSide = ordinals;
    }
}
