package co.eltemex.ui.navgraphs;

import android.os.Bundle;

import java.util.List;

import unnamed.BackStackEntry;
import unnamed.BaseNavGraph;
import unnamed.DeepLink;
import unnamed.DefaultTransitions;
import unnamed.Destinations;
import unnamed.EmptyArgs;
import unnamed.EmptyLists;
import unnamed.GraphSpec;
import unnamed.GraphTransitions;
import unnamed.HostGraphSpec;
import unnamed.Lists;
import unnamed.MainTabsSecondDestination;
import unnamed.NavArgument;
import unnamed.NavDirection;
import unnamed.RouteDirection;
import unnamed.SavedState;
import unnamed.ScreenSpec;
import unnamed.StartRoute;

/**
 * Class containing nav graph data.
 *
 */
public final class MainTabsNavGraph extends BaseNavGraph implements HostGraphSpec {
    public static final int $stable = 8;

    public static final MainTabsNavGraph INSTANCE = new MainTabsNavGraph();
    private static final StartRoute startRoute = Destinations.mainTabsStart;
    private static final NavDirection defaultStartDirection;
    private static final GraphTransitions defaultTransitions = DefaultTransitions.standard;
    private static final String route = "main_tabs";

    static {
        Object defaultStartArgs = INSTANCE.getDefaultStartArgs();
        NavDirection direction;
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
        return Lists.listOf(new ScreenSpec[]{Destinations.mainTabsStart, MainTabsSecondDestination.INSTANCE});
    }

    /**
     * The graph is its own navigation direction, so any arguments are ignored.
     */
    public NavDirection invoke() {
        return this;
    }

    public NavDirection invoke(EmptyArgs arguments) {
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
    public List<NavArgument> getArguments() {
        return EmptyLists.EMPTY;
    }

    @Override
    public List<DeepLink> getDeepLinks() {
        return EmptyLists.EMPTY;
    }

    @Override
    public EmptyArgs getDefaultStartArgs() {
        return EmptyArgs.INSTANCE;
    }

    public NavDirection getDefaultStartDirection() {
        return defaultStartDirection;
    }

    @Override
    public GraphTransitions getDefaultTransitions() {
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
    public Object requireGraphArgs(BackStackEntry entry) {
        requireEntryArgs(entry);
        return EmptyArgs.INSTANCE;
    }

    /**
     * There is nothing to read because the graph declares no arguments.
     */
    public void argsFromHandle(SavedState handle) {
    }

    public Object requireGraphArgs(SavedState handle) {
        requireHandleArgs(handle);
        return EmptyArgs.INSTANCE;
    }

    public void argsFromBundle(Bundle bundle) {
    }

    public Object requireGraphArgs(Bundle bundle) {
        requireBundleArgs(bundle);
        return EmptyArgs.INSTANCE;
    }

    public Object argsFrom(BackStackEntry entry) {
        return argsFromEntry(entry);
    }

    /**
     * Delegates to the interface's default check.
     */
    public void requireEntryArgs(BackStackEntry entry) {
        HostGraphSpec.super.requireGraphArgs(entry);
    }

    @Override
    public Object argsFrom(SavedState handle) {
        argsFromHandle(handle);
        return EmptyArgs.INSTANCE;
    }

    public void requireBundleArgs(Bundle bundle) {
        // argsFrom ignores the bundle, so this check depends only on EmptyArgs.INSTANCE.
        if (argsFrom(bundle) == null) {
            missingArguments();
            throw null;
        }
    }

    @Override
    public Object argsFrom(Bundle bundle) {
        argsFromBundle(bundle);
        return EmptyArgs.INSTANCE;
    }

    public EmptyArgs argsFromEntry(BackStackEntry entry) {
        return (EmptyArgs) argsFrom(entry.holder.arguments());
    }

    @Override
    public NavDirection invoke(Object arguments) {
        // Anything other than EmptyArgs fails the cast with a ClassCastException.
        return invoke((EmptyArgs) arguments);
    }

    public void requireHandleArgs(SavedState handle) {
        if (argsFrom(handle) == null) {
            missingArguments();
            throw null;
        }
    }
}
