/*
 * A single argument-free navigation destination whose route and base route are both
 * "profile_screen". Its Content reads HomeDependency from the scope's dependencies and renders
 * ProfileContent with that dependency's root navigator.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl;
import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.spec.BaseRoute;
import com.ramcosta.composedestinations.spec.Direction;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * The main tabs' second destination, the profile tab (profile_screen). Like the tabs' home, its
 * content opens the screens outside the tabs on the root navigator, which the main screen hands the
 * tabs as their HomeDependency.
 */
public final class MainTabsSecondDestination extends BaseRoute implements ScreenSpec, Direction {
    /**
     * The only instance, since the constructor is private; invoke hands this same object back as
     * the Direction.
     */
    public static final MainTabsSecondDestination INSTANCE = new MainTabsSecondDestination();

    private MainTabsSecondDestination() {
    }

    @Override
    public final Object argsFrom(final Bundle bundle) {
        // The destination takes no arguments, so both argsFrom overloads ignore their input and
        // return Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Object argsFrom(final SavedStateHandle handle) {
        return Unit.INSTANCE;
    }

    @Override
    public final void Content(final DestinationScope scope, final Composer composer, final int changed) {
        composer.startRestartGroup(30719708);
        // Adds 4 to the caller's flags when the scope changed and 2 when it did not; the check
        // below skips only when the low bits read exactly "unchanged".
        final int dirty = changed | (!composer.changed(scope) ? 2 : 4);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            final DestinationDependenciesContainerImpl dependencies = (DestinationDependenciesContainerImpl) scope.buildDependencies(composer, 0);
            // Looks the dependency up by its Kotlin class and casts the result to HomeDependency.
            final HomeDependency dependency = (HomeDependency) dependencies.require(Reflection.getOrCreateKotlinClass(HomeDependency.class), false);
            ProfileContent.render(dependency.rootNavigator, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When Compose invalidates this group, the registered restart lambda reruns Content with
        // the same scope and the caller's original flags.
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(this, scope, changed, 16));
        }
    }

    @Override
    public final String getRoute() {
        return "profile_screen";
    }

    @Override
    public final String getBaseRoute() {
        return "profile_screen";
    }

    @Override
    public final Direction invoke(final Object args) {
        return this;
    }

    @Override
    public final String toString() {
        return "ProfileScreenDestination";
    }
}
