/*
 * Defines the "root" navigation graph as a singleton: nineteen screen destinations, a start at
 * RootStartDestination, and WelcomeNavGraph nested as its only child graph. The graph is also its
 * own Direction, so invoke returns INSTANCE. It takes no arguments, so every argument lookup,
 * whether from a back stack entry, SavedStateHandle or Bundle, yields Unit.INSTANCE. The default
 * start direction is computed once in the static initializer from the start route.
 */
package co.eltemex.ui.navgraphs;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle;
import com.ramcosta.composedestinations.spec.Direction;

import kotlin.Unit;

import java.util.List;

import unnamed.AdminClubSettingsScreenDestination;
import unnamed.BaseNavGraph;
import unnamed.ClubScreenDestination;
import unnamed.DefaultTransitions;
import unnamed.EmptyLists;
import unnamed.FullScreenVideoScreenDestination;
import unnamed.GraphSpec;
import unnamed.HostGraphSpec;
import unnamed.Lists;
import unnamed.MatchDetailsDestination;
import unnamed.RootEleventhDestination;
import unnamed.RootStartDestination;
import unnamed.RouteDirection;
import unnamed.ScreenDestination;
import unnamed.ScreenSpec;
import unnamed.StartRoute;

/**
 * Class containing nav graph data.
 *
 */
public final class RootNavGraph extends BaseNavGraph implements HostGraphSpec {
    public static final int $stable = 8;

    /**
     * The static block reads startRoute through INSTANCE, so startRoute's initializer must stay
     * above that block or getStartRoute would still return null.
     */
    public static final RootNavGraph INSTANCE = new RootNavGraph();
    private static final StartRoute startRoute = RootStartDestination.INSTANCE;
    private static final Direction defaultStartDirection;
    private static final NavHostAnimatedDestinationStyle defaultTransitions = DefaultTransitions.standard;
    private static final String route = "root";

    static {
        // The default start args are never null here, so the direction always comes from invoking
        // the start route with Unit.INSTANCE.
        Unit defaultStartArgs = INSTANCE.getDefaultStartArgs();
        Direction direction;
        if (defaultStartArgs != null) {
            direction = INSTANCE.getStartRoute().invoke(defaultStartArgs);
        } else {
            String baseRoute = INSTANCE.getStartRoute().getBaseRoute();
            direction = new RouteDirection(baseRoute);
        }
        defaultStartDirection = direction;
    }

    private RootNavGraph() {
    }

    @Override
    public List<ScreenSpec> getDestinations() {
        // The list holds nineteen destinations, including the start destination
        // RootStartDestination, and is rebuilt on each call.
        return Lists.listOf(new ScreenSpec[]{ScreenDestination.ABOUT_SCREEN, ScreenDestination.ADDITIONAL_INFORMATION_SCREEN, AdminClubSettingsScreenDestination.INSTANCE, ScreenDestination.ADMIN_CLUBS_SCREEN, ScreenDestination.ADMIN_STREAMS_SCREEN, ScreenDestination.APPEARANCE_SCREEN, ClubScreenDestination.INSTANCE, ScreenDestination.CLUB_SEARCH_SCREEN, ScreenDestination.DELETE_ACCOUNT_SCREEN, FullScreenVideoScreenDestination.INSTANCE, RootEleventhDestination.INSTANCE, RootStartDestination.INSTANCE, ScreenDestination.MAIN_PRIVACY_SCREEN, ScreenDestination.MAIN_TERMS_SCREEN, MatchDetailsDestination.INSTANCE, ScreenDestination.SETTINGS_SCREEN, ScreenDestination.SIGN_IN_SCREEN, ScreenDestination.SUPPORT_SCREEN, ScreenDestination.WEB_ACCOUNT_SCREEN});
    }

    public Direction invoke() {
        return this;
    }

    public Direction invoke(Unit arguments) {
        return this;
    }

    @Override
    public List<GraphSpec> getNestedNavGraphs() {
        // WelcomeNavGraph is the only nested graph; its destinations are not repeated in
        // getDestinations.
        return Lists.singletonList(WelcomeNavGraph.INSTANCE);
    }

    @Override
    public String toString() {
        return "RootNavGraph";
    }

    @Override
    public List<NamedNavArgument> getArguments() {
        return EmptyLists.EMPTY;
    }

    @Override
    public List<NavDeepLink> getDeepLinks() {
        return EmptyLists.EMPTY;
    }

    @Override
    public Unit getDefaultStartArgs() {
        return Unit.INSTANCE;
    }

    public Direction getDefaultStartDirection() {
        return defaultStartDirection;
    }

    @Override
    public NavHostAnimatedDestinationStyle getDefaultTransitions() {
        return defaultTransitions;
    }

    @Override
    public StartRoute getStartRoute() {
        return startRoute;
    }

    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public String getBaseRoute() {
        return route;
    }

    public void requireBundleArgs(Bundle bundle) {
        // argsFrom(bundle) ignores the bundle and returns Unit.INSTANCE, so missingArguments is
        // not reached from this path.
        if (argsFrom(bundle) == null) {
            missingArguments();
            throw null;
        }
    }

    public void argsFromHandle(SavedStateHandle handle) {
    }

    @Override
    public Object requireGraphArgs(NavBackStackEntry entry) {
        requireEntryArgs(entry);
        // After the check, the graph's arguments are always Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public void argsFromBundle(Bundle bundle) {
    }

    public Object requireGraphArgs(SavedStateHandle handle) {
        requireHandleArgs(handle);
        return Unit.INSTANCE;
    }

    public Object argsFrom(NavBackStackEntry entry) {
        // Delegates through argsFromEntry, which passes the entry's possibly null bundle to
        // argsFrom(Bundle).
        return argsFromEntry(entry);
    }

    public Object requireGraphArgs(Bundle bundle) {
        requireBundleArgs(bundle);
        return Unit.INSTANCE;
    }

    @Override
    public Object argsFrom(SavedStateHandle handle) {
        argsFromHandle(handle);
        return Unit.INSTANCE;
    }

    public void requireEntryArgs(NavBackStackEntry entry) {
        // Uses the HostGraphSpec default directly, because requireGraphArgs(entry) here calls back
        // into this method.
        HostGraphSpec.super.requireGraphArgs(entry);
    }

    @Override
    public Object argsFrom(Bundle bundle) {
        argsFromBundle(bundle);
        return Unit.INSTANCE;
    }

    public Unit argsFromEntry(NavBackStackEntry entry) {
        // The cast cannot fail, since argsFrom(Bundle) returns Unit.INSTANCE for any bundle,
        // including null.
        return (Unit) argsFrom(entry.getArguments());
    }

    @Override
    public Direction invoke(Object arguments) {
        // Anything other than Unit fails the cast with a ClassCastException.
        return invoke((Unit) arguments);
    }

    public void requireHandleArgs(SavedStateHandle handle) {
        // The handle is never read, so this check always passes.
        if (argsFrom(handle) == null) {
            missingArguments();
            throw null;
        }
    }
}
