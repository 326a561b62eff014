package co.eltemex.ui.navgraphs;

import android.os.Bundle;

import java.util.List;

import unnamed.BackStackEntry;
import unnamed.BaseNavGraph;
import unnamed.DeepLink;
import unnamed.Destinations;
import unnamed.EmptyArgs;
import unnamed.EmptyLists;
import unnamed.GraphSpec;
import unnamed.Lists;
import unnamed.NavArgument;
import unnamed.NavDirection;
import unnamed.SavedState;
import unnamed.ScreenSpec;
import unnamed.StartRoute;
import unnamed.TransitionStyle;

/**
 * Class containing nav graph data.
 *
 */
public final class WelcomeNavGraph extends BaseNavGraph implements GraphSpec, NavDirection {
    public static final int $stable = 8;

    public static final WelcomeNavGraph INSTANCE = new WelcomeNavGraph();
    private static final StartRoute startRoute = Destinations.welcomeStart;
    /**
     * Always null, so this graph supplies no transition style of its own.
     */
    private static final TransitionStyle defaultTransitions = null;
    private static final String route = "welcome";

    private WelcomeNavGraph() {
    }

    @Override
    public List<ScreenSpec> getDestinations() {
        // The start destination, welcomeStart, is listed last, so the order does not mark the
        // start.
        return Lists.listOf(new ScreenSpec[]{Destinations.welcomeFirst, Destinations.welcomeSecond, Destinations.welcomeThird, Destinations.welcomeFourth, Destinations.welcomeStart});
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
        return "WelcomeNavGraph";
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
    public TransitionStyle getDefaultTransitions() {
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

    public void argsFromBundle(Bundle bundle) {
    }

    public Object requireGraphArgs(SavedState handle) {
        requireHandleArgs(handle);
        return EmptyArgs.INSTANCE;
    }

    public Object argsFrom(BackStackEntry entry) {
        return argsFromEntry(entry);
    }

    public Object requireGraphArgs(Bundle bundle) {
        requireBundleArgs(bundle);
        return EmptyArgs.INSTANCE;
    }

    @Override
    public Object argsFrom(SavedState handle) {
        argsFromHandle(handle);
        return EmptyArgs.INSTANCE;
    }

    public void requireEntryArgs(BackStackEntry entry) {
        GraphSpec.super.requireGraphArgs(entry);
    }

    @Override
    public Object argsFrom(Bundle bundle) {
        argsFromBundle(bundle);
        return EmptyArgs.INSTANCE;
    }

    public void requireBundleArgs(Bundle bundle) {
        // argsFrom ignores the bundle, so this check depends only on EmptyArgs.INSTANCE.
        if (argsFrom(bundle) == null) {
            missingArguments();
            throw null;
        }
    }

    public void argsFromHandle(SavedState handle) {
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
