package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart blocks of SettingsScreens' legal pages, which take the navigator and the analytics
 * source: case 0 re-runs termsScreen, case 1 privacyScreen, with the caller's change flags (the
 * "changed" bit forced).
 */
public final class le8 implements Function2 {
    public final Object navigator;
    public final Source source;
    public final int changed;
    public final int which;

    public le8(Object navigator, Source source, int changed, int which) {
        this.navigator = navigator;
        this.source = source;
        this.changed = changed;
        this.which = which;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (which == 0) {
            SettingsScreens.termsScreen((DestinationsNavigator) navigator, source, (Composer) composer, flags);
        } else {
            SettingsScreens.privacyScreen((DestinationsNavigator) navigator, source, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
