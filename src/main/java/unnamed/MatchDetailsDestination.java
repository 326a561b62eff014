package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * Destination for the match details screen. playStreamId is a required path segment, and six query
 * arguments are optional.
 */
public final class MatchDetailsDestination extends BaseDestination implements NavigationDestination {
    public static final MatchDetailsDestination INSTANCE = new MatchDetailsDestination();
    /**
     * These placeholder names must match the keys used in getArguments, argsFrom and createRoute.
     */
    public static final String ROUTE_PATTERN = TextUtil.concat("match_details_screen", "/{playStreamId}?thumbnailUrl={thumbnailUrl}&highlightId={highlightId}&userPlayerFilter={userPlayerFilter}&jerseyPlayerFilter={jerseyPlayerFilter}&teamFilter={teamFilter}&eventFilter={eventFilter}");

    @Override
    public final List getDeepLinks() {
        // The array length must equal the number of patterns filled in, or the list gets null
        // entries. Each pattern comes in a form without a trailing slash and a form with one.
        DeepLink[] deepLinks = new DeepLink[8];
        DeepLinkBuilder builder = new DeepLinkBuilder(5);
        builder.uriPattern = "https://live.matchvideo.example/.*matches/{playStreamId}?highlight={highlightId}&user_player_filter={userPlayerFilter}&jersey_player_filter={jerseyPlayerFilter}&team_filter={teamFilter}&event_filter={eventFilter}";
        deepLinks[0] = builder.build();
        DeepLinkBuilder builder1 = new DeepLinkBuilder(5);
        builder1.uriPattern = "https://live.matchvideo.example/.*matches/{playStreamId}/?highlight={highlightId}&user_player_filter={userPlayerFilter}&jersey_player_filter={jerseyPlayerFilter}&team_filter={teamFilter}&event_filter={eventFilter}";
        deepLinks[1] = builder1.build();
        DeepLinkBuilder builder2 = new DeepLinkBuilder(5);
        // "event" in a link fills highlightId, just as "highlight" does. "event_filter" is a
        // separate argument.
        builder2.uriPattern = "https://live.matchvideo.example/.*matches/{playStreamId}?event={highlightId}&user_player_filter={userPlayerFilter}&jersey_player_filter={jerseyPlayerFilter}&team_filter={teamFilter}&event_filter={eventFilter}";
        deepLinks[2] = builder2.build();
        DeepLinkBuilder builder3 = new DeepLinkBuilder(5);
        builder3.uriPattern = "https://live.matchvideo.example/.*matches/{playStreamId}/?event={highlightId}&user_player_filter={userPlayerFilter}&jersey_player_filter={jerseyPlayerFilter}&team_filter={teamFilter}&event_filter={eventFilter}";
        deepLinks[3] = builder3.build();
        DeepLinkBuilder builder4 = new DeepLinkBuilder(5);
        builder4.uriPattern = "https://live.matchvideo.example/.*matches/{playStreamId}?user_player_filter={userPlayerFilter}&jersey_player_filter={jerseyPlayerFilter}&team_filter={teamFilter}&event_filter={eventFilter}";
        deepLinks[4] = builder4.build();
        DeepLinkBuilder builder5 = new DeepLinkBuilder(5);
        builder5.uriPattern = "https://live.matchvideo.example/.*matches/{playStreamId}/?user_player_filter={userPlayerFilter}&jersey_player_filter={jerseyPlayerFilter}&team_filter={teamFilter}&event_filter={eventFilter}";
        deepLinks[5] = builder5.build();
        DeepLinkBuilder builder6 = new DeepLinkBuilder(5);
        builder6.uriPattern = "https://live.matchvideo.example/.*matches/{playStreamId}";
        deepLinks[6] = builder6.build();
        DeepLinkBuilder builder7 = new DeepLinkBuilder(5);
        builder7.uriPattern = "https://live.matchvideo.example/.*matches/{playStreamId}/";
        deepLinks[7] = builder7.build();
        return Lists.listOf(deepLinks);
    }

    @Override
    public final List getArguments() {
        // Seven entries, with the same names as the route placeholders.
        NamedArgument[] arguments = {NamedArg.of("playStreamId", new Mapper(28)), NamedArg.of("thumbnailUrl", new Mapper(29)), NamedArg.of("highlightId", new SwitchFunction(0)), NamedArg.of("userPlayerFilter", new SwitchFunction(1)), NamedArg.of("jerseyPlayerFilter", new SwitchFunction(2)), NamedArg.of("teamFilter", new SwitchFunction(3)), NamedArg.of("eventFilter", new SwitchFunction(4))};
        return Lists.listOf(arguments);
    }

    @Override
    public final String getBaseRoute() {
        return "match_details_screen";
    }

    @Override
    public final void content(ScopeEntry stackEntry, UiComposer composer, int i) {
        composer.startRestartGroup(-524381778);
        // 4 if stackEntry changed, else 2, combined with the caller's flags.
        int changed = (composer.changed(stackEntry) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ViewModelOwner owner = stackEntry.b();
            NavProvider provider = NavDefaults.DEFAULT;
            ComposableHost.render(owner, Typography2.navArgsOf(stackEntry.arguments, ClassKeys.of(FullScreenVideoScreenDestination.class), provider, composer), null, null, null, null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // On restart, the same entry and flags are replayed.
            scopeUpdate.updateBlock = new RenderAction(this, stackEntry, i, 8);
        }
    }

    @Override
    public final String toString() {
        // Returns a fixed name that is not the class name.
        return "MatchDetailsScreenDestination";
    }

    @Override
    public final String getRoute() {
        return ROUTE_PATTERN;
    }

    @Override
    public final RouteSpec invoke(Object param) {
        // Fields a to g map by position onto createRoute's seven parameters.
        MatchDetailsArgs matchDetailsArgs = (MatchDetailsArgs) param;
        return createRoute(matchDetailsArgs.a, matchDetailsArgs.b, matchDetailsArgs.c, matchDetailsArgs.d, matchDetailsArgs.e, matchDetailsArgs.f, matchDetailsArgs.g);
    }

    @Override
    public final Object argsFrom(Bundle bundle) {
        NavArgs navArgs = NavArgs.INSTANCE;
        // playStreamId is mandatory. If the bundle is null or the key is absent, Errors.fail is
        // called and null is returned.
        String str = (String) (bundle != null ? navArgs.get("playStreamId", bundle) : null);
        if (str == null) {
            Errors.fail("'playStreamId' argument is mandatory, but was not present!");
            return null;
        }
        // Every other argument simply becomes null when it is absent.
        String str2 = (String) (bundle != null ? navArgs.get("thumbnailUrl", bundle) : null);
        String str3 = (String) (bundle != null ? navArgs.get("highlightId", bundle) : null);
        String str4 = (String) (bundle != null ? navArgs.get("userPlayerFilter", bundle) : null);
        String str5 = (String) (bundle != null ? navArgs.get("jerseyPlayerFilter", bundle) : null);
        String str6 = (String) (bundle != null ? navArgs.get("teamFilter", bundle) : null);
        return new MatchDetailsArgs(str, str2, str3, str4, str5, str6, (String) (bundle != null ? navArgs.get("eventFilter", bundle) : null));
    }

    public static NavRoute createRoute(String playStreamId, String str,
                                       String str2, String str3, String str4, String str5,
                                       String str6) {
        String encoded = NavArgs.encode("playStreamId", playStreamId);
        String encoded2 = NavArgs.encode("thumbnailUrl", str);
        String encoded3 = NavArgs.encode("highlightId", str2);
        String encoded4 = NavArgs.encode("userPlayerFilter", str3);
        String encoded5 = NavArgs.encode("jerseyPlayerFilter", str4);
        String encoded6 = NavArgs.encode("teamFilter", str5);
        String encoded7 = NavArgs.encode("eventFilter", str6);
        // Every key is written even when its value is null. A playStreamId of "42" gives
        // "match_details_screen/42?thumbnailUrl=" followed by the encoded rest.
        StringBuilder builder = ErrorFactory.newBuilder("match_details_screen/", encoded, "?thumbnailUrl=", encoded2, "&highlightId=");
        TextUtil.appendAll(builder, encoded3, "&userPlayerFilter=", encoded4, "&jerseyPlayerFilter=");
        TextUtil.appendAll(builder, encoded5, "&teamFilter=", encoded6, "&eventFilter=");
        builder.append(encoded7);
        String string = builder.toString();
        return new NavRoute(string);
    }

    // Bits 2 and 4 of the mask leave the thumbnail and highlight arguments unset.
    public static NavRoute createRouteWithMask(String playStreamId, int mask, String thumbnailUrl, String highlightId) {
        // The four filter arguments are always null here. With a mask of 6, the thumbnail and
        // highlight are also null.
        return createRoute(playStreamId, (mask & 2) != 0 ? null : thumbnailUrl, (mask & 4) != 0 ? null : highlightId, null, null, null, null);
    }
}
