/*
 * Serves as the restart block of two composables, told apart by whether modifier is null. The
 * constructor taking a Modifier replays AppUtils.ConfirmationSection; the one taking a warning
 * text leaves modifier null and replays MatchEventComposables.StatusBanner. The fields are shared,
 * so in the banner case onLinkClick holds the retry callback and confirmed holds the progress
 * flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** AppUtils.ConfirmationSection's restart block: runs it again with its arguments. */
public final class xp1 implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function0 onLinkClick;
    private final boolean confirmed;
    private final int changed;

    private final String warningText;

    public xp1(Modifier modifier, Function0 onLinkClick, boolean confirmed, int changed) {
        this.modifier = modifier;
        this.onLinkClick = onLinkClick;
        this.confirmed = confirmed;
        this.changed = changed;
        this.warningText = null;
    }

    /** MatchEventComposables.StatusBanner's restart block. */
    public xp1(String warningText, boolean charadeProgress, yu2 onRetryClick, int changed) {
        // A null modifier is what routes invoke to StatusBanner, so the ConfirmationSection
        // constructor needs a non-null Modifier to reach its own branch.
        this.modifier = null;
        this.onLinkClick = onRetryClick;
        this.confirmed = charadeProgress;
        this.changed = changed;
        this.warningText = warningText;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (modifier == null) {
            // Casts the stored callback back to yu2 and wraps the composer in pw2, the types
            // StatusBanner's parameters take.
            MatchEventComposables.StatusBanner(warningText, confirmed, (yu2) onLinkClick, new pw2(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        AppUtils.ConfirmationSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onLinkClick, composer, modifier, confirmed);
        return Unit.INSTANCE;
    }
}
