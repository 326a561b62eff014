package unnamed;

import android.os.Bundle;

import java.util.List;

public final class ClubScreenDestination extends BaseNavDestination implements TypedNavDestination {

  public static final ClubScreenDestination INSTANCE = new ClubScreenDestination();

  /**
   * Template with a club path argument and team and source query arguments; direction() must build
   * the same shape.
   */
  public static final String ROUTE =
      RouteStrings.join("club_screen", "/{clubIdOrSlug}?teamIdOrSlug={teamIdOrSlug}&source={source}");

  /**
   * Builds a concrete route string that matches ROUTE. A null teamIdOrSlug is still handed to
   * ArgEncoding, and a null source still yields a "&source=" part.
   */
  public static NavDirection direction(String clubIdOrSlug, String teamIdOrSlug, Source source) {
    String clubArg = ArgEncoding.encode("clubIdOrSlug", clubIdOrSlug);
    String teamArg = ArgEncoding.encode("teamIdOrSlug", teamIdOrSlug);
    String sourceArg;
    // A missing source is written as an encoded null marker.
    if (source == null || (sourceArg = source.name()) == null) {
      sourceArg = "%02null%03";
    }
    String route = StringBuilders.startWith("club_screen/", clubArg, "?teamIdOrSlug=", teamArg, "&source=")
        .append(sourceArg).toString();
    return new NavDirection(route);
  }

  public static NavDirection directionWithSource(String clubIdOrSlug, Source source, int defaultsMask) {
    // When bit 4 of defaultsMask is set, the source is dropped and treated as missing.
    // teamIdOrSlug is always null here.
    return direction(clubIdOrSlug, null, (defaultsMask & 4) != 0 ? null : source);
  }

  @Override
  public final Object argsFrom(Bundle bundle) {
    StringNavType stringType = NavTypeBase.STRING_TYPE;
    String clubIdOrSlug;
    if (bundle != null) {
      clubIdOrSlug = (String) stringType.get("clubIdOrSlug", bundle);
    } else {
      clubIdOrSlug = null;
    }
    // Only clubIdOrSlug is mandatory. A null bundle or missing team or source gives null for
    // those.
    if (clubIdOrSlug != null) {
      String teamIdOrSlug = bundle != null ? (String) stringType.get("teamIdOrSlug", bundle) : null;
      Source source = (Source) (bundle != null ? (Enum) bundle.getSerializable("source") : null);
      return new ClubScreenArgs(clubIdOrSlug, teamIdOrSlug, source);
    }
    // A missing club argument is reported here instead of building args.
    IntCounter.fail("'clubIdOrSlug' argument is mandatory, but was not present!");
    return null;
  }

  @Override
  public final void Content(DestinationScope scope, Composer composer, int changed) {
    scope.getClass();
    composer.startRestartGroup(161899488);
    // Marks scope as changed (4) or unchanged (2), then merges in the caller's change bits.
    int dirty = (composer.changed(scope) ? 4 : 2) | changed;
    // Rendering runs unless the composer may skip. When skipped, the earlier output is kept.
    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      ClubScreenContent.render(scope.getArgs(), null, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      // The restart lambda keeps scope and changed, so this group can recompose by itself.
      scopeUpdate.updateBlock = new RestartLambda(this, scope, changed, 11);
    }
  }

  @Override
  public final List getArguments() {
    return ListUtils.listOf(
        new NamedNavArgument[] {
          NavArgs.navArgument("clubIdOrSlug", new Transform(14)),
          NavArgs.navArgument("teamIdOrSlug", new Transform(15)),
          NavArgs.navArgument("source", new Transform(16))
        });
  }

  @Override
  public final String getBaseRoute() {
    return "club_screen";
  }

  /**
   * The second and third patterns differ only by a trailing slash, so both URL forms open this
   * screen.
   */
  @Override
  public final List getDeepLinks() {
    DeepLink[] links = new DeepLink[3];
    DeepLinkBuilder builder = new DeepLinkBuilder(5);
    builder.uriPattern = "https://live.clubs.example/club/{clubIdOrSlug}";
    links[0] = builder.build();
    DeepLinkBuilder builder1 = new DeepLinkBuilder(5);
    builder1.uriPattern = "https://live.clubs.example/web-app/clubs/{clubIdOrSlug}/teams/{teamIdOrSlug}";
    links[1] = builder1.build();
    DeepLinkBuilder builder2 = new DeepLinkBuilder(5);
    builder2.uriPattern = "https://live.clubs.example/web-app/clubs/{clubIdOrSlug}/teams/{teamIdOrSlug}/";
    links[2] = builder2.build();
    return ListUtils.listOf(links);
  }

  @Override
  public final String getRoute() {
    return ROUTE;
  }

  @Override
  public final NavRoute invoke(Object args) {
    ClubScreenArgs clubArgs = (ClubScreenArgs) args;
    return direction(clubArgs.clubIdOrSlug, clubArgs.teamIdOrSlug, clubArgs.source);
  }

  @Override
  public final String toString() {
    return "ClubScreenDestination";
  }
}
