/*
 * Navigation destination for a screen that takes a club id and a Club object. createRoute and
 * invoke turn those two values into a concrete path that fits the route pattern. argsFrom reads
 * them back from a Bundle or a SavedStateHandle into an e9 pair, and getArguments declares both
 * arguments in the pattern's placeholder order. Content draws the screen inside a Compose restart
 * group. The single INSTANCE holds no mutable state, so each method depends only on its inputs.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;

import co.eltemex.domain.models.ui.Club;

import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType;
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType;
import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.scope.DestinationScopeKt;
import com.ramcosta.composedestinations.spec.BaseRoute;
import com.ramcosta.composedestinations.spec.Direction;

import java.util.Base64;
import java.util.List;

public final class AdminClubSettingsScreenDestination extends BaseRoute implements ScreenSpec {
  public static final AdminClubSettingsScreenDestination INSTANCE = new AdminClubSettingsScreenDestination();


  /**
   * Pattern that concrete paths are matched against; the placeholder names must equal the argument
   * names used in getArguments and argsFrom.
   */
  public static final String route = "admin_club_settings_screen".concat("/{clubId}/{club}");

  /**
   * Both arguments are required: the getClass calls throw NullPointerException on null before any
   * encoding starts.
   */
  public static Direction createRoute(String clubId, Club club) {
      clubId.getClass();
      club.getClass();

      // An empty argument is written as a marker so the path segment is not lost.
      String encodedClubId = "{clubId}".equals(clubId)
              ? "".concat(Uri.encode(clubId))
              : (clubId.length() == 0 ? "%02%03" : Uri.encode(clubId));

      ClubNavType.INSTANCE.getClass();
      String serializedName = Club.class.getName();

      // Serializes club by writing it into a pooled Parcel and taking the raw bytes. marshall must
      // come before recycle, because the recycled parcel goes back to the pool and must not be
      // touched afterwards.
      Parcel parcel = Parcel.obtain();
      parcel.getClass();
      club.writeToParcel(parcel, 0);
      byte[] marshalledBytes = parcel.marshall();
      parcel.recycle();

      marshalledBytes.getClass();
      // URL-safe Base64 keeps the binary bytes as text; for example, the bytes 1, 2, 3 become
      // AQID.
      String encodedBytes = Base64.getUrlEncoder().encodeToString(marshalledBytes);
      encodedBytes.getClass();

      // Class name and payload are joined with '@' and then percent-encoded, so the whole value
      // stays inside one path segment; with payload AQID the '@' becomes %40.
      String encodedSerializedName = Uri.encode(serializedName + '@' + encodedBytes);
      encodedSerializedName.getClass();

      // Segment order must match the route pattern: club id first, then the encoded club.
      String path = "admin_club_settings_screen/" + encodedClubId + "/" + encodedSerializedName;
      return new RouteDirection(path);
  }
  
  @Override
  public final Object argsFrom(Bundle bundle) {
      // A null bundle is treated the same as a missing argument.
      String clubId = (String) (bundle != null ? DestinationsStringNavType.INSTANCE.get(bundle, "clubId") : null);

      // The return null after ComposeErrors.fail runs only if that call returns.
      if (clubId == null) {
          ComposeErrors.fail("'clubId' argument is mandatory, but was not present!");
          return null;
      }


      ClubNavType.INSTANCE.getClass();
      String key = "club";
      // Unlike the saved-state overload, this overload reads the club directly as a Parcelable
      // under the key club.
      Object paramValue = (bundle != null) ? (Club) bundle.getParcelable(key) : null;

      if (paramValue == null) {
          ComposeErrors.fail("'club' argument is mandatory, but was not present!");
          return null;
      }

      // The pair order (id, club) is what invoke later reads back as fields a and b.
      return new e9(clubId, (Club) paramValue);
  }

  /** The same arguments from the entry's saved state (as the view model reads them). */
  @Override
  public final Object argsFrom(SavedStateHandle handle) {
      // Both values are read before the check, so one message covers either one being absent.
      String clubId = DestinationsStringNavType.INSTANCE.get(handle, "clubId");
      Club club = ClubNavType.INSTANCE.get(handle, "club");
      if (clubId == null || club == null) {
          ComposeErrors.fail("'clubId' and 'club' arguments are mandatory, but were not present!");
          return null;
      }
      return new e9(clubId, club);
  }

  @Override
  public final void Content(DestinationScope scope, Composer composer, int changed) {
     scope.getClass();
     composer.startRestartGroup(87385366);
  
     // Bit 4 marks scope as changed and bit 2 as unchanged, and both are merged with the caller's
     // bits. Example: with changed = 0 and an unchanged scope, flags is 2 and flags & 3 is 2, so
     // the body may be skipped. With a changed scope, flags is 4 and the body runs.
     int flags = (composer.changed(scope) ? 4 : 2) | changed;
     if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
        // Hands the destination's navigator and a Boolean result-back navigator to u79.a.
        u79.a(scope.getDestinationsNavigator(), DestinationScopeKt.resultBackNavigator(scope, DestinationsBooleanNavType.INSTANCE, composer, 0), null, null, composer, 0);
     } else {
        composer.skipToGroupEnd();
     }
  
     // Registering RestartLambda lets Compose call Content again with the same scope and changed
     // bits when this group is invalidated.
     ScopeUpdateScope updateScope = composer.endRestartGroup();
     if (updateScope != null) {
        RestartLambda callback = new RestartLambda(this, scope, changed, 4);
        updateScope.updateScope(callback);
     }
  }

  @Override
  public final List getArguments() {
      // Order follows the route pattern, clubId then club; each Transform variant is the builder
      // for its argument.
      NamedNavArgument[] args = new NamedNavArgument[2];
  
      Transform transform1 = new Transform(1);
      String name1 = "clubId";
      NamedNavArgument nav1 = NamedNavArgumentKt.navArgument(name1, transform1);
      args[0] = nav1;
  
      Transform transform2 = new Transform(2);
      String name2 = "club";
      NamedNavArgument nav2 = NamedNavArgumentKt.navArgument(name2, transform2);
      args[1] = nav2;
  
      return Lists.listOf(args);
  }

  @Override
  public final String getBaseRoute() {
     // Route prefix without the placeholder segments; createRoute writes the same literal.
     return "admin_club_settings_screen";
  }

  @Override
  public final String getRoute() {
     return route;
  }

  @Override
  public final Direction invoke(Object arg) {
     // Accepts only an e9; any other type throws ClassCastException.
     e9 args = (e9) arg;
     return AdminClubSettingsScreenDestination.createRoute(args.a, args.b);
  }

  @Override
  public final String toString() {
     return "AdminClubSettingsScreenDestination";
  }
}
