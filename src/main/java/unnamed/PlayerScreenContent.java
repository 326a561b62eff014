/*
 * Holds every argument of a VideoPlayerHelpers.VideoPlayerScreen call, so the screen can be drawn
 * again later with only a Composer supplied. The constructor copies its parameters into final
 * fields in order. invoke passes them back unchanged together with the Composer and four flag
 * words, then returns UnitResult. Nothing is recomputed between calls, so each invocation sees the
 * values captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import co.eltemex.domain.models.ui.Stream;

public final class PlayerScreenContent implements SuspendFunction2 {
    public final ExoPlayer player;
    public final boolean playWhenReady;
    public final Modifier modifier;
    public final VideoSink state;
    public final Stream stream;
    public final SurfaceTarget layoutParams;
    public final int maxLines;
    public final boolean showControls;
    public final Callback2 playerSettings;
    public final UpperRight playerActions;
    public final Callback1 onPlayClick;
    public final VoidCallback onPauseClick;
    public final VoidCallback onSeekBack;
    public final VoidCallback onSeekForward;
    public final VoidCallback onFullscreen;
    public final VoidCallback onMute;
    public final VoidCallback onRetry;
    public final Callback1 onStreamSelected;
    public final ActionFunction onEvent;
    public final Callback1 onClose;
    public final VoidCallback onBack;
    public final boolean isLive;
    public final CommandFunction content;
    /**
     * Four flag words passed last to VideoPlayerScreen; changedFlags0 to changedFlags2 go through
     * IntUtils.updateChangedFlags, and changedFlags3 is passed as stored.
     */
    public final int changedFlags0;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;

    public PlayerScreenContent(ExoPlayer exoPlayer, boolean z, Modifier modifier2, VideoSink videoSink, Stream stream, SurfaceTarget layoutConfig, int i, boolean z2, Callback2 settings, UpperRight upperRight, Callback1 function1, VoidCallback voidCallback, VoidCallback voidCallback2, VoidCallback voidCallback3, VoidCallback voidCallback4, VoidCallback voidCallback5, VoidCallback voidCallback6, Callback1 function12, ActionFunction actionFunction, Callback1 function13, VoidCallback voidCallback7, boolean z3, CommandFunction suspendFunction2, int i2, int i3, int i4, int i5) {
        this.player = exoPlayer;
        this.playWhenReady = z;
        this.modifier = modifier2;
        this.state = videoSink;
        this.stream = stream;
        this.layoutParams = layoutConfig;
        this.maxLines = i;
        this.showControls = z2;
        this.playerSettings = settings;
        this.playerActions = upperRight;
        this.onPlayClick = function1;
        this.onPauseClick = voidCallback;
        this.onSeekBack = voidCallback2;
        this.onSeekForward = voidCallback3;
        this.onFullscreen = voidCallback4;
        this.onMute = voidCallback5;
        this.onRetry = voidCallback6;
        this.onStreamSelected = function12;
        this.onEvent = actionFunction;
        this.onClose = function13;
        this.onBack = voidCallback7;
        this.isLive = z3;
        this.content = suspendFunction2;
        this.changedFlags0 = i2;
        this.changedFlags1 = i3;
        this.changedFlags2 = i4;
        this.changedFlags3 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, and it is passed through as the composer
        // parameter.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the first flag word is set before conversion, so it is on in every
        // call whatever the stored value; for example, a stored 4 is passed on as 5.
        VideoPlayerHelpers.VideoPlayerScreen(this.player, this.playWhenReady, this.modifier, this.state, this.stream, this.layoutParams, this.maxLines, this.showControls, this.playerSettings, this.playerActions, this.onPlayClick, this.onPauseClick, this.onSeekBack, this.onSeekForward, this.onFullscreen, this.onMute, this.onRetry, this.onStreamSelected, this.onEvent, this.onClose, this.onBack, this.isLive, this.content, composer, IntUtils.updateChangedFlags(this.changedFlags0 | 1), IntUtils.updateChangedFlags(this.changedFlags1), IntUtils.updateChangedFlags(this.changedFlags2), this.changedFlags3);
        return UnitResult.INSTANCE;
    }
}
