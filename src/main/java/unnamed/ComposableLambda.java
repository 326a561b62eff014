/*
 * Packs one of two timeline composable calls into a two-argument function object with its captured
 * arguments. invoke receives the composer and a changed value, then calls CommentText for kind 10
 * or MinuteBadge for kind 11. Every path returns the shared unit result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.domain.models.ui.TimelineItem;

import java.util.List;

public final class ComposableLambda implements SuspendFunction2 {
    public final int kind;
    public final int param;
    public final Object target;
    public final Object argument;

    /**
     * Builds the MinuteBadge form: kind is fixed at 11 whatever i2 is, param keeps i, target the
     * side, argument the modifier.
     */
    public ComposableLambda(int i, TeamSide teamSide, Modifier modifier2, int i2) {
        this.kind = 11;
        this.param = i;
        this.target = teamSide;
        this.argument = modifier2;
    }

    /**
     * General form: the last argument selects the kind, and param carries the changed bits for
     * CommentText.
     */
    public ComposableLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
        this.param = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Object unit = UnitResult.INSTANCE;
        Object argument = this.argument;
        final int param = this.param;
        Object target = this.target;
        switch (kind) {
            case 10:
                // param | 1 sets the lowest bit before updateChangedFlags; for example param 4 is
                // passed on as 5.
                TimelineComposablesKt.CommentText((TimelineItem) target, (Modifier) argument, (Composer) composer, IntUtils.updateChangedFlags(param | 1));
                return unit;
            case 11:
                // Here param is MinuteBadge's first argument, not flags, so only 1 goes through
                // updateChangedFlags.
                TimelineComposablesKt.MinuteBadge(param, (TeamSide) target, (Modifier) argument, (Composer) composer, IntUtils.updateChangedFlags(1));
                return unit;
            default:
                // The other kinds are in ComposableLambdaLibrary (left out); nothing in the build makes them.
                return unit;
        }
    }
}
