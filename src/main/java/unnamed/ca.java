/*
 * Adapts a one-argument choice handler to a two-argument one by adding the side that which names.
 * For example, with which 3, invoke(item) calls onSelect(TeamSide.OPPONENT, item).
 */
package unnamed;

import co.eltemex.domain.models.ui.TeamSide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A team column's choice handed on with its side: 2 the home column, 3 the away column. */
public final class ca implements Function1<PlayerItem, Unit> {
    private final int which;
    private final Function2 onSelect;

    public ca(int which, Function2 onSelect) {
        this.which = which;
        this.onSelect = onSelect;
    }

    @Override
    public Unit invoke(PlayerItem item) {
        switch (which) {
            case 2:
                onSelect.invoke(TeamSide.OWN, item);
                return Unit.INSTANCE;
            case 3:
                onSelect.invoke(TeamSide.OPPONENT, item);
                return Unit.INSTANCE;
            // The constructor accepts any int, so an unknown which fails only when invoke first
            // runs.
            default:
                throw new IllegalStateException("ca case " + which + " is not written");
        }
    }
}
