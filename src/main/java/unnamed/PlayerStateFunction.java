/*
 * One Function1 that does one of three player jobs chosen by kind, with the three captured values
 * cast differently per kind. Kind 1 takes a Long and sets a flag state to true only when the value
 * is below 30 and the player is playing, then saves that flag into the VideoSink view state. Kind
 * 2 and the default act as disposable-effect bodies. Kind 2 just returns a DisposeCallback over
 * the player, view and state. The default attaches a listener, sets up a muted player on a single
 * bundled media item, prepares it, and returns a PlayerDisposeCallback holding the player and
 * listener.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.MediaMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
         case 1: {
            ExoPlayer player = (ExoPlayer) this.firstArg;
            VideoSink viewModel = (VideoSink) this.secondArg;
            MutableState flagState = (MutableState) this.thirdArg;
            boolean flag;
            // Example: 12 while playing gives true; 45, or any value while paused, gives false.
            if (((Long) arg).longValue() < 30L && player.isPlaying()) {
               flag = true;
            } else {
               flag = false;
            }

            flagState.setValue(Boolean.valueOf(flag));
            // The flag is read back from the state, so the saved value is what the state now
            // holds.
            Boolean value = (Boolean) flagState.getValue();
            value.getClass();
            MutatableFlow stateStore = viewModel.stateStore;
            VideoSinkState current = (VideoSinkState) viewModel.viewState.flow.getValue();
            // Derives the next view state with copyWith from the current viewState value and the
            // flag, then saves it under the key VIEW_STATE.
            stateStore.save(VideoSinkState.copyWith(current, false, null, null, value, null, 23), "VIEW_STATE");
            return Unit.INSTANCE;
         }
         case 2: {
            ExoPlayer player = (ExoPlayer) this.firstArg;
            PlayerView view = (PlayerView) this.secondArg;
            MutableState state = (MutableState) this.thirdArg;
            ((DisposableEffectScope) arg).getClass();
            return new DisposeCallback(5, player, view, state);
         }
         default: {
            ExoPlayer player = (ExoPlayer) this.firstArg;
            Context context = (Context) this.secondArg;
            MutableState state = (MutableState) this.thirdArg;
            ((DisposableEffectScope) arg).getClass();
            // The listener is added before the media is set and prepare runs, so it is already
            // attached when loading starts.
            VisibilityObserver observer = new VisibilityObserver(state);
            player.addListener(observer);
            ExoPlayer impl = player;
            impl.setRepeatMode(2);
            // Volume 0.0 mutes playback.
            impl.setVolume(0.0F);
            // bundled raw resource, addressed by its numeric id
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/2131886082");
            uri.getClass();
            int unusedVersion = MediaLibraryInfo.VERSION_INT;
            MediaItem.ClippingConfiguration.Builder clipBuilder = new MediaItem.ClippingConfiguration.Builder();
            ListCursor unusedCursor = ImmutableLists.EMPTY_CURSOR;
            ImmutableArray unusedEmpty = ImmutableArray.EMPTY;
            List streamKeys = Collections.EMPTY_LIST;
            ImmutableArray subtitles = ImmutableArray.EMPTY;
            MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
            MediaItem.RequestMetadata requestDefaults = MediaItem.RequestMetadata.EMPTY;
            // Wraps the uri with empty stream keys and subtitles. The media item built from it
            // gets empty metadata and default request metadata.
            PlaybackLocation location = new PlaybackLocation(uri, null, null, streamKeys, subtitles, -9223372036854775807L);
            ImmutableArray requests = ImmutableLists.of(PlaybackLocation.mediaItem("", clipBuilder, location, liveBuilder, MediaMetadata.EMPTY, requestDefaults));
            ArrayList sources = new ArrayList();

            // Copies the one-element immutable list into an ArrayList for setMediaItems.
            for (; index < requests.size; index++) {
               sources.add((MediaItem) requests.get(index));
            }

            impl.setMediaItems(sources);
            impl.prepare();
            // The returned callback keeps both the player and the observer added above.
            return new PlayerDisposeCallback(21, player, observer);
         }
      }
   }
}
