/*
 * Describes the start destination, which takes no arguments and shows
 * ScreenComposables.whatsNewHost. Because it has no arguments, it is its own Direction: invoke
 * returns the singleton, both argsFrom methods return Unit, and the route and base route are the
 * same string.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.spec.BaseRoute;
import com.ramcosta.composedestinations.spec.Direction;

import kotlin.Unit;

/**
 * The root graph's start (main_navigation_screen): the main screen, ScreenComposables.whatsNewHost
 * (its view models resolved there), which hosts the main tabs' graph in ComposeContent case 4.
 */
public final class RootStartDestination extends BaseRoute implements ScreenSpec, Direction {
    public static final RootStartDestination INSTANCE = new RootStartDestination();

    private RootStartDestination() {
    }

    @Override
    public final Object argsFrom(final Bundle bundle) {
        // Nothing is read from the bundle, so a null bundle is accepted as well.
        return Unit.INSTANCE;
    }

    @Override
    public final Object argsFrom(final SavedStateHandle handle) {
        return Unit.INSTANCE;
    }

    @Override
    public final void Content(final DestinationScope scope, final Composer composer, final int changed) {
        composer.startRestartGroup(1921468401);
        // Follows the same skip rule as the other destination. With changed 0 and an unchanged
        // scope, dirty is 2, so (dirty & 3) equals 2 and the screen may be skipped.
        final int dirty = changed | (!composer.changed(scope) ? 2 : 4);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ScreenComposables.whatsNewHost(scope.getDestinationsNavigator(), null, null, null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(this, scope, changed, 12));
        }
    }

    @Override
    public final String getRoute() {
        return "main_navigation_screen";
    }

    @Override
    public final String getBaseRoute() {
        return "main_navigation_screen";
    }

    @Override
    public final Direction invoke(final Object args) {
        // The args are ignored, since the route has no placeholder to fill.
        return this;
    }

    @Override
    public final String toString() {
        return "MainNavigationScreenDestination";
    }
}
