/*
 * Navigation destination for a full screen video screen, built on the Compose Destinations
 * library. createRoute and invoke turn six arguments into a route that matches ROUTE_PATTERN, and
 * getArguments declares those arguments for the navigation graph. The two argsFrom overloads read
 * them back from a Bundle or a SavedStateHandle into FullScreenVideoArgs and fail on the first
 * absent one. Content calls ProvideViewModel with the destination's navigator and a result
 * back-navigator typed with the Int nav type.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;

import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType;
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType;
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType;
import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.scope.DestinationScopeKt;
import com.ramcosta.composedestinations.spec.BaseRoute;
import com.ramcosta.composedestinations.spec.Direction;

import java.util.List;

public final class FullScreenVideoScreenDestination extends BaseRoute implements ScreenSpec {
   /**
    * Single shared instance; callers use the destination through it.
    */
   public static final FullScreenVideoScreenDestination INSTANCE;
   /**
    * The first five arguments are path segments and rotationCooldown is a query parameter, in the
    * same order createRoute writes them.
    */
   public static final String ROUTE_PATTERN;

   static {
      INSTANCE = new FullScreenVideoScreenDestination();
      ROUTE_PATTERN = "full_screen_video_screen".concat
         (
                 "/{playStreamId}/{playbackPosition}/{hasVideoStarted}/{videoSessionId}/{numSecondsWatched}?rotationCooldown={rotationCooldown}"
         );
   }

   /**
    * Builds the concrete route in ROUTE_PATTERN order. For example, position 30, started true, 12
    * seconds watched and cooldown false give
    * full_screen_video_screen/{id}/30/true/{session}/12?rotationCooldown=false, with both ids in
    * the form serializeValue produces.
    */
   public static Direction createRoute(
           String playStreamId,
           int playbackPosition,
           boolean hasVideoStarted,
           String videoSessionId,
           int numSecondsWatched,
           boolean rotationCooldown
   ) {
      // Throws NullPointerException when videoSessionId is null, before any part of the route is
      // built.
      videoSessionId.getClass();
      // String arguments are serialized through the string nav type, while ints and booleans are
      // written with String.valueOf.
      String encodedPlayStreamId = DestinationsStringNavType.INSTANCE.serializeValue("playStreamId", playStreamId);
      String positionString = String.valueOf(playbackPosition);
      if (positionString == null) {
         positionString = "";
      }

      String encodedPlaybackPosition = positionString;
      String startedString = String.valueOf(hasVideoStarted);
      if (startedString == null) {
         startedString = "";
      }

      String encodedHasVideoStarted = startedString;
      String encodedVideoSessionId = DestinationsStringNavType.INSTANCE.serializeValue("videoSessionId", videoSessionId);
      String watchedString = String.valueOf(numSecondsWatched);
      if (watchedString == null) {
         watchedString = "";
      }

      String encodedNumSecondsWatched = watchedString;
      String cooldownString = String.valueOf(rotationCooldown);
      if (cooldownString == null) {
         cooldownString = "";
      }

      String encodedRotationCooldown = cooldownString;
      // The segment order here must stay in step with ROUTE_PATTERN and with the keys argsFrom
      // reads, or parsing puts values in the wrong fields.
      StringBuilder builder = StringBuilders.startWith("full_screen_video_screen/", encodedPlayStreamId, "/", encodedPlaybackPosition, "/");
      StringBuilders.append(builder, encodedHasVideoStarted, "/", encodedVideoSessionId, "/");
      String route = StringBuilders.append(builder, encodedNumSecondsWatched, "?rotationCooldown=", encodedRotationCooldown).toString();
      return new RouteDirection(route);
   }

   @Override
   public final Object argsFrom(Bundle bundle) {
      DestinationsStringNavType stringType = DestinationsStringNavType.INSTANCE;
      String playStreamId;
      if (bundle != null) {
         // String arguments go through the string nav type's get, while the int and boolean ones
         // are read with bundle.get and a type check.
         playStreamId = (String)stringType.get(bundle, "playStreamId");
      } else {
         playStreamId = null;
      }

      if (playStreamId != null) {
         Object positionValue;
         Integer playbackPosition;
         // A value counts only when it has the exact boxed type; e.g. a Long stored under
         // playbackPosition is treated as absent.
         if (bundle != null && (positionValue = bundle.get("playbackPosition")) instanceof Integer) {
            playbackPosition = (Integer)positionValue;
         } else {
            playbackPosition = null;
         }

         if (playbackPosition != null) {
            int position = playbackPosition;
            Object startedValue;
            Boolean hasVideoStarted;
            if (bundle != null && (startedValue = bundle.get("hasVideoStarted")) instanceof Boolean) {
               hasVideoStarted = (Boolean)startedValue;
            } else {
               hasVideoStarted = null;
            }

            if (hasVideoStarted != null) {
               boolean started = hasVideoStarted;
               String videoSessionId;
               if (bundle != null) {
                  videoSessionId = (String)stringType.get(bundle, "videoSessionId");
               } else {
                  videoSessionId = null;
               }

               if (videoSessionId != null) {
                  Object watchedValue;
                  Integer numSecondsWatched;
                  if (bundle != null && (watchedValue = bundle.get("numSecondsWatched")) instanceof Integer) {
                     numSecondsWatched = (Integer)watchedValue;
                  } else {
                     numSecondsWatched = null;
                  }

                  if (numSecondsWatched != null) {
                     int secondsWatched = numSecondsWatched;
                     Object cooldownValue;
                     Boolean rotationCooldown;
                     if (bundle != null && (cooldownValue = bundle.get("rotationCooldown")) instanceof Boolean) {
                        rotationCooldown = (Boolean)cooldownValue;
                     } else {
                        rotationCooldown = null;
                     }

                     if (rotationCooldown != null) {
                        boolean cooldown = rotationCooldown;
                        return
                           new FullScreenVideoArgs(playStreamId, position, started, videoSessionId, secondsWatched, cooldown);
                     } else {
                        // Each fail call is followed by return null, so the caller receives null
                        // if fail returns instead of throwing.
                        ComposeErrors.fail("'rotationCooldown' argument is not mandatory and not nullable but was not present!");
                        return null;
                     }
                  } else {
                     ComposeErrors.fail("'numSecondsWatched' argument is mandatory, but was not present!");
                     return null;
                  }
               } else {
                  ComposeErrors.fail("'videoSessionId' argument is mandatory, but was not present!");
                  return null;
               }
            } else {
               ComposeErrors.fail("'hasVideoStarted' argument is mandatory, but was not present!");
               return null;
            }
         } else {
            ComposeErrors.fail("'playbackPosition' argument is mandatory, but was not present!");
            return null;
         }
      } else {
         ComposeErrors.fail("'playStreamId' argument is mandatory, but was not present!");
         return null;
      }
   }

   /** The same arguments from the entry's saved state (as the view model reads them). */
   @Override
   public final Object argsFrom(SavedStateHandle handle) {
      String playStreamId = DestinationsStringNavType.INSTANCE.get(handle, "playStreamId");
      Integer playbackPosition = DestinationsIntNavType.INSTANCE.get(handle, "playbackPosition");
      Boolean hasVideoStarted = DestinationsBooleanNavType.INSTANCE.get(handle, "hasVideoStarted");
      String videoSessionId = DestinationsStringNavType.INSTANCE.get(handle, "videoSessionId");
      Integer numSecondsWatched = DestinationsIntNavType.INSTANCE.get(handle, "numSecondsWatched");
      Boolean rotationCooldown = DestinationsBooleanNavType.INSTANCE.get(handle, "rotationCooldown");
      // All six values are read first and then checked in route order, so the argument reported is
      // the first missing one, as in the Bundle overload.
      if (playStreamId == null) {
         return ComposeErrors.fail("'playStreamId' argument is mandatory, but was not present!");
      } else if (playbackPosition == null) {
         return ComposeErrors.fail("'playbackPosition' argument is mandatory, but was not present!");
      } else if (hasVideoStarted == null) {
         return ComposeErrors.fail("'hasVideoStarted' argument is mandatory, but was not present!");
      } else if (videoSessionId == null) {
         return ComposeErrors.fail("'videoSessionId' argument is mandatory, but was not present!");
      } else if (numSecondsWatched == null) {
         return ComposeErrors.fail("'numSecondsWatched' argument is mandatory, but was not present!");
      } else if (rotationCooldown == null) {
         return ComposeErrors.fail("'rotationCooldown' argument is not mandatory and not nullable but was not present!");
      }
      // Reached only when every value is non-null, so the unboxing here cannot throw.
      return new FullScreenVideoArgs(playStreamId, playbackPosition, hasVideoStarted, videoSessionId, numSecondsWatched, rotationCooldown);
   }

   @Override
   public final void Content(DestinationScope scope, Composer composer, int changed) {
      // A null scope throws NullPointerException before any group is started.
      scope.getClass();
      composer.startRestartGroup(-543332778);
      byte scopeChanged;
      if (composer.changed(scope)) {
         scopeChanged = 4;
      } else {
         scopeChanged = 2;
      }

      int dirty = scopeChanged | changed;
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // The content receives the destination's navigator and a result back-navigator built with
         // the Int nav type, so results returned through it are ints.
         ViewModelComposables.ProvideViewModel(scope.getDestinationsNavigator(), DestinationScopeKt.resultBackNavigator(scope, DestinationsIntNavType.INSTANCE, composer, 0), null, null, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing can trigger recomposition. Otherwise a
      // RestartLambda is registered to re-run Content with this destination, the same scope and
      // the original changed bits.
      ScopeUpdateScope update = composer.endRestartGroup();
      if (update != null) {
         update.updateScope(new RestartLambda(this, scope, changed, 23));
      }
   }

   /**
    * Declares the six arguments in route order; each Transform instance is passed as that
    * argument's builder block.
    */
   @Override
   public final List getArguments() {
      return
         Lists.listOf(
                 new NamedNavArgument[]{
                    NamedNavArgumentKt.navArgument("playStreamId", new Transform(3)),
                    NamedNavArgumentKt.navArgument("playbackPosition", new Transform(4)),
                    NamedNavArgumentKt.navArgument("hasVideoStarted", new Transform(5)),
                    NamedNavArgumentKt.navArgument("videoSessionId", new Transform(6)),
                    NamedNavArgumentKt.navArgument("numSecondsWatched", new Transform(7)),
                    NamedNavArgumentKt.navArgument("rotationCooldown", new Transform(8))
                 }
         );
   }

   /**
    * Route name without placeholders; createRoute writes it as the prefix of every concrete route.
    */
   @Override
   public final String getBaseRoute() {
      return "full_screen_video_screen";
   }

   @Override
   public final String getRoute() {
      return ROUTE_PATTERN;
   }

   /**
    * Turns a FullScreenVideoArgs into its Direction through createRoute; any other argument type
    * throws ClassCastException.
    */
   @Override
   public final Direction invoke(Object value) {
      FullScreenVideoArgs args = (FullScreenVideoArgs)value;
      return
         createRoute(
                 args.playStreamId,
                 args.playbackPosition,
                 args.hasVideoStarted,
                 args.videoSessionId,
                 args.numSecondsWatched,
                 args.rotationCooldown
         );
   }

   @Override
   public final String toString() {
      return "FullScreenVideoScreenDestination";
   }
}
