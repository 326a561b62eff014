package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeHelpers' restart blocks: kind 28 the cast button, else styledLabel, with the call's arguments. */
public final class HelperRestart implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final String string;
    public final ContentSpec contentSpec;
    public final Lambda2 lambda;

    public HelperRestart(int changed, int kind, ContentSpec contentSpec) {
        this(kind, null, null, contentSpec, null, changed, 0);
    }

    public HelperRestart(Modifier modifier, String string, ContentSpec contentSpec, Lambda2 lambda, int changed, int defaults) {
        this(1, modifier, string, contentSpec, lambda, changed, defaults);
    }

    private HelperRestart(int kind, Modifier modifier, String string, ContentSpec contentSpec, Lambda2 lambda, int changed, int defaults) {
        this.kind = kind;
        this.modifier = modifier;
        this.string = string;
        this.contentSpec = contentSpec;
        this.lambda = lambda;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 28) {
            ComposeHelpers.showRemotePlaybackButton(contentSpec, composer, updated);
        } else {
            ComposeHelpers.styledLabel(modifier, string, contentSpec, lambda, composer, updated, defaults);
        }
        return Unit.INSTANCE;
    }
}
