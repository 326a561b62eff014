/*
 * Describes the club screen as a navigation destination: a route pattern with a required
 * clubIdOrSlug and optional teamIdOrSlug and source, the three declared arguments, and three
 * deep-link patterns. direction and invoke turn arguments into a concrete route string, while the
 * two argsFrom overloads read them back into ScreenArgs from a Bundle or a SavedStateHandle.
 * Content renders ClubScreenContent with the parsed arguments and the scope's navigator. INSTANCE
 * is the shared object, and the class has no instance fields.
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

import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType;
import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.spec.BaseRoute;
import com.ramcosta.composedestinations.spec.Direction;

import java.util.List;

public final class ClubScreenDestination extends BaseRoute implements ScreenSpec {

  public static final ClubScreenDestination INSTANCE = new ClubScreenDestination();

  /**
   * The literal "club_screen" appears here, in direction and in getBaseRoute; all three must match
   * or routes built by direction will not fit this pattern.
   */
  public static final String ROUTE =
      "club_screen".concat("/{clubIdOrSlug}?teamIdOrSlug={teamIdOrSlug}&source={source}");

  /**
   * clubIdOrSlug and teamIdOrSlug go through serializeValue, but the source enum's name() is
   * appended as it is.
   */
  public static Direction direction(String clubIdOrSlug, String teamIdOrSlug, Source source) {
    String clubArg = DestinationsStringNavType.INSTANCE.serializeValue("clubIdOrSlug", clubIdOrSlug);
    String teamArg = DestinationsStringNavType.INSTANCE.serializeValue("teamIdOrSlug", teamIdOrSlug);
    String sourceArg;
    // A missing source is written as an encoded null marker.
    if (source == null || (sourceArg = source.name()) == null) {
      sourceArg = "%02null%03";
    }
    // The pieces are joined in the same order as ROUTE's placeholders: the club value in the path,
    // then the team and source query parameters.
    String route = StringBuilders.startWith("club_screen/", clubArg, "?teamIdOrSlug=", teamArg, "&source=")
        .append(sourceArg).toString();
    return new RouteDirection(route);
  }

  /**
   * teamIdOrSlug is always null here, and bit 4 of defaultsMask drops source to null; for example,
   * mask 4 or 6 gives a null source, while mask 0 or 2 keeps the given one.
   */
  public static Direction directionWithSource(String clubIdOrSlug, Source source, int defaultsMask) {
    return direction(clubIdOrSlug, null, (defaultsMask & 4) != 0 ? null : source);
  }

  /**
   * A null bundle is treated like one without clubIdOrSlug; teamIdOrSlug and source stay null when
   * absent, and source is read with getSerializable and cast to Source.
   */
  @Override
  public final Object argsFrom(Bundle bundle) {
    DestinationsStringNavType stringType = DestinationsStringNavType.INSTANCE;
    String clubIdOrSlug;
    if (bundle != null) {
      clubIdOrSlug = (String) stringType.get(bundle, "clubIdOrSlug");
    } else {
      clubIdOrSlug = null;
    }
    if (clubIdOrSlug != null) {
      String teamIdOrSlug = bundle != null ? (String) stringType.get(bundle, "teamIdOrSlug") : null;
      Source source = (Source) (bundle != null ? (Enum) bundle.getSerializable("source") : null);
      return new ScreenArgs(clubIdOrSlug, teamIdOrSlug, source);
    }
    // Null is returned only if ComposeErrors.fail returns.
    ComposeErrors.fail("'clubIdOrSlug' argument is mandatory, but was not present!");
    return null;
  }

  /** The same arguments from the entry's saved state (as the view model reads them). */
  @Override
  public final Object argsFrom(SavedStateHandle handle) {
    String clubIdOrSlug = DestinationsStringNavType.INSTANCE.get(handle, "clubIdOrSlug");
    // As in the Bundle overload, the mandatory check comes before the optional values are read.
    if (clubIdOrSlug == null) {
      ComposeErrors.fail("'clubIdOrSlug' argument is mandatory, but was not present!");
      return null;
    }
    return new ScreenArgs(clubIdOrSlug, DestinationsStringNavType.INSTANCE.get(handle, "teamIdOrSlug"), (Source) handle.get("source"));
  }

  @Override
  public final void Content(DestinationScope scope, Composer composer, int changed) {
    // Dereferences scope so that a null scope fails here, before the group starts.
    scope.getClass();
    // This start must pair with endRestartGroup below on both paths, including the skip branch.
    composer.startRestartGroup(161899488);
    // Bit value 4 means the scope changed and 2 means it did not. For example, an unchanged scope
    // with changed 0 gives dirty 2, so (dirty & 3) == 2 and the body may be skipped; a changed
    // scope gives 4, so the body runs.
    int dirty = (composer.changed(scope) ? 4 : 2) | changed;
    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      ClubScreenContent.render((ScreenArgs) scope.getNavArgs(), null, scope.getDestinationsNavigator(), composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      // Captures this, scope and the original changed flags so the group can be re-run on
      // recomposition.
      scopeUpdate.updateScope(new RestartLambda(this, scope, changed, 11));
    }
  }

  @Override
  public final List getArguments() {
    // Declares the three arguments in the same order as ROUTE's placeholders, each configured by a
    // Transform.
    return Lists.listOf(
        new NamedNavArgument[] {
          NamedNavArgumentKt.navArgument("clubIdOrSlug", new Transform(14)),
          NamedNavArgumentKt.navArgument("teamIdOrSlug", new Transform(15)),
          NamedNavArgumentKt.navArgument("source", new Transform(16))
        });
  }

  @Override
  public final String getBaseRoute() {
    return "club_screen";
  }

  @Override
  public final List getDeepLinks() {
    // The team pattern is registered with and without a trailing slash; the first pattern carries
    // only clubIdOrSlug.
    NavDeepLink[] links = new NavDeepLink[3];
    NavDeepLinkDslBuilder builder = new NavDeepLinkDslBuilder();
    builder.setUriPattern("https://live.clubs.example/club/{clubIdOrSlug}");
    links[0] = builder.build$navigation_common_release();
    NavDeepLinkDslBuilder builder1 = new NavDeepLinkDslBuilder();
    builder1.setUriPattern("https://live.clubs.example/web-app/clubs/{clubIdOrSlug}/teams/{teamIdOrSlug}");
    links[1] = builder1.build$navigation_common_release();
    NavDeepLinkDslBuilder builder2 = new NavDeepLinkDslBuilder();
    builder2.setUriPattern("https://live.clubs.example/web-app/clubs/{clubIdOrSlug}/teams/{teamIdOrSlug}/");
    links[2] = builder2.build$navigation_common_release();
    return Lists.listOf(links);
  }

  @Override
  public final String getRoute() {
    return ROUTE;
  }

  @Override
  public final Direction invoke(Object args) {
    // Inverse of argsFrom: a ScreenArgs is turned back into a route through direction, and any
    // other argument type fails the cast.
    ScreenArgs clubArgs = (ScreenArgs) args;
    return direction(clubArgs.clubIdOrSlug, clubArgs.teamIdOrSlug, clubArgs.source);
  }

  @Override
  public final String toString() {
    return "ClubScreenDestination";
  }
}
