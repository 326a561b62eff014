/*
 * Navigation destination for the match details screen. It declares a route with one required path
 * argument and six optional query arguments, plus the deep-link patterns that open it, the
 * argument definitions and its composable content. createRoute and invoke turn values into a route
 * string in the order of ROUTE_PATTERN. The two argsFrom methods read those values back from a
 * Bundle or a SavedStateHandle into MatchDetailsArgs.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;

import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType;
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.spec.BaseRoute;
import com.ramcosta.composedestinations.spec.Direction;

import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class MatchDetailsDestination extends BaseRoute implements ScreenSpec {
    /**
     * Single shared instance; the class holds only static state, so every use goes through this
     * object.
     */
    public static final MatchDetailsDestination INSTANCE = new MatchDetailsDestination();
    /**
     * playStreamId is a path segment and must be present; the other six are query parameters, in
     * the order createRoute writes them.
     */
    public static final String ROUTE_PATTERN = "match_details_screen".concat("/{playStreamId}?thumbnailUrl={thumbnailUrl}&highlightId={highlightId}&userPlayerFilter={userPlayerFilter}&jerseyPlayerFilter={jerseyPlayerFilter}&teamFilter={teamFilter}&eventFilter={eventFilter}");

    @Override
    public final List getDeepLinks() {
        NavDeepLink[] deepLinks = new NavDeepLink[8];
        NavDeepLinkDslBuilder builder = new NavDeepLinkDslBuilder();
        // The first pair reads highlightId from the highlight query parameter.
        builder.setUriPattern("https://live.matchvideo.example/.*matches/{playStreamId}?highlight={highlightId}&user_player_filter={userPlayerFilter}&jersey_player_filter={jerseyPlayerFilter}&team_filter={teamFilter}&event_filter={eventFilter}");
        deepLinks[0] = builder.build$navigation_common_release();
        NavDeepLinkDslBuilder builder1 = new NavDeepLinkDslBuilder();
        builder1.setUriPattern("https://live.matchvideo.example/.*matches/{playStreamId}/?highlight={highlightId}&user_player_filter={userPlayerFilter}&jersey_player_filter={jerseyPlayerFilter}&team_filter={teamFilter}&event_filter={eventFilter}");
        deepLinks[1] = builder1.build$navigation_common_release();
        NavDeepLinkDslBuilder builder2 = new NavDeepLinkDslBuilder();
        // This pair fills the same highlightId argument from the event parameter instead.
        builder2.setUriPattern("https://live.matchvideo.example/.*matches/{playStreamId}?event={highlightId}&user_player_filter={userPlayerFilter}&jersey_player_filter={jerseyPlayerFilter}&team_filter={teamFilter}&event_filter={eventFilter}");
        deepLinks[2] = builder2.build$navigation_common_release();
        NavDeepLinkDslBuilder builder3 = new NavDeepLinkDslBuilder();
        builder3.setUriPattern("https://live.matchvideo.example/.*matches/{playStreamId}/?event={highlightId}&user_player_filter={userPlayerFilter}&jersey_player_filter={jerseyPlayerFilter}&team_filter={teamFilter}&event_filter={eventFilter}");
        deepLinks[3] = builder3.build$navigation_common_release();
        NavDeepLinkDslBuilder builder4 = new NavDeepLinkDslBuilder();
        // This pair carries only the four filters, and the last pair only the id. No pattern here
        // mentions thumbnailUrl.
        builder4.setUriPattern("https://live.matchvideo.example/.*matches/{playStreamId}?user_player_filter={userPlayerFilter}&jersey_player_filter={jerseyPlayerFilter}&team_filter={teamFilter}&event_filter={eventFilter}");
        deepLinks[4] = builder4.build$navigation_common_release();
        NavDeepLinkDslBuilder builder5 = new NavDeepLinkDslBuilder();
        builder5.setUriPattern("https://live.matchvideo.example/.*matches/{playStreamId}/?user_player_filter={userPlayerFilter}&jersey_player_filter={jerseyPlayerFilter}&team_filter={teamFilter}&event_filter={eventFilter}");
        deepLinks[5] = builder5.build$navigation_common_release();
        NavDeepLinkDslBuilder builder6 = new NavDeepLinkDslBuilder();
        builder6.setUriPattern("https://live.matchvideo.example/.*matches/{playStreamId}");
        deepLinks[6] = builder6.build$navigation_common_release();
        NavDeepLinkDslBuilder builder7 = new NavDeepLinkDslBuilder();
        builder7.setUriPattern("https://live.matchvideo.example/.*matches/{playStreamId}/");
        deepLinks[7] = builder7.build$navigation_common_release();
        return Lists.listOf(deepLinks);
    }

    @Override
    public final List getArguments() {
        // The seven arguments match the route pattern. playStreamId and thumbnailUrl each get
        // their own Transform configuration, while the other five share one.
        NamedNavArgument[] arguments = {NamedNavArgumentKt.navArgument("playStreamId", new Transform(28)), NamedNavArgumentKt.navArgument("thumbnailUrl", new Transform(29)), NamedNavArgumentKt.navArgument("highlightId", new Transform(30)), NamedNavArgumentKt.navArgument("userPlayerFilter", new Transform(30)), NamedNavArgumentKt.navArgument("jerseyPlayerFilter", new Transform(30)), NamedNavArgumentKt.navArgument("teamFilter", new Transform(30)), NamedNavArgumentKt.navArgument("eventFilter", new Transform(30))};
        return Lists.listOf(arguments);
    }

    @Override
    public final String getBaseRoute() {
        // Prefix shared by ROUTE_PATTERN and by every string createRoute builds.
        return "match_details_screen";
    }

    @Override
    public final void Content(DestinationScope stackEntry, Composer composer, int i) {
        composer.startRestartGroup(-524381778);
        // The flags gain 4 when stackEntry differs from the last composition and 2 otherwise. With
        // i of 0 and an unchanged entry this gives 2, so (2 & 3) == 2 and shouldExecute may skip
        // the body.
        int changed = (composer.changed(stackEntry) ? 4 : 2) | i;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DestinationsNavigator owner = stackEntry.getDestinationsNavigator();
            DestinationsIntNavType provider = DestinationsIntNavType.INSTANCE;
            // The screen receives the navigator and a result recipient tied to
            // FullScreenVideoScreenDestination with the Int nav type.
            ComposableHost.render(owner, Typography2.resultRecipient(stackEntry.getNavBackStackEntry(), Reflection.getOrCreateKotlinClass(FullScreenVideoScreenDestination.class), provider, composer), null, null, null, null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it does not, the scope gets a RestartLambda that
        // captures this destination, the entry and i.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartLambda(this, stackEntry, i, 8));
        }
    }

    @Override
    public final String toString() {
        return "MatchDetailsScreenDestination";
    }

    @Override
    public final String getRoute() {
        return ROUTE_PATTERN;
    }

    @Override
    public final Direction invoke(Object param) {
        MatchDetailsArgs matchDetailsArgs = (MatchDetailsArgs) param;
        // Every MatchDetailsArgs field, null or not, goes into the route, and createRoute decides
        // how each is encoded.
        return createRoute(matchDetailsArgs.getPlayStreamId(), matchDetailsArgs.getThumbnailUrl(), matchDetailsArgs.getHighlightId(), matchDetailsArgs.getUserPlayerFilter(), matchDetailsArgs.getJerseyPlayerFilter(), matchDetailsArgs.getTeamFilter(), matchDetailsArgs.getEventFilter());
    }

    @Override
    public final Object argsFrom(Bundle bundle) {
        DestinationsStringNavType navArgs = DestinationsStringNavType.INSTANCE;
        // A null bundle reads every argument as null, which ends in the mandatory-argument failure
        // below.
        String str = (String) (bundle != null ? navArgs.get(bundle, "playStreamId") : null);
        if (str == null) {
            // If fail returns instead of throwing, the caller gets null rather than args.
            ComposeErrors.fail("'playStreamId' argument is mandatory, but was not present!");
            return null;
        }
        // The remaining arguments are optional and stay null when absent.
        String str2 = (String) (bundle != null ? navArgs.get(bundle, "thumbnailUrl") : null);
        String str3 = (String) (bundle != null ? navArgs.get(bundle, "highlightId") : null);
        String str4 = (String) (bundle != null ? navArgs.get(bundle, "userPlayerFilter") : null);
        String str5 = (String) (bundle != null ? navArgs.get(bundle, "jerseyPlayerFilter") : null);
        String str6 = (String) (bundle != null ? navArgs.get(bundle, "teamFilter") : null);
        return new MatchDetailsArgs(str, str2, str3, str4, str5, str6, (String) (bundle != null ? navArgs.get(bundle, "eventFilter") : null));
    }

    /** The same arguments from the entry's saved state (as the view model reads them). */
    @Override
    public final Object argsFrom(SavedStateHandle handle) {
        DestinationsStringNavType navArgs = DestinationsStringNavType.INSTANCE;
        String str = navArgs.get(handle, "playStreamId");
        if (str == null) {
            // Unlike the Bundle version, this one returns whatever fail returns.
            return ComposeErrors.fail("'playStreamId' argument is mandatory, but was not present!");
        }
        return new MatchDetailsArgs(str, navArgs.get(handle, "thumbnailUrl"), navArgs.get(handle, "highlightId"), navArgs.get(handle, "userPlayerFilter"), navArgs.get(handle, "jerseyPlayerFilter"), navArgs.get(handle, "teamFilter"), navArgs.get(handle, "eventFilter"));
    }

    public static Direction createRoute(String playStreamId, String str,
                                       String str2, String str3, String str4, String str5,
                                       String str6) {
        // Each value, including null, goes through serializeValue under its argument name before
        // being placed in the string.
        String encoded = DestinationsStringNavType.INSTANCE.serializeValue("playStreamId", playStreamId);
        String encoded2 = DestinationsStringNavType.INSTANCE.serializeValue("thumbnailUrl", str);
        String encoded3 = DestinationsStringNavType.INSTANCE.serializeValue("highlightId", str2);
        String encoded4 = DestinationsStringNavType.INSTANCE.serializeValue("userPlayerFilter", str3);
        String encoded5 = DestinationsStringNavType.INSTANCE.serializeValue("jerseyPlayerFilter", str4);
        String encoded6 = DestinationsStringNavType.INSTANCE.serializeValue("teamFilter", str5);
        String encoded7 = DestinationsStringNavType.INSTANCE.serializeValue("eventFilter", str6);
        // The pieces join as
        // match_details_screen/<id>?thumbnailUrl=…&highlightId=…&userPlayerFilter=…&jerseyPlayerFilter=…&teamFilter=…&eventFilter=…,
        // so every query key is written even when its value is null.
        StringBuilder builder = StringBuilders.startWith("match_details_screen/", encoded, "?thumbnailUrl=", encoded2, "&highlightId=");
        StringBuilders.append(builder, encoded3, "&userPlayerFilter=", encoded4, "&jerseyPlayerFilter=");
        StringBuilders.append(builder, encoded5, "&teamFilter=", encoded6, "&eventFilter=");
        builder.append(encoded7);
        String string = builder.toString();
        return new RouteDirection(string);
    }

    // Bits 2 and 4 of the mask leave the thumbnail and highlight arguments unset.
    public static Direction createRouteWithMask(String playStreamId, int mask, String thumbnailUrl, String highlightId) {
        // For example, mask 6 clears both, mask 2 keeps only highlightId, and mask 0 keeps both.
        // Other bits have no effect, and the four filters are always null.
        return createRoute(playStreamId, (mask & 2) != 0 ? null : thumbnailUrl, (mask & 4) != 0 ? null : highlightId, null, null, null, null);
    }
}
