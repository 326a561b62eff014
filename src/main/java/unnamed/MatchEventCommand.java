/*
 * Keeps the arguments of a match event sheet and, when invoked with a composer, renders
 * MatchEventSheet with all of them. The constructor always sets kind to 0, so invoke takes the
 * case 0 path; any other kind just returns the unit value.
 */
package unnamed;

import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.TeamSide;

public final class MatchEventCommand implements SuspendFunction2 {
    public final int kind;
    public final Object owner;
    public final zv4 modifier;
    public final Object category;
    public final Object side;
    public final Object label;
    public final Object onFirst;
    public final boolean enabled;
    public final Object onSecond;
    public final Object onThird;
    public final Object onExtra;
    public final Object onAction;

    /**
     * The trailing int argument is not stored, and each callback is held as an Object and cast
     * back in invoke.
     */
    public MatchEventCommand(MatchContext matchContext, MatchEventType matchEventType, TeamSide teamSide, String str, boolean z, av2 unaryFunction, av2 unaryFunction2, av2 unaryFunction3, yu2 voidCallback, zv4 modifier2, av2 unaryFunction4, int i) {
        this.kind = 0;
        this.owner = matchContext;
        this.category = matchEventType;
        this.side = teamSide;
        this.label = str;
        this.enabled = z;
        this.onFirst = unaryFunction;
        this.onSecond = unaryFunction2;
        this.onThird = unaryFunction3;
        this.onAction = voidCallback;
        this.modifier = modifier2;
        this.onExtra = unaryFunction4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object unit = UnitValue.INSTANCE;
        Object action = this.onAction;
        Object extra = this.onExtra;
        Object third = this.onThird;
        Object second = this.onSecond;
        Object first = this.onFirst;
        Object labelValue = this.label;
        Object sideValue = this.side;
        Object categoryValue = this.category;
        Object ownerValue = this.owner;
        switch (i) {
            case 0:
                pw2 composer = (pw2) obj;
                ((Integer) obj2).intValue();
                // Passes changedFlags(1) instead of caller flags, with the composer taken from
                // obj.
                MatchEventComposables.MatchEventSheet((MatchContext) ownerValue, (MatchEventType) categoryValue, (TeamSide) sideValue, (String) labelValue, this.enabled, (av2) first, (av2) second, (av2) third, (yu2) action, this.modifier, (av2) extra, composer, IntUtils.changedFlags(1));
                return unit;
        }
        return unit; // kind 1 (a lazy list's restart, MatchEventDispatcher.renderContent) is split off: MatchEventCommandLibrary.java
    }
}
