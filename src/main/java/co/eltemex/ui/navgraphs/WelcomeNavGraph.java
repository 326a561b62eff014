/*
 * Defines the "welcome" navigation graph as a singleton with five destinations and
 * WELCOME_NAV_GRAPH as its start route. RootNavGraph nests it. Unlike the other two graphs, it
 * implements GraphSpec and Direction directly, returns null default transitions and computes no
 * default start direction. Every invoke overload returns INSTANCE. It takes no arguments, so all
 * argument lookups yield Unit.INSTANCE.
 */
package co.eltemex.ui.navgraphs;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;

import com.ramcosta.composedestinations.spec.DestinationStyle;
import com.ramcosta.composedestinations.spec.Direction;

import kotlin.Unit;

import java.util.List;

import unnamed.BaseNavGraph;
import unnamed.EmptyLists;
import unnamed.GraphSpec;
import unnamed.Lists;
import unnamed.ScreenDestination;
import unnamed.ScreenSpec;
import unnamed.StartRoute;

/**
 * Class containing nav graph data.
 *
 */
public final class WelcomeNavGraph extends BaseNavGraph implements GraphSpec, Direction {
    public static final int $stable = 8;

    public static final WelcomeNavGraph INSTANCE = new WelcomeNavGraph();
    private static final StartRoute startRoute = ScreenDestination.WELCOME_NAV_GRAPH;
    /**
     * Left null, whereas MainTabsNavGraph and RootNavGraph use DefaultTransitions.standard.
     */
    private static final DestinationStyle.Animated defaultTransitions = null;
    private static final String route = "welcome";

    private WelcomeNavGraph() {
    }

    @Override
    public List<ScreenSpec> getDestinations() {
        // The start destination, WELCOME_NAV_GRAPH, is listed last, so the order does not mark the
        // start.
        return Lists.listOf(new ScreenSpec[]{ScreenDestination.FORGOT_PASSWORD_SCREEN, ScreenDestination.ONBOARDING_PRIVACY_SCREEN, ScreenDestination.ONBOARDING_TERMS_SCREEN, ScreenDestination.SIGN_UP_SCREEN, ScreenDestination.WELCOME_NAV_GRAPH});
    }

    public Direction invoke() {
        // The graph is its own Direction, so navigating to it uses INSTANCE.
        return this;
    }

    public Direction invoke(Unit arguments) {
        return this;
    }

    @Override
    public List<GraphSpec> getNestedNavGraphs() {
        return EmptyLists.EMPTY;
    }

    @Override
    public String toString() {
        return "WelcomeNavGraph";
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
    public DestinationStyle.Animated getDefaultTransitions() {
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

    @Override
    public Object requireGraphArgs(NavBackStackEntry entry) {
        requireEntryArgs(entry);
        // After the check, the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public void argsFromBundle(Bundle bundle) {
    }

    public Object requireGraphArgs(SavedStateHandle handle) {
        requireHandleArgs(handle);
        return Unit.INSTANCE;
    }

    public Object argsFrom(NavBackStackEntry entry) {
        // Routes through argsFromEntry, which reads the entry's argument bundle and hands it to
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
        // Calls GraphSpec's default implementation explicitly, because requireGraphArgs(entry) in
        // this class calls requireEntryArgs and would otherwise recurse.
        GraphSpec.super.requireGraphArgs(entry);
    }

    @Override
    public Object argsFrom(Bundle bundle) {
        argsFromBundle(bundle);
        return Unit.INSTANCE;
    }

    public void requireBundleArgs(Bundle bundle) {
        // argsFrom ignores the bundle, so this check depends only on Unit.INSTANCE.
        if (argsFrom(bundle) == null) {
            missingArguments();
            throw null;
        }
    }

    public void argsFromHandle(SavedStateHandle handle) {
    }

    public Unit argsFromEntry(NavBackStackEntry entry) {
        // The cast is safe for any bundle, null included, because argsFrom(Bundle) always returns
        // Unit.INSTANCE.
        return (Unit) argsFrom(entry.getArguments());
    }

    @Override
    public Direction invoke(Object arguments) {
        // Anything other than Unit fails the cast with a ClassCastException.
        return invoke((Unit) arguments);
    }

    public void requireHandleArgs(SavedStateHandle handle) {
        // argsFrom(handle) returns Unit.INSTANCE without reading the handle, so missingArguments
        // is not reached here.
        if (argsFrom(handle) == null) {
            missingArguments();
            throw null;
        }
    }
}
