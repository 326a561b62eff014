/*
 * Describes a navigation destination that needs one club argument and shows ClubStreamsScreen.
 * createRoute and invoke turn a club into a route string. The two argsFrom methods read the club
 * back from a bundle or from saved state. Content draws the screen inside a Compose restart group.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;

import co.eltemex.domain.models.ui.Club;

import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.spec.BaseRoute;
import com.ramcosta.composedestinations.spec.Direction;

import java.util.List;

/**
 * The root graph's eleventh destination: a club's streams, live then previous
 * (ClubStreamsViewModel, which requires the "club" argument as the destination's generated code
 * checks it). Its route sorts between full_screen_video_screen and main_navigation_screen, as the
 * graph's order asks; the club is a parcel in base64 (ClubNavType), as the club settings' is.
 */
public final class RootEleventhDestination extends BaseRoute implements ScreenSpec {
    public static final RootEleventhDestination INSTANCE = new RootEleventhDestination();
    /**
     * Evaluates to "live_streams_screen/{club}"; the placeholder is the argument that getArguments
     * names and that createRoute fills.
     */
    public static final String ROUTE = "live_streams_screen".concat("/{club}");

    private RootEleventhDestination() {
    }

    public static Direction createRoute(Club club) {
        // ClubNavType serializes the club into the path segment that takes the place of the
        // route's {club} placeholder.
        return new RouteDirection("live_streams_screen/" + ClubNavType.INSTANCE.serializeValue(club));
    }

    @Override
    public final Object argsFrom(Bundle bundle) {
        // A null bundle is treated the same as a bundle without the club, so both cases end in
        // ComposeErrors.fail.
        Club club = bundle != null ? (Club) bundle.getParcelable("club") : null;
        return club != null ? club : ComposeErrors.fail("'club' argument is mandatory, but was not present!");
    }

    @Override
    public final Object argsFrom(SavedStateHandle handle) {
        Club club = ClubNavType.INSTANCE.get(handle, "club");
        return club != null ? club : ComposeErrors.fail("'club' argument is mandatory, but was not present!");
    }

    @Override
    public final void Content(DestinationScope scope, Composer composer, int changed) {
        composer.startRestartGroup(-1203735361);
        // Bit 4 marks the scope as changed and bit 2 as unchanged. For example, changed 0 with the
        // same scope gives dirty 2, so (dirty & 3) is 2 and the body may be skipped. A new scope
        // gives 4 and forces the render.
        int dirty = (composer.changed(scope) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ClubStreamsScreen.render(scope.getDestinationsNavigator(), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            // Hands Compose a RestartLambda built from this destination, the scope and the
            // caller's original flags, so that Compose can redraw this group on its own.
            update.updateScope(new RestartLambda(this, scope, changed, 24));
        }
    }

    @Override
    public final List getArguments() {
        return Lists.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("club", new Transform(2))});
    }

    @Override
    public final String getBaseRoute() {
        return "live_streams_screen";
    }

    @Override
    public final String getRoute() {
        return ROUTE;
    }

    @Override
    public final Direction invoke(Object args) {
        // Any argument that is not a Club fails the cast with a ClassCastException.
        return createRoute((Club) args);
    }

    @Override
    public final String toString() {
        return "LiveStreamsScreenDestination";
    }
}
