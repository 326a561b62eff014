package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ScreenComposables' restarters: each re-invokes its composable with the captured arguments. */
final class ScreenComposablesRestarters {
    private ScreenComposablesRestarters() {
    }
}

final class AccountSectionRestarter implements Function2<Composer, Integer, Unit> {
    private final AccountUiState uiState;
    private final DestinationsNavigator callbacks;
    private final Function0 callback;
    private final int changed;

    AccountSectionRestarter(AccountUiState uiState, DestinationsNavigator callbacks, Function0 callback, int changed, int kind) {
        this.uiState = uiState;
        this.callbacks = callbacks;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ScreenComposables.accountSection(uiState, callbacks, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class HostRestarter implements Function2<Composer, Integer, Unit> {
    private final DestinationsNavigator callbacks;
    private final HomeViewModel consent;
    private final UserViewModel screenConfig;
    private final UserViewModel onboarding;
    private final StatefulHandler whatsNew;
    private final int changed;

    HostRestarter(DestinationsNavigator callbacks, HomeViewModel consent, UserViewModel screenConfig, UserViewModel onboarding,
            StatefulHandler whatsNew, int changed, int kind) {
        this.callbacks = callbacks;
        this.consent = consent;
        this.screenConfig = screenConfig;
        this.onboarding = onboarding;
        this.whatsNew = whatsNew;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ScreenComposables.whatsNewHost(callbacks, consent, screenConfig, onboarding, whatsNew, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class ScreenRestarter implements Function2<Composer, Integer, Unit> {
    private final DestinationsNavigator callbacks;
    private final HomeViewModel consent;
    private final UserViewModel screenConfig;
    private final UserViewModel onboarding;
    private final Function1 callback;
    private final int changed;

    ScreenRestarter(DestinationsNavigator callbacks, HomeViewModel consent, UserViewModel screenConfig, UserViewModel onboarding,
            Function1 callback, int changed, int kind) {
        this.callbacks = callbacks;
        this.consent = consent;
        this.screenConfig = screenConfig;
        this.onboarding = onboarding;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ScreenComposables.screen(callbacks, consent, screenConfig, onboarding, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
