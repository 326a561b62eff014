package unnamed;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import timber.log.Timber;

/**
 * One class holding four bodies selected by label: 0 starts screen tasks, 1 handles dismiss
 * events, 2 reacts to resume on the match details screen, and any other label drives the player
 * from lifecycle events.
 */
public final class PlayerLifecycleContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    public final int label;
    public Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Label 0 only; target stays unset until create stores the scope there.
     */
    public PlayerLifecycleContinuation(ScreenController controller, ScreenState state, AnimationState animationState, UiActionTask task, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.firstArg = controller;
        this.secondArg = state;
        this.thirdArg = animationState;
        this.fourthArg = task;
    }

    /**
     * For labels 1 and above; the argument types for each label are the casts used in create.
     */
    public PlayerLifecycleContinuation(Object target, Object first, Object second, Object third, MutableState fourth, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.target = target;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int n = this.label;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (n) {
            case 0: {
                PlayerLifecycleContinuation playerLifecycleContinuation = new PlayerLifecycleContinuation((ScreenController)first, (ScreenState)second, (AnimationState)third, (UiActionTask)fourth, continuation);
                // Only label 0 keeps the passed value, as the target that invokeSuspend later
                // casts to CoroutineScope.
                playerLifecycleContinuation.target = value;
                return playerLifecycleContinuation;
            }
            case 1:
                // Labels 1 and above ignore the passed value and carry over the current target.
                return new PlayerLifecycleContinuation((ScreenEvent)this.target, (VoidCallback)first, (VoidCallback)second, (VoidCallback)third, (MutableState)fourth, continuation, 1);
            case 2:
                return new PlayerLifecycleContinuation((MatchDetailsViewState)this.target, (MutableState)first, (MutableState)second, (MutableState)third, (PlaybackController)fourth, continuation, 2);
            default:
                return new PlayerLifecycleContinuation((PlayerView)this.target, (ExoPlayer)first, (MutableState)second, (MutableState)third, (MutableState)fourth, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int n = this.label;
        Unit unit = Unit.a;
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        Continuation continuation = (Continuation)completion;
        switch (n) {
            case 0:
                return ((PlayerLifecycleContinuation)this.create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1: {
                ((PlayerLifecycleContinuation)this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((PlayerLifecycleContinuation)this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((PlayerLifecycleContinuation)this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                CoroutineUtils.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope)this.target;
                ScreenController controller = (ScreenController)this.firstArg;
                ScreenState state = (ScreenState)this.secondArg;
                AnimationState animationState = (AnimationState)this.thirdArg;
                // Both launches start without waiting, and only the second job is returned.
                LaunchHelper.launch(coroutineScope, null, null, new ScreenSetupTask(controller, state, animationState, null, 6), 3);
                UiActionTask task = (UiActionTask)this.fourthArg;
                return LaunchHelper.launch(coroutineScope, null, null, new ListEntry(controller, task, null, 10), 3);
            }
            case 1:
                CoroutineUtils.throwOnFailure(result);
                // Only a DismissEvent runs the dismiss action; any other event does nothing.
                if ((ScreenEvent)this.target instanceof DismissEvent) {
                    ComposeHelpers2.onDismissAction((VoidCallback)this.firstArg, (VoidCallback)this.secondArg, (VoidCallback)this.thirdArg, (MutableState)this.fourthArg);
                }
                return Unit.a;
            case 2: {
                MatchDetailsViewState matchDetailsViewState = (MatchDetailsViewState)this.target;
                CoroutineUtils.throwOnFailure(result);
                // Acts only when the observed lifecycle value is ON_RESUME.
                if ((LifecycleEvent)((MutableState)this.firstArg).getValue() == LifecycleEvent.ON_RESUME) {
                    Timber.a.b("MatchDetailsScreen is in the foreground (resumed)");
                    // An active stream sets the second state to true.
                    if (StreamStates.isActive(matchDetailsViewState.streamState)) {
                        ((MutableState)this.secondArg).setValue(Boolean.TRUE);
                    }
                    // Seeks to the stored playback position only while the third state is true.
                    if ((Boolean)((MutableState)this.thirdArg).getValue()) {
                        ((PlaybackController)this.fourthArg).seekTo(matchDetailsViewState.playbackPosition);
                    }
                }
                return Unit.a;
            }
            default: {
                CoroutineUtils.throwOnFailure(result);
                // The lifecycle event is read from the second state; the third state keeps a flag
                // between pause and resume.
                LifecycleEvent event = (LifecycleEvent)((MutableState)this.secondArg).getValue();
                switch (event) {
                    case ON_RESUME: {
                        // A GLSurfaceView needs onResume and onPause forwarded from the host
                        // lifecycle.
                        View surfaceView = ((PlayerView)this.target).t;
                        if (surfaceView instanceof GLSurfaceView) {
                            ((GLSurfaceView)surfaceView).onResume();
                        }
                        ExoPlayer player = (ExoPlayer)this.firstArg;
                        // Passes the flag saved at pause to O, then calls D.
                        boolean bl = (Boolean)((MutableState)this.thirdArg).getValue();
                        ((ExoPlayerImpl)player).O(bl);
                        ((ExoPlayerImpl)(ExoPlayer)this.firstArg).D();
                        break;
                    }
                    case ON_PAUSE:
                    case ON_STOP: {
                        // Saves q() into the third state first, so the next ON_RESUME can pass it
                        // back to O.
                        ExoPlayer player = (ExoPlayer)this.firstArg;
                        ((MutableState)this.thirdArg).setValue(((ExoPlayerImpl)player).q());
                        View surfaceView = ((PlayerView)this.target).t;
                        if (surfaceView instanceof GLSurfaceView) {
                            ((GLSurfaceView)surfaceView).onPause();
                        }
                        ExoPlayerImpl playerImpl = (ExoPlayerImpl)(ExoPlayer)this.firstArg;
                        // Z and U(null) run before f0 is replaced, and the fourth state is then
                        // set to false.
                        playerImpl.Z();
                        playerImpl.U(null);
                        Object defaultCues = SubtitleCues.defaultValue;
                        MediaType defaultType = MediaType.defaultValue;
                        long position = playerImpl.p0.s;
                        playerImpl.f0 = new SubtitleCues(defaultType);
                        ((MutableState)this.fourthArg).setValue(Boolean.FALSE);
                        break;
                    }
                    // Other lifecycle events leave the player untouched.
                    default:
                        break;
                }
                return Unit.a;
            }
        }
    }
}
