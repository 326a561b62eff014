/*
 * Drives an ExoPlayer and its PlayerView from lifecycle events held in a Compose state. On resume
 * it resumes a GL surface, restores the saved play-when-ready flag and prepares the player. On
 * pause or stop it saves that flag, pauses the GL surface, stops the player and sets a fourth
 * state to false. Only label 3 runs: create copies the captured values into a new label-3
 * instance, and invoke runs that copy's body at once.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;

public final class PlayerLifecycleContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; labels 0 to 2 throw in create and in
     * invokeSuspend.
     */
    public final int label;
    /**
     * Under label 3 this is the PlayerView whose video surface is paused and resumed.
     */
    public Object target;
    /**
     * Under label 3 firstArg is the ExoPlayer, secondArg the state holding the current lifecycle
     * event, thirdArg the saved play-when-ready state and fourthArg a boolean state cleared on
     * pause or stop.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public PlayerLifecycleContinuation(Object target, Object first, Object second, Object third, MutableState fourth, Continuation continuation, int label) {
        // The arity of 2 matches invoke's scope and completion arguments.
        super(2, continuation);
        this.label = label;
        this.target = target;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * Ignores value; for any label above 2 it returns a new label-3 instance with the same
     * captured objects and the given continuation, so each run works on a fresh object.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int n = this.label;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (n) {
            // labels 0-2 are in PlayerLifecycleContinuationLibrary.java (left out): nothing in the build creates them
            case 0: case 1: case 2: throw new IllegalStateException("PlayerLifecycleContinuation label " + n + " is left out");
            default:
                return new PlayerLifecycleContinuation((PlayerView)this.target, (ExoPlayer)first, (MutableState)second, (MutableState)third, (MutableState)fourth, continuation, 3);
        }
    }

    /**
     * Label 0 would return the body's result and the other labels return Unit, but create throws
     * first for labels 0 to 2, so only labels above 2 get past it.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        int n = this.label;
        Unit unit = Unit.INSTANCE;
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
            // labels 0-2 are in PlayerLifecycleContinuationLibrary.java (left out)
            case 0: case 1: case 2: throw new IllegalStateException("PlayerLifecycleContinuation label " + this.label + " is left out");
            default: {
                // Rethrows when result carries a failure, before any player call.
                CoroutineUtils.throwOnFailure(result);
                // The event is read when the body runs, not when the instance was made; it must be
                // non-null, because switching on a null enum throws.
                Lifecycle.Event event = (Lifecycle.Event)((MutableState)this.secondArg).getValue();
                switch (event) {
                    case ON_RESUME: {
                        View surfaceView = ((PlayerView)this.target).getVideoSurfaceView();
                        // Only a GLSurfaceView needs its own onResume and onPause, so other
                        // surface views are left alone.
                        if (surfaceView instanceof GLSurfaceView) {
                            ((GLSurfaceView)surfaceView).onResume();
                        }
                        ExoPlayer player = (ExoPlayer)this.firstArg;
                        // Passes the flag saved at pause to setPlayWhenReady, then prepares.
                        boolean bl = (Boolean)((MutableState)this.thirdArg).getValue();
                        // Unboxing needs the third state to hold a non-null Boolean by the first
                        // ON_RESUME.
                        player.setPlayWhenReady(bl);
                        ((ExoPlayer)this.firstArg).prepare();
                        break;
                    }
                    // ON_PAUSE and ON_STOP share one branch, so a pause followed by a stop runs it
                    // twice and saves the flag again.
                    case ON_PAUSE:
                    case ON_STOP: {
                        // Saves getPlayWhenReady() into the third state first, so the next ON_RESUME can pass it
                        // back to setPlayWhenReady.
                        ExoPlayer player = (ExoPlayer)this.firstArg;
                        ((MutableState)this.thirdArg).setValue(player.getPlayWhenReady());
                        View surfaceView = ((PlayerView)this.target).getVideoSurfaceView();
                        if (surfaceView instanceof GLSurfaceView) {
                            ((GLSurfaceView)surfaceView).onPause();
                        }
                        ExoPlayer playerImpl = (ExoPlayer)this.firstArg;
                        // The player stops (Media3's stop, which the first commit inlined), and the fourth state is then
                        // set to false.
                        playerImpl.stop();
                        ((MutableState)this.fourthArg).setValue(Boolean.FALSE);
                        break;
                    }
                    // Other events, such as ON_CREATE or ON_DESTROY, change nothing.
                    default:
                        break;
                }
                // Unit is returned for every event, including ignored ones; the body never
                // suspends.
                return Unit.INSTANCE;
            }
        }
    }
}
