package unnamed;

import co.eltemex.domain.models.ui.Player;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Whether a player wears [jerseyNumber]; kind 3 is the claimed jersey of the timeline's player list. */
public final class JerseyMatcher implements Function1<Object, Boolean> {
    public final String jerseyNumber;
    public final int kind;

    public JerseyMatcher(String jerseyNumber, int kind) {
        this.jerseyNumber = jerseyNumber;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object player) {
        return Intrinsics.areEqual(((Player) player).getJerseyNumber(), jerseyNumber);
    }
}
