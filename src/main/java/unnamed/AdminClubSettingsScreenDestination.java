package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import co.eltemex.domain.models.ui.Club;

import java.util.Base64;
import java.util.List;

public final class AdminClubSettingsScreenDestination extends s70 implements lz7 {
  public static final AdminClubSettingsScreenDestination INSTANCE = new AdminClubSettingsScreenDestination();


  public static final String route = StringBuilderHelper.j("admin_club_settings_screen", "/{clubId}/{club}");

  public static at1 createRoute(String clubId, Club club) {
      clubId.getClass();
      club.getClass();

      // An empty argument is written as a marker so the path segment is not lost.
      String encodedClubId = "{clubId}".equals(clubId)
              ? "".concat(Uri.encode(clubId))
              : (clubId.length() == 0 ? "%02%03" : Uri.encode(clubId));

      h79.c.getClass();
      String serializedName = Club.class.getName();

      Parcel parcel = Parcel.obtain();
      parcel.getClass();
      club.writeToParcel(parcel, 0);
      byte[] marshalledBytes = parcel.marshall();
      parcel.recycle();

      marshalledBytes.getClass();
      String encodedBytes = Base64.getUrlEncoder().encodeToString(marshalledBytes);
      encodedBytes.getClass();

      String encodedSerializedName = Uri.encode(serializedName + '@' + encodedBytes);
      encodedSerializedName.getClass();

      String path = "admin_club_settings_screen/" + encodedClubId + "/" + encodedSerializedName;
      return new at1(path);
  }
  
  @Override
  public final Object argsFrom(Bundle bundle) {
      String clubId = (String) (bundle != null ? NavTypeBase.j.a("clubId", bundle) : null);

      if (clubId == null) {
          IntCounter.i("'clubId' argument is mandatory, but was not present!");
          return null;
      }


      h79.c.getClass();
      String key = "club";
      Object paramValue = (bundle != null) ? (Club) bundle.getParcelable(key) : null;

      if (paramValue == null) {
          IntCounter.i("'club' argument is mandatory, but was not present!");
          return null;
      }

      return new e9(clubId, (Club) paramValue);
  }

  @Override
  public final void Content(cm scope, pw2 composer, int changed) {
     scope.getClass();
     composer.b0(87385366);
  
     int flags = (composer.f(scope) ? 4 : 2) | changed;
     if (composer.Q(flags & 1, (flags & 3) != 2)) {
        u79.a(scope.b(), pj8.L(scope, hr1.m, composer), null, null, composer, 0);
     } else {
        composer.T();
     }
  
     ScopeUpdate updateScope = composer.t();
     if (updateScope != null) {
        s callback = new s(this, scope, changed, 4);
        updateScope.d = callback;
     }
  }

  @Override
  public final List getArguments() {
      b25[] args = new b25[2];
  
      Transform transform1 = new Transform(1);
      String name1 = "clubId";
      b25 nav1 = wz2.L(name1, transform1);
      args[0] = nav1;
  
      Transform transform2 = new Transform(2);
      String name2 = "club";
      b25 nav2 = wz2.L(name2, transform2);
      args[1] = nav2;
  
      return pj8.C(args);
  }

  @Override
  public final String getBaseRoute() {
     return "admin_club_settings_screen";
  }

  @Override
  public final String getRoute() {
     return route;
  }

  @Override
  public final ys1 invoke(Object arg) {
     e9 args = (e9) arg;
     return AdminClubSettingsScreenDestination.createRoute(args.a, args.b);
  }

  @Override
  public final String toString() {
     return "AdminClubSettingsScreenDestination";
  }
}
