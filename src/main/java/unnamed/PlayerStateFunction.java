package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import coil.compose.AsyncImagePainter$State$Error;
import coil.compose.AsyncImagePainter$State$Loading;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The callback behaviour depends on kind, and each kind reads its three arguments as different
 * types.
 */
public final class PlayerStateFunction implements Function1 {
   public final int kind;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   public PlayerStateFunction(int kind, Object firstArg, Object secondArg, Object thirdArg) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   @Override
   public final Object invoke(Object arg) {
      int index = 0;
      switch(this.kind) {
         case 0: {
            ImagePainter loadingPainter = (ImagePainter) this.firstArg;
            ImagePainter fallbackPainter = (ImagePainter) this.secondArg;
            ImagePainter errorPainter = (ImagePainter) this.thirdArg;
            PainterState state = (PainterState) arg;
            // Loading and Error states get a substitute painter only when one is supplied; every
            // other state is returned unchanged.
            if (state instanceof AsyncImagePainter$State$Loading) {
               if (loadingPainter != null) {
                  state = new AsyncImagePainter$State$Loading(loadingPainter);
               }
            } else if (state instanceof AsyncImagePainter$State$Error) {
               AsyncImagePainter$State$Error errorState = (AsyncImagePainter$State$Error) state;
               state = errorState;
               // A NullDataException error uses the fallback painter, and any other error uses the
               // error painter.
               if (errorState.result.throwable instanceof NullDataException) {
                  if (fallbackPainter != null) {
                     state = AsyncImagePainter$State$Error.copy(errorState, fallbackPainter);
                  }
               } else if (errorPainter != null) {
                  state = AsyncImagePainter$State$Error.copy(errorState, errorPainter);
               }
            }

            return state;
         }
         case 1: {
            ExoPlayer player = (ExoPlayer) this.firstArg;
            PlayerViewModel viewModel = (PlayerViewModel) this.secondArg;
            MutableState flagState = (MutableState) this.thirdArg;
            boolean flag;
            // The flag is true only when the received value is below 30 and the player is playing.
            if (((Long) arg).longValue() < 30L && ((ExoPlayerImpl) player).isPlaying()) {
               flag = true;
            } else {
               flag = false;
            }

            flagState.setValue(Boolean.valueOf(flag));
            // The flag is read back from flagState, so the saved UiState holds exactly what the
            // state holds.
            Boolean value = (Boolean) flagState.getValue();
            value.getClass();
            MutatableFlow stateStore = viewModel.stateStore;
            UiState current = (UiState) viewModel.viewState.flow.getValue();
            stateStore.save(UiState.copy(current, false, null, null, value, null, 23), "VIEW_STATE");
            return Unit.INSTANCE;
         }
         case 2: {
            ExoPlayer player = (ExoPlayer) this.firstArg;
            PlayerView view = (PlayerView) this.secondArg;
            MutableState state = (MutableState) this.thirdArg;
            ((ExoScope) arg).getClass();
            return new DisposeCallback(5, player, view, state);
         }
         default: {
            ExoPlayer player = (ExoPlayer) this.firstArg;
            Context context = (Context) this.secondArg;
            MutableState state = (MutableState) this.thirdArg;
            ((ExoScope) arg).getClass();
            // The observer is registered before playback starts, and the returned callback
            // receives it together with the player.
            VisibilityObserver observer = new VisibilityObserver(state);
            ((ExoPlayerImpl) player).listeners.add(observer);
            ExoPlayerImpl impl = (ExoPlayerImpl) player;
            impl.setRepeatMode(2);
            // The volume of 0 mutes this clip.
            impl.setVolume(0.0F);
            // bundled raw resource, addressed by its numeric id
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/2131886082");
            uri.getClass();
            int unusedVersion = MediaRequest.VERSION;
            ClipSettingsBuilder clipBuilder = new ClipSettingsBuilder();
            ListCursor unusedCursor = ImmutableLists.EMPTY_CURSOR;
            ImmutableArray unusedEmpty = ImmutableArray.EMPTY;
            List streamKeys = Collections.EMPTY_LIST;
            ImmutableArray subtitles = ImmutableArray.EMPTY;
            MediaBuilder liveBuilder = new MediaBuilder();
            MediaFactory requestDefaults = MediaFactory.EMPTY;
            PlaybackLocation location = new PlaybackLocation(uri, null, null, streamKeys, subtitles, -9223372036854775807L);
            ImmutableArray requests = ImmutableLists.of(new MediaRequest("", new MediaSourceHolder(clipBuilder), location, new MediaSourceConfig(liveBuilder), MediaDefaults.EMPTY, requestDefaults));
            // Checks the calling thread before the player's media sources are changed.
            impl.verifyThread();
            ArrayList sources = new ArrayList();

            // requests holds a single request, so exactly one media source is created.
            for (; index < requests.size; index++) {
               sources.add(impl.mediaSourceFactory.createMediaSource((MediaRequest) requests.get(index)));
            }

            impl.setMediaSources(sources);
            impl.prepare();
            return new PlayerDisposeCallback(21, player, observer);
         }
      }
   }
}
