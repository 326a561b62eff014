/*
 * Composes the main screen. whatsNewHost takes view models from the current ViewModelStoreOwner
 * unless the caller's values can be kept. It then calls screen and shows a what's-new dialog while
 * that state is visible. screen builds a nav controller, a remembered counter and the scaffold,
 * then collects the account state and passes it to accountSection. accountSection turns the user
 * into avatar, initials, name and email for the header. Each function reads a packed change int
 * holding 3 bits per parameter, with bit 1 as the force flag, and registers a restarter so it can
 * run again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import co.eltemex.domain.models.ui.Profile;
import co.eltemex.domain.models.ui.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

import collections.IterableOps;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class ScreenComposables {
    /**
     * Fixed two-entry list of tab destinations, with HOME first.
     */
    public static final List DESTINATIONS = CollectionsKt.listOf(new TabDestination[] { HomeDestination.HOME, SecondaryDestination.INSTANCE });

    /**
     * Renders the account header for a signed-in user; when the state says not signed in, it
     * closes its restart group and returns without emitting anything.
     */
    public static final void accountSection(AccountUiState uiState, DestinationsNavigator callbacks, Function0 callback, Composer composer, int side_effects) {
        composer.startRestartGroup(-2121292241);

        int dirty;
        // When the caller left the uiState bits (mask 6) unset, the argument is compared here: 4
        // marks it changed and 2 unchanged; bit 8 switches the comparison to changedInstance.
        if ((side_effects & 6) == 0) {
            dirty = (((side_effects & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | side_effects;
        } else {
            dirty = side_effects;
        }
        if ((side_effects & 0x30) == 0) {
            dirty |= composer.changed(callbacks) ? 32 : 16;
        }
        // Same scheme for the callback, whose slot is bits 7-9: 256 means changed and 128
        // unchanged.
        int dirty1 = (side_effects & 0x180) == 0 ? dirty | (composer.changedInstance(callback) ? 256 : 128) : dirty;

        // Skipping is possible only for 146 = 2 | 16 | 128, every parameter reported unchanged
        // with the force bit clear.
        if (composer.shouldExecute((dirty1 & 0x93) != 146, dirty1 & 1)) {
            boolean signedIn = uiState.signedIn;
            User user = uiState.user;

            if (!signedIn) {
                // This early path must end the restart group itself, so the groups stay balanced;
                // its restarter is built with 1 instead of the 0 used at the end.
                ScopeUpdateScope scope = composer.endRestartGroup();

                if (scope != null) {
                    scope.updateScope(new AccountSectionRestarter(uiState, callbacks, callback, side_effects, 1));
                }

                return;
            }

            String avatarUrl;
            Profile profile;

            // The avatar URL is null when there is no user or the user has no profile.
            if (user != null && (profile = user.getProfile()) != null) {
                avatarUrl = profile.getAvatar();
            } else {
                avatarUrl = null;
            }

            // Initials built from the first letter of each space-separated part of the name
            String avatarName = "";

            if (user != null) {
                try {
                    String name = user.getName();

                    if (name != null) {
                        // Because the name is trimmed, only runs of inner spaces can produce empty
                        // parts; a blank name splits into one empty part and gives empty initials.
                        String trimmed = StringsKt.trim((CharSequence) name).toString();

                        if (trimmed != null) {
                            Iterable parts = StringsKt.split(trimmed, new char[] { ' ' }, false, 0);
                            ArrayList letters = new ArrayList<>(IterableOps.sizeOrDefault(parts, 10));

                            // A part with no characters is skipped.
                            // Locale.ROOT keeps the result independent of the device locale. For
                            // example, "ada lovelace" gives "AL".
                            for (String part : (Iterable<String>) parts) {
                                if (part.length() == 0) {
                                    continue;
                                }
                                String first = String.valueOf(part.charAt(0));
                                String upper = first.toUpperCase(Locale.ROOT);
                                letters.add(upper);
                            }

                            // The letters are concatenated with no separator; with no letters the
                            // result stays the empty string.
                            Iterator iterator = letters.iterator();
                            Object joined = "";
                            if (iterator.hasNext()) {
                                joined = iterator.next();
                            }
                            while (iterator.hasNext()) {
                                String next = (String) iterator.next();
                                joined = (String) joined + next;
                            }
                            String initials = (String) joined;

                            if (initials != null) {
                                avatarName = initials;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while building initials is passed to ErrorLogger, and
                    // avatarName stays the empty string.
                    ErrorLogger.logError(e, null, null);
                }
            }

            // Name and email are both null when there is no user.
            String displayName = user != null ? user.getName() : null;

            String userEmail = null;

            if (user != null) {
                userEmail = user.getEmail();
            }

            // The lambda is rebuilt when the callbacks slot reads 32 or the callback slot reads
            // 256, both meaning changed; otherwise the remembered one is reused.
            boolean callbacksChanged = (dirty1 & 0x70) == 32 | (dirty1 & 0x380) == 256;

            Object cachedLambda = composer.rememberedValue();

            if (callbacksChanged || (cachedLambda == Composer.Companion.getEmpty())) {
                cachedLambda = new DispatchingFunction(7, callbacks, callback);
                composer.updateRememberedValue(cachedLambda);
            }

            // Shifting by 12 moves the callback's 3-bit state from bits 7-9 to bits 19-21, the
            // slot of render's seventh argument, which is that same callback.
            AccountHeader.render(avatarUrl, avatarName, displayName, userEmail, (Function1) cachedLambda, null, callback, composer, dirty1 << 12 & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }

        // The scope is non-null only when the composer needs a way to rerun this function; the
        // restarter calls it again with the same arguments.
        ScopeUpdateScope block = composer.endRestartGroup();

        if (block != null) {
            block.updateScope(new AccountSectionRestarter(uiState, callbacks, callback, side_effects, 0));
        }
    }

    /**
     * Hosts the main screen and the what's-new dialog, filling in the four view models when the
     * caller's values cannot be kept.
     */
    public static final void whatsNewHost(DestinationsNavigator callbacks, HomeViewModel consentViewModel, UserViewModel screenConfigViewModel, UserViewModel onboardingViewModel, StatefulHandler whatsNewViewModel, Composer composer, int side_effects) {
        composer.startRestartGroup(1268191241);

        // 0x2490 marks the four view-model slots (bits 4, 7, 10, 13) as unchanged, so only
        // callbacks is compared here.
        int dirty = side_effects | (composer.changed(callbacks) ? 4 : 2) | 0x2490;

        UserViewModel onboarding;
        StatefulHandler whatsNew;
        UserViewModel screenConfig;
        HomeViewModel consent;

        // 0x2493 against 9362 = 0x2492 allows skipping only when callbacks reads 2 (unchanged) and
        // the force bit is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();

            int dirty1;

            // With bit 1 set and defaults still valid, the passed view models are kept; otherwise
            // all four are resolved again below.
            if ((side_effects & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                screenConfig = screenConfigViewModel;
                onboarding = onboardingViewModel;
                whatsNew = whatsNewViewModel;
                // Clearing 0xfff0 drops the bits of the four defaulted slots and keeps only the
                // force bit and the callbacks slot.
                dirty1 = dirty & ~0xfff0;
                consent = consentViewModel;
            } else {
                ModelStoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    ComposeErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                // Each view model follows the same steps: current owner, its default factory
                // wrapped for this composer, its default extras, then resolve by class.
                ViewModelProvider.Factory factory$1 = ComposeHelpers2.createViewModelFactory(ViewModelOwners.defaultFactory(owner), composer);
                CreationExtras extras = ViewModelOwners.defaultExtras(owner);
                consent = (HomeViewModel) ViewModelResolver.resolve(ClassRefs.kotlinClass(HomeViewModel.class), owner, factory$1, extras, composer);

                ModelStoreOwner owner$1 = ViewModelOwners.current(composer);
                if (owner$1 == null) {
                    ComposeErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ViewModelProvider.Factory factory$2 = ComposeHelpers2.createViewModelFactory(ViewModelOwners.defaultFactory(owner$1), composer);
                CreationExtras extras$1 = ViewModelOwners.defaultExtras(owner$1);
                screenConfig = (UserViewModel) ViewModelResolver.resolve(ClassRefs.kotlinClass(UserViewModel.class), owner$1, factory$2, extras$1, composer);

                ModelStoreOwner owner$2 = ViewModelOwners.current(composer);
                if (owner$2 == null) {
                    ComposeErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ViewModelProvider.Factory factory$3 = ComposeHelpers2.createViewModelFactory(ViewModelOwners.defaultFactory(owner$2), composer);
                CreationExtras extras$2 = ViewModelOwners.defaultExtras(owner$2);
                onboarding = (UserViewModel) ViewModelResolver.resolve(ClassRefs.kotlinClass(UserViewModel.class), owner$2, factory$3, extras$2, composer);

                ModelStoreOwner owner$3 = ViewModelOwners.current(composer);
                if (owner$3 == null) {
                    ComposeErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ViewModelProvider.Factory factory$4 = ComposeHelpers2.createViewModelFactory(ViewModelOwners.defaultFactory(owner$3), composer);
                CreationExtras extras$3 = ViewModelOwners.defaultExtras(owner$3);
                whatsNew = (StatefulHandler) ViewModelResolver.resolve(ClassRefs.kotlinClass(StatefulHandler.class), owner$3, factory$4, extras$3, composer);

                dirty1 = dirty & ~0xfff0;
            }

            composer.endDefaults();

            int dirty2 = dirty1 & 14;

            // A value of 4 in the callbacks slot means callbacks changed, which forces a new
            // lambda below.
            boolean hasCallbackDependency = dirty2 == 4;

            boolean changed = composer.changedInstance(onboarding) | hasCallbackDependency;

            Object concatLambda = composer.rememberedValue();

            Object empty = Composer.Companion.getEmpty();

            // Rebuilt when onboarding is a different instance or callbacks changed, so the lambda
            // never captures an outdated pair.
            if (changed || (concatLambda == empty)) {
                concatLambda = new DispatchingFunction(6, callbacks, onboarding);
                composer.updateRememberedValue(concatLambda);
            }

            // 0x40 and 0x1000 make screen compare the consent and onboarding view models by
            // identity instead of by equality.
            int callbackParams = dirty2 | 0x1240;

            screen(callbacks, consent, screenConfig, onboarding, (Function1) concatLambda, composer, callbackParams);

            // Collecting the state ties this scope to it, so a change to visible triggers
            // recomposition.
            WhatsNewState state = (WhatsNewState) StateCollectors.collectAsState(whatsNew.state, composer).getValue();

            if (state.visible) {
                // The two branches use different group keys, so showing and hiding the dialog are
                // kept apart as separate groups.
                composer.startReplaceGroup(-2140891931);

                boolean dirty3 = composer.changedInstance(whatsNew);
                Object cached = composer.rememberedValue();
                if (dirty3 || (cached == empty)) {
                    // The dismissal callback is bound to onWhatsNewDismissed on this handler and
                    // is rebuilt only when the handler instance changes.
                    WhatsNewDismissal whatsNewDialog = new WhatsNewDismissal(0, whatsNew, StatefulHandler.class, "onWhatsNewDismissed", "onWhatsNewDismissed()V", 0, 0, 12);
                    composer.updateRememberedValue(whatsNewDialog);
                    cached = whatsNewDialog;
                }

                WhatsNewDialog.show((Function0) cached, composer, 0);

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2140811207);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // When skipping, the restarter keeps the caller's view models, since none were
            // resolved.
            consent = consentViewModel;
            screenConfig = screenConfigViewModel;
            onboarding = onboardingViewModel;
            whatsNew = whatsNewViewModel;
        }

        ScopeUpdateScope block = composer.endRestartGroup();

        if (block != null) {
            block.updateScope(new HostRestarter(callbacks, consent, screenConfig, onboarding, whatsNew, side_effects, 5));
        }
    }

    /**
     * Lays out the scaffold and navigation for the main screen, then renders the account section
     * from the collected account state.
     */
    public static final void screen(DestinationsNavigator callbacks, HomeViewModel consentViewModel, UserViewModel screenConfigViewModel, UserViewModel onboardingViewModel, Function1 callback, Composer composer, int side_effects) {
        // Each getClass call throws NullPointerException on a null argument before any group is
        // started.
        consentViewModel.getClass();
        screenConfigViewModel.getClass();
        onboardingViewModel.getClass();
        callback.getClass();

        composer.startRestartGroup(-876240477);

        int dirty;
        if ((side_effects & 6) == 0) {
            dirty = (composer.changed(callbacks) ? 4 : 2) | side_effects;
        } else {
            dirty = side_effects;
        }

        if ((side_effects & 0x30) == 0) {
            // When the caller left the consent bits unset, consent gets 32 if changed and 16 if
            // not, and bit 0x40 switches the check to identity.
            dirty |= ((side_effects & 0x40) == 0 ? composer.changed(consentViewModel) : composer.changedInstance(consentViewModel)) ? 32 : 16;
        }

        if ((side_effects & 0xc00) == 0) {
            // Onboarding lives in bits 10-12: 2048 means changed and 1024 unchanged, and 0x1000
            // switches the check to identity.
            dirty |= ((side_effects & 0x1000) == 0 ? composer.changed(onboardingViewModel) : composer.changedInstance(onboardingViewModel)) ? 2048 : 1024;
        }

        int dirty1 = (side_effects & 0x6000) == 0 ? dirty | (composer.changedInstance(callback) ? 16384 : 8192) : dirty;

        // 0x2413 against 9234 = 0x2412 allows skipping when callbacks, consent, onboarding and
        // callback all read unchanged; screenConfig is not in the mask, so a change to it alone
        // does not stop a skip.
        if (composer.shouldExecute((dirty1 & 0x2413) != 9234, dirty1 & 1)) {
            WeakHashMap insets = InsetsHolder.registry;

            Object scheme = composer.consume(ColorSchemeKt.getLocalColorScheme());

            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            TimeoutToken timeoutState = new TimeoutToken();

            // The counter is created once, starting at 0; later compositions get the same
            // MutableIntState back from this slot.
            Object cachedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedValue == empty) {
                cachedValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(cachedValue);
            }

            timeoutState.value = (MutableIntState) cachedValue;

            // Collecting the account flow makes this scope recompose when the account state
            // changes.
            State screenFlow = StateCollectors.collectAsState(onboardingViewModel.accountState, composer);

            MainScaffold.scaffold(
                    SourceModifiers.sourceTag(ModifierCompanion.EMPTY, Source.MAIN_NAV_GRAPH, composer, 54),
                    ComposableLambdas.remember(1219870055, new CallbackComposable(callback, 2), composer),
                    ComposableLambdas.remember(-2068174552, new NavStateComposable(5, navController, timeoutState), composer),
                    null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(-1981959310, new ComposeContent(navController, callbacks, consentViewModel, onboardingViewModel, 4), composer),
                    composer, 805306800, 504);

            AccountUiState value = (AccountUiState) screenFlow.getValue();

            // Set when the onboarding slot reads 2048, or when identity checking is on and
            // changedInstance reports a new view model.
            int changed = (dirty1 & 0x1c00) != 2048 && ((dirty1 & 0x1000) == 0 || !composer.changedInstance(onboardingViewModel)) ? 0 : 1;

            Object cachedCallback = composer.rememberedValue();

            if ((changed != 0) || (cachedCallback == empty)) {
                cachedCallback = new AccountPanelClose(17, onboardingViewModel);
                composer.updateRememberedValue(cachedCallback);
            }

            // Shifting by 3 moves the callbacks state from bits 1-3 into accountSection's bits
            // 4-6, so 2 becomes 16; the added 8 makes it compare uiState by identity.
            accountSection(value, callbacks, (Function0) cachedCallback, composer, dirty1 << 3 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestarter(callbacks, consentViewModel, screenConfigViewModel, onboardingViewModel, callback, side_effects, 2));
        }
    }
}
