package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of composables that take one argument, merged into one class: each re-runs its
 * composable with the argument and the caller's change flags (with the "changed" bit forced, as
 * Compose's restart blocks do). Only the cases that the code in the build creates are written:
 * SettingsScreens' pages (7 onboarding privacy, 8 main terms, 9 additional information, 10 web
 * account, 11 onboarding terms, 12 main privacy) and AppUtils' account screens (1 sign-in's
 * ButtonGroup, 2 forgot-password's ActionRow, 3 sign-up's ToggleGroup).
 */
public final class z implements Function2 {
    public final Object capture;
    public final int changed;
    public final int which;

    public z(Object capture, int changed, int which) {
        this.capture = capture;
        this.changed = changed;
        this.which = which;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer ui = (Composer) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        DestinationsNavigator navigator = (DestinationsNavigator) capture;
        switch (which) {
            case 1:
                AppUtils.ButtonGroup(navigator, ui, flags);
                break;
            case 2:
                AppUtils.ActionRow(navigator, ui, flags);
                break;
            case 3:
                AppUtils.ToggleGroup(navigator, ui, flags);
                break;
            case 7:
                SettingsScreens.onboardingPrivacyScreen(navigator, ui, flags);
                break;
            case 8:
                SettingsScreens.mainTermsScreen(navigator, ui, flags);
                break;
            case 9:
                SettingsScreens.additionalInformationScreen(navigator, ui, flags);
                break;
            case 10:
                SettingsScreens.webAccountScreen(navigator, ui, flags);
                break;
            case 11:
                SettingsScreens.onboardingTermsScreen(navigator, ui, flags);
                break;
            case 12:
                SettingsScreens.mainPrivacyScreen(navigator, ui, flags);
                break;
            default:
                throw new IllegalStateException("z case " + which + " is not written");
        }
        return Unit.INSTANCE;
    }
}
