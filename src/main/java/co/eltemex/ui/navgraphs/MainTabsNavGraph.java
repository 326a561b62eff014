/*
 * Defines the "main_tabs" navigation graph as a singleton with two destinations, starting at the
 * home screen. The graph is its own Direction: every invoke overload returns INSTANCE. Argument
 * lookups from a back stack entry, SavedStateHandle or Bundle all end in Unit.INSTANCE, because
 * the graph takes no arguments. The default start direction is computed once in the static
 * initializer from the start route.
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

import unnamed.BaseNavGraph;
import unnamed.DefaultTransitions;
import unnamed.EmptyLists;
import unnamed.GraphSpec;
import unnamed.HostGraphSpec;
import unnamed.Lists;
import unnamed.MainTabsSecondDestination;
import unnamed.RouteDirection;
import unnamed.ScreenDestination;
import unnamed.ScreenSpec;
import unnamed.StartRoute;

/**
 * Class containing nav graph data.
 *
 */
public final class MainTabsNavGraph extends BaseNavGraph implements HostGraphSpec {
    public static final int $stable = 8;

    /**
     * INSTANCE is created before the static block runs, and the block reads startRoute, so
     * startRoute's initializer must stay above the static block.
     */
    public static final MainTabsNavGraph INSTANCE = new MainTabsNavGraph();
    private static final StartRoute startRoute = ScreenDestination.HOME_SCREEN;
    private static final Direction defaultStartDirection;
    private static final NavHostAnimatedDestinationStyle defaultTransitions = DefaultTransitions.standard;
    private static final String route = "main_tabs";

    static {
        // getDefaultStartArgs always returns Unit.INSTANCE, so the first branch is the one taken
        // and the RouteDirection branch is not reached here.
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

    private MainTabsNavGraph() {
    }

    @Override
    public List<ScreenSpec> getDestinations() {
        // A new two-element list is built on each call, with the home screen listed first.
        return Lists.listOf(new ScreenSpec[]{ScreenDestination.HOME_SCREEN, MainTabsSecondDestination.INSTANCE});
    }

    public Direction invoke() {
        // Navigating to the graph means navigating to INSTANCE itself, since the graph is a
        // Direction.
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
        return "MainTabsNavGraph";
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

    @Override
    public Object requireGraphArgs(NavBackStackEntry entry) {
        // The check runs first and the result is then fixed to Unit.INSTANCE.
        requireEntryArgs(entry);
        return Unit.INSTANCE;
    }

    public void argsFromHandle(SavedStateHandle handle) {
    }

    public Object requireGraphArgs(SavedStateHandle handle) {
        requireHandleArgs(handle);
        return Unit.INSTANCE;
    }

    public void argsFromBundle(Bundle bundle) {
    }

    public Object requireGraphArgs(Bundle bundle) {
        requireBundleArgs(bundle);
        return Unit.INSTANCE;
    }

    public Object argsFrom(NavBackStackEntry entry) {
        // Reads the entry's arguments bundle, which may be null, and routes it to
        // argsFrom(Bundle); that method ignores the bundle.
        return argsFromEntry(entry);
    }

    public void requireEntryArgs(NavBackStackEntry entry) {
        // Calls HostGraphSpec's default implementation explicitly, because this class's own
        // requireGraphArgs(entry) calls requireEntryArgs and would otherwise loop.
        HostGraphSpec.super.requireGraphArgs(entry);
    }

    @Override
    public Object argsFrom(SavedStateHandle handle) {
        argsFromHandle(handle);
        return Unit.INSTANCE;
    }

    public void requireBundleArgs(Bundle bundle) {
        // argsFrom ignores the bundle, so this check depends only on Unit.INSTANCE.
        if (argsFrom(bundle) == null) {
            missingArguments();
            throw null;
        }
    }

    @Override
    public Object argsFrom(Bundle bundle) {
        argsFromBundle(bundle);
        return Unit.INSTANCE;
    }

    public Unit argsFromEntry(NavBackStackEntry entry) {
        return (Unit) argsFrom(entry.getArguments());
    }

    @Override
    public Direction invoke(Object arguments) {
        // Anything other than Unit fails the cast with a ClassCastException.
        return invoke((Unit) arguments);
    }

    public void requireHandleArgs(SavedStateHandle handle) {
        // argsFrom(handle) returns Unit.INSTANCE without reading the handle, so missingArguments
        // is not reached from this path.
        if (argsFrom(handle) == null) {
            missingArguments();
            throw null;
        }
    }
}
