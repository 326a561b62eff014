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
import unnamed.NavArgument;
import unnamed.NavDirection;
import unnamed.RootEleventhDestination;
import unnamed.RootFifteenthDestination;
import unnamed.RootSeventhDestination;
import unnamed.RootStartDestination;
import unnamed.RootTenthDestination;
import unnamed.RootThirdDestination;
import unnamed.RouteDirection;
import unnamed.SavedState;
import unnamed.ScreenSpec;
import unnamed.StartRoute;

/**
 * Class containing nav graph data.
 *
 */
public final class RootNavGraph extends BaseNavGraph implements HostGraphSpec {
    public static final int $stable = 8;

    public static final RootNavGraph INSTANCE = new RootNavGraph();
    private static final StartRoute startRoute = RootStartDestination.INSTANCE;
    private static final NavDirection defaultStartDirection;
    private static final GraphTransitions defaultTransitions = DefaultTransitions.standard;
    private static final String route = "root";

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

    private RootNavGraph() {
    }

    @Override
    public List<ScreenSpec> getDestinations() {
        // The start destination, RootStartDestination, sits twelfth in this list, so the order
        // does not mark the start.
        return Lists.listOf(new ScreenSpec[]{Destinations.rootFirst, Destinations.rootSecond, RootThirdDestination.INSTANCE, Destinations.rootFourth, Destinations.rootFifth, Destinations.rootSixth, RootSeventhDestination.INSTANCE, Destinations.rootEighth, Destinations.rootNinth, RootTenthDestination.INSTANCE, RootEleventhDestination.INSTANCE, RootStartDestination.INSTANCE, Destinations.rootThirteenth, Destinations.rootFourteenth, RootFifteenthDestination.INSTANCE, Destinations.rootSixteenth, Destinations.rootSeventeenth, Destinations.rootEighteenth, Destinations.rootNineteenth});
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
        // Welcome is the only nested graph. It is referenced here as a destination container, not
        // as the start.
        return Lists.singletonList(WelcomeNavGraph.INSTANCE);
    }

    @Override
    public String toString() {
        return "RootNavGraph";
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

    /**
     * Unlike the sibling graphs, this Bundle overload returns nothing; checkBundleArgs wraps it
     * and returns EmptyArgs.INSTANCE.
     */
    public void requireGraphArgs(Bundle bundle) {
        if (argsFrom(bundle) == null) {
            missingArguments();
            throw null;
        }
    }

    /**
     * There is nothing to read because the graph declares no arguments.
     */
    public void argsFromHandle(SavedState handle) {
    }

    @Override
    public Object requireGraphArgs(BackStackEntry entry) {
        requireEntryArgs(entry);
        return EmptyArgs.INSTANCE;
    }

    public void argsFromBundle(Bundle bundle) {
    }

    public Object requireGraphArgs(SavedState handle) {
        requireHandleArgs(handle);
        return EmptyArgs.INSTANCE;
    }

    public Object argsFrom(BackStackEntry entry) {
        return argsFromEntry(entry);
    }

    public Object checkBundleArgs(Bundle bundle) {
        requireGraphArgs(bundle);
        return EmptyArgs.INSTANCE;
    }

    @Override
    public Object argsFrom(SavedState handle) {
        argsFromHandle(handle);
        return EmptyArgs.INSTANCE;
    }

    public void requireEntryArgs(BackStackEntry entry) {
        HostGraphSpec.super.requireGraphArgs(entry);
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
