package unnamed;

import android.os.Bundle;

import java.util.List;

public final class FullScreenVideoScreenDestination extends NavDestinationBase implements NavDestination {
   public static final FullScreenVideoScreenDestination INSTANCE;
   public static final String ROUTE_PATTERN;

   static {
      INSTANCE = new FullScreenVideoScreenDestination();
      ROUTE_PATTERN = StringBuilderHelper.routePattern
         (
                 "full_screen_video_screen",
                 "/{playStreamId}/{playbackPosition}/{hasVideoStarted}/{videoSessionId}/{numSecondsWatched}?rotationCooldown={rotationCooldown}"
         );
   }

   public static NavRoute createRoute(
           String playStreamId,
           int playbackPosition,
           boolean hasVideoStarted,
           String videoSessionId,
           int numSecondsWatched,
           boolean rotationCooldown
   ) {
      videoSessionId.getClass();
      String encodedPlayStreamId = UriEncoder.encode("playStreamId", playStreamId);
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
      String encodedVideoSessionId = UriEncoder.encode("videoSessionId", videoSessionId);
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
      StringBuilder builder = RouteBuilder.startRoute("full_screen_video_screen/", encodedPlayStreamId, "/", encodedPlaybackPosition, "/");
      StringBuilderHelper.finishRoute(builder, encodedHasVideoStarted, "/", encodedVideoSessionId, "/");
      String route = StringBuilders.finishRoute(builder, encodedNumSecondsWatched, "?rotationCooldown=", encodedRotationCooldown);
      return new NavRoute(route);
   }

   @Override
   public final Object argsFrom(Bundle bundle) {
      NavTypeBase stringType = NavTypes.STRING_TYPE;
      String playStreamId;
      if (bundle != null) {
         playStreamId = (String)stringType.getValue("playStreamId", bundle);
      } else {
         playStreamId = null;
      }

      if (playStreamId != null) {
         Object positionValue;
         Integer playbackPosition;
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
                  videoSessionId = (String)stringType.getValue("videoSessionId", bundle);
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
                        ArgumentErrors.reportMissing("'rotationCooldown' argument is not mandatory and not nullable but was not present!");
                        return null;
                     }
                  } else {
                     ArgumentErrors.reportMissing("'numSecondsWatched' argument is mandatory, but was not present!");
                     return null;
                  }
               } else {
                  ArgumentErrors.reportMissing("'videoSessionId' argument is mandatory, but was not present!");
                  return null;
               }
            } else {
               ArgumentErrors.reportMissing("'hasVideoStarted' argument is mandatory, but was not present!");
               return null;
            }
         } else {
            ArgumentErrors.reportMissing("'playbackPosition' argument is mandatory, but was not present!");
            return null;
         }
      } else {
         ArgumentErrors.reportMissing("'playStreamId' argument is mandatory, but was not present!");
         return null;
      }
   }

   @Override
   public final void Content(ContentScope scope, Composer composer, int changed) {
      scope.getClass();
      composer.startRestartGroup(-543332778);
      byte scopeChanged;
      if (composer.changed(scope)) {
         scopeChanged = 4;
      } else {
         scopeChanged = 2;
      }

      int dirty = scopeChanged | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ViewModelComposables.ProvideViewModel(scope.getViewModelStore(), ComposeUtils.rememberWith(scope, CreationDefaults.DEFAULT, composer), null, null, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate update = composer.endRestartGroup();
      if (update != null) {
         update.block = new ContentLambda(this, scope, changed, 23);
      }
   }

   @Override
   public final List getArguments() {
      return
         ComposeUtils.listOf(
                 new NamedNavArgument[]{
                    ArgumentFactory.named("playStreamId", new Mapper(3)),
                    ArgumentFactory.named("playbackPosition", new Mapper(4)),
                    ArgumentFactory.named("hasVideoStarted", new Mapper(5)),
                    ArgumentFactory.named("videoSessionId", new Mapper(6)),
                    ArgumentFactory.named("numSecondsWatched", new Mapper(7)),
                    ArgumentFactory.named("rotationCooldown", new Mapper(8))
                 }
         );
   }

   @Override
   public final String getBaseRoute() {
      return "full_screen_video_screen";
   }

   @Override
   public final String getRoute() {
      return ROUTE_PATTERN;
   }

   @Override
   public final RouteBase invoke(Object value) {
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
