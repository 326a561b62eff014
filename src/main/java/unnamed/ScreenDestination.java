/*
 * Models nineteen navigation destinations as instances of one class, told apart by an index equal
 * to each constant's position in the declaration list. Every member switches on that index.
 * Content renders the screen inside a Compose restart group, getRoute and getBaseRoute give its
 * route string, and toString gives its display name. Index 18 and any index outside 0..17 fall to
 * the default branches, which act as the welcome nav graph. No destination takes arguments, so
 * argument parsing yields Unit and invoke returns the destination itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType;
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.spec.BaseRoute;
import com.ramcosta.composedestinations.spec.Direction;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Extending BaseRoute and implementing both ScreenSpec and Direction lets one instance serve
 * wherever either type is expected. invoke relies on this by returning the instance as its own
 * Direction.
 */
public final class ScreenDestination extends BaseRoute implements ScreenSpec, Direction {
    /**
     * Each constant's index is its position in this list, starting at 0. The switches in Content,
     * getRoute, getBaseRoute and toString all key on it.
     */
    public static final ScreenDestination ABOUT_SCREEN = new ScreenDestination(0);
    public static final ScreenDestination ADDITIONAL_INFORMATION_SCREEN = new ScreenDestination(1);
    public static final ScreenDestination ADMIN_CLUBS_SCREEN = new ScreenDestination(2);
    public static final ScreenDestination ADMIN_STREAMS_SCREEN = new ScreenDestination(3);
    public static final ScreenDestination APPEARANCE_SCREEN = new ScreenDestination(4);
    public static final ScreenDestination CLUB_SEARCH_SCREEN = new ScreenDestination(5);
    public static final ScreenDestination DELETE_ACCOUNT_SCREEN = new ScreenDestination(6);
    public static final ScreenDestination FORGOT_PASSWORD_SCREEN = new ScreenDestination(7);
    public static final ScreenDestination HOME_SCREEN = new ScreenDestination(8);
    public static final ScreenDestination MAIN_PRIVACY_SCREEN = new ScreenDestination(9);
    public static final ScreenDestination MAIN_TERMS_SCREEN = new ScreenDestination(10);
    public static final ScreenDestination ONBOARDING_PRIVACY_SCREEN = new ScreenDestination(11);
    public static final ScreenDestination ONBOARDING_TERMS_SCREEN = new ScreenDestination(12);
    public static final ScreenDestination SETTINGS_SCREEN = new ScreenDestination(13);
    public static final ScreenDestination SIGN_IN_SCREEN = new ScreenDestination(14);
    public static final ScreenDestination SIGN_UP_SCREEN = new ScreenDestination(15);
    public static final ScreenDestination SUPPORT_SCREEN = new ScreenDestination(16);
    public static final ScreenDestination WEB_ACCOUNT_SCREEN = new ScreenDestination(17);
    /**
     * Index 18 has no case of its own in any switch; it is served by the default branches.
     */
    public static final ScreenDestination WELCOME_NAV_GRAPH = new ScreenDestination(18);
    /**
     * Chooses the branch in every switch. Being final, it cannot change after construction, so a
     * destination always renders and routes the same way.
     */
    public final int index;

    /**
     * The constructor is public and accepts any int. An instance built with an index such as 25
     * behaves exactly like WELCOME_NAV_GRAPH, because every switch sends it to the default branch.
     */
    public ScreenDestination(final int index) {
        super();
        this.index = index;
    }

    @Override
    public final Object argsFrom(final Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object argsFrom(final SavedStateHandle handle) {
        return Unit.INSTANCE;
    }

    @Override
    public final void Content(final DestinationScope scope, final Composer startRestartGroup, final int n) {
        switch (this.index) {
            // Covers index 18 and any unknown index. It renders WelcomeContent with the navigator
            // and null for its second argument.
            default: {
                startRestartGroup.startRestartGroup(-773441930);
                // Bit 4 marks the scope as changed and bit 2 as unchanged. With n = 0 and an
                // unchanged scope, n2 = 2 and the first argument below is false. With a changed
                // scope, n2 = 4 and it is true.
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                // The body renders only when shouldExecute returns true. Otherwise skipToGroupEnd
                // moves past the group without rendering.
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    WelcomeContent.render(scope.getDestinationsNavigator(), null, startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                // endRestartGroup runs on both the render and skip paths, which keeps the group
                // opened above balanced. A null result means no restart scope was recorded, so the
                // case ends without registering one.
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                // The RestartLambda gets this destination, the scope and the original n, not n2.
                // The same arrangement is repeated in every case below.
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 6));
                break;
            }
            // WEB_ACCOUNT_SCREEN renders SettingsScreens.webAccountScreen with only the navigator.
            case 17: {
                startRestartGroup.startRestartGroup(1357191590);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    SettingsScreens.webAccountScreen(scope.getDestinationsNavigator(), startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 5));
                break;
            }
            // SUPPORT_SCREEN renders SupportContent with the navigator.
            case 16: {
                startRestartGroup.startRestartGroup(871657014);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    SupportContent.render(scope.getDestinationsNavigator(), startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 1));
                break;
            }
            // SIGN_UP_SCREEN renders AppUtils.ToggleGroup with the navigator.
            case 15: {
                startRestartGroup.startRestartGroup(-992212060);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    AppUtils.ToggleGroup(scope.getDestinationsNavigator(), startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 29));
                break;
            }
            // SIGN_IN_SCREEN renders AppUtils.ButtonGroup with the navigator.
            case 14: {
                startRestartGroup.startRestartGroup(800624824);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    AppUtils.ButtonGroup(scope.getDestinationsNavigator(), startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 28));
                break;
            }
            // SETTINGS_SCREEN renders SettingsContent, passing null for its two arguments between
            // the navigator and the composer.
            case 13: {
                startRestartGroup.startRestartGroup(1154702586);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    SettingsContent.render(scope.getDestinationsNavigator(), null, null, startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 26));
                break;
            }
            // ONBOARDING_TERMS_SCREEN renders SettingsScreens.onboardingTermsScreen with the
            // navigator.
            case 12: {
                startRestartGroup.startRestartGroup(1383849942);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    SettingsScreens.onboardingTermsScreen(scope.getDestinationsNavigator(), startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 15));
                break;
            }
            // ONBOARDING_PRIVACY_SCREEN renders SettingsScreens.onboardingPrivacyScreen with the
            // navigator.
            case 11: {
                startRestartGroup.startRestartGroup(404947702);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    SettingsScreens.onboardingPrivacyScreen(scope.getDestinationsNavigator(), startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 14));
                break;
            }
            // MAIN_TERMS_SCREEN renders SettingsScreens.mainTermsScreen. It is kept apart from the
            // onboarding terms case by index 10 versus 12.
            case 10: {
                startRestartGroup.startRestartGroup(-2081089962);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    SettingsScreens.mainTermsScreen(scope.getDestinationsNavigator(), startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 7));
                break;
            }
            // MAIN_PRIVACY_SCREEN renders SettingsScreens.mainPrivacyScreen with the navigator.
            case 9: {
                startRestartGroup.startRestartGroup(-306344650);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    SettingsScreens.mainPrivacyScreen(scope.getDestinationsNavigator(), startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 6));
                break;
            }
            // HOME_SCREEN is the only case that reads the scope's dependency container before
            // rendering.
            case 8: {
                startRestartGroup.startRestartGroup(-811389326);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    // The container is built only on the rendering path, inside this group, so a
                    // skipped recomposition does not build it. The cast assumes buildDependencies
                    // returns the library's DestinationDependenciesContainerImpl.
                    final DestinationDependenciesContainerImpl dependencies = (DestinationDependenciesContainerImpl) scope.buildDependencies(startRestartGroup, 0);
                    // require fetches the HomeDependency instance by its Kotlin class. This case
                    // passes 64 rather than 0 as the last argument to the render call.
                    HomeContent.render(scope.getDestinationsNavigator(), (HomeDependency) dependencies.require(Reflection.getOrCreateKotlinClass(HomeDependency.class), false), startRestartGroup, 64);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 27));
                break;
            }
            // FORGOT_PASSWORD_SCREEN renders AppUtils.ActionRow with the navigator.
            case 7: {
                startRestartGroup.startRestartGroup(-1831077392);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    AppUtils.ActionRow(scope.getDestinationsNavigator(), startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 22));
                break;
            }
            // DELETE_ACCOUNT_SCREEN renders Typography2.render with the navigator and null for its
            // second argument.
            case 6: {
                startRestartGroup.startRestartGroup(848682582);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    Typography2.render(scope.getDestinationsNavigator(), null, startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 17));
                break;
            }
            // CLUB_SEARCH_SCREEN renders EqualityUtil.render with the navigator and two null
            // arguments.
            case 5: {
                startRestartGroup.startRestartGroup(-1050706256);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    EqualityUtil.render(scope.getDestinationsNavigator(), null, null, startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 13));
                break;
            }
            // APPEARANCE_SCREEN renders AppearanceContent with the navigator and two null
            // arguments.
            case 4: {
                startRestartGroup.startRestartGroup(1500242044);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    AppearanceContent.render(scope.getDestinationsNavigator(), null, null, startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 7));
                break;
            }
            // ADMIN_STREAMS_SCREEN renders AdminStreamsContent with the navigator and two null
            // arguments.
            case 3: {
                startRestartGroup.startRestartGroup(80805948);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    AdminStreamsContent.render(scope.getDestinationsNavigator(), null, null, startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 6));
                break;
            }
            // Index 2, ADMIN_CLUBS_SCREEN. Instead of a fixed render call, it builds an entry from
            // the scope's navEntry, typed as AdminClubSettingsScreenDestination with its Boolean
            // result type, and shows that entry.
            case 2: {
                startRestartGroup.startRestartGroup(-2068788336);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    final DestinationsNavigator node = scope.getDestinationsNavigator();
                    final DestinationsBooleanNavType defaultNavType = DestinationsBooleanNavType.INSTANCE;
                    // The composer also goes to resultRecipient, so the recipient is created
                    // within this restart group and only when the body renders, not when it is
                    // skipped.
                    CompositionHelper.showScreen(node, Typography2.resultRecipient(scope.getNavBackStackEntry(), Reflection.getOrCreateKotlinClass(AdminClubSettingsScreenDestination.class), defaultNavType, startRestartGroup), null, null, startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 5));
                break;
            }
            // ADDITIONAL_INFORMATION_SCREEN renders SettingsScreens.additionalInformationScreen
            // with the navigator.
            case 1: {
                startRestartGroup.startRestartGroup(-910774794);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    SettingsScreens.additionalInformationScreen(scope.getDestinationsNavigator(), startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 2));
                break;
            }
            // ABOUT_SCREEN, the first declared constant, renders through
            // AppHelpers.renderWithContext with the navigator.
            case 0: {
                startRestartGroup.startRestartGroup(-1559405322);
                final int n2 = n | (!startRestartGroup.changed(scope) ? 2 : 4);
                if (startRestartGroup.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    AppHelpers.renderWithContext(scope.getDestinationsNavigator(), startRestartGroup, 0);
                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    break;
                }
                endRestartGroup.updateScope(new RestartLambda(this, scope, n, 1));
                break;
            }
        }
    }

    @Override
    public final String getRoute() {
        switch (this.index) {
            default: {
                // Reached for index 18 and for any index outside 0..17.
                return "welcome_nav_graph";
            }
            case 17: {
                return "web_account_screen";
            }
            case 16: {
                return "support_screen";
            }
            case 15: {
                return "sign_up_screen";
            }
            case 14: {
                return "sign_in_screen";
            }
            case 13: {
                return "settings_screen";
            }
            case 12: {
                return "onboarding_terms_screen";
            }
            case 11: {
                return "onboarding_privacy_screen";
            }
            case 10: {
                return "main_terms_screen";
            }
            case 9: {
                return "main_privacy_screen";
            }
            case 8: {
                return "home_screen";
            }
            case 7: {
                return "forgot_password_screen";
            }
            case 6: {
                return "delete_account_screen";
            }
            case 5: {
                return "club_search_screen";
            }
            case 4: {
                return "appearance_screen";
            }
            case 3: {
                return "admin_streams_screen";
            }
            case 2: {
                return "admin_clubs_screen";
            }
            case 1: {
                return "additional_information_screen";
            }
            case 0: {
                return "about_screen";
            }
        }
    }

    @Override
    public final String getBaseRoute() {
        switch (this.index) {
            default: {
                return "welcome_nav_graph";
            }
            case 17: {
                return "web_account_screen";
            }
            case 16: {
                return "support_screen";
            }
            case 15: {
                return "sign_up_screen";
            }
            case 14: {
                return "sign_in_screen";
            }
            case 13: {
                return "settings_screen";
            }
            case 12: {
                return "onboarding_terms_screen";
            }
            case 11: {
                return "onboarding_privacy_screen";
            }
            case 10: {
                return "main_terms_screen";
            }
            case 9: {
                return "main_privacy_screen";
            }
            case 8: {
                return "home_screen";
            }
            case 7: {
                return "forgot_password_screen";
            }
            case 6: {
                return "delete_account_screen";
            }
            case 5: {
                return "club_search_screen";
            }
            case 4: {
                return "appearance_screen";
            }
            case 3: {
                return "admin_streams_screen";
            }
            case 2: {
                return "admin_clubs_screen";
            }
            case 1: {
                return "additional_information_screen";
            }
            case 0: {
                return "about_screen";
            }
        }
    }

    @Override
    public final Direction invoke(final Object args) {
        return this;
    }

    @Override
    public final String toString() {
        switch (this.index) {
            default: {
                return "WelcomeNavGraphDestination";
            }
            case 17: {
                return "WebAccountScreenDestination";
            }
            case 16: {
                return "SupportScreenDestination";
            }
            case 15: {
                return "SignUpScreenDestination";
            }
            case 14: {
                return "SignInScreenDestination";
            }
            case 13: {
                return "SettingsScreenDestination";
            }
            case 12: {
                return "OnboardingTermsScreenDestination";
            }
            case 11: {
                return "OnboardingPrivacyScreenDestination";
            }
            case 10: {
                return "MainTermsScreenDestination";
            }
            case 9: {
                return "MainPrivacyScreenDestination";
            }
            case 8: {
                return "HomeScreenDestination";
            }
            case 7: {
                return "ForgotPasswordScreenDestination";
            }
            case 6: {
                return "DeleteAccountScreenDestination";
            }
            case 5: {
                return "ClubSearchScreenDestination";
            }
            case 4: {
                return "AppearanceScreenDestination";
            }
            case 3: {
                return "AdminStreamsScreenDestination";
            }
            case 2: {
                return "AdminClubsScreenDestination";
            }
            case 1: {
                return "AdditionalInformationScreenDestination";
            }
            // Index 0 is ABOUT_SCREEN, the first constant in the declaration list.
            case 0: {
                return "AboutScreenDestination";
            }
        }
    }
}
