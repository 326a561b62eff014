/*
 * A suspend lambda of two arguments whose label picks one of three bodies over four captured
 * values and a receiver kept in target. create copies it for a call: for label 0 the passed value
 * becomes target, while for labels 1 and 2 the current target is carried over and the value is
 * dropped. invokeSuspend then runs the chosen body once. Label 0 launches two tasks in a scope,
 * label 1 reacts to a dismiss event, and label 2 reacts to the lifecycle reaching ON_RESUME. Any
 * other label makes both methods throw IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

// Out of PlayerLifecycleContinuation (left out of the build): label 0 (two screen tasks over
// Compose-internal bags, ScreenSetupTask 6 and ListEntry 10), label 1 (a DismissEvent to three
// dismiss callbacks) and label 2 (the match details on ON_RESUME: an active stream flagged, a seek
// to the state's playbackPosition through a PlaybackController), whose names are found nowhere and
// which nothing creates. Moved with the fields and constructors that create reads.
final class PlayerLifecycleContinuationLibrary extends SuspendLambdaBase {
    /**
     * Selects the body in create and invokeSuspend; the public constructor only ever sets 0, and
     * labels 1 and 2 come only from the private constructor.
     */
    public final int label;
    /**
     * The receiver: the coroutine scope for label 0, the screen event for label 1, the view state
     * for label 2; not final because create assigns it after construction for label 0.
     */
    public Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Label 0 entry; target stays null until create stores the scope in it, so invokeSuspend must
     * run on the copy create returns.
     */
    public PlayerLifecycleContinuationLibrary(ScreenController controller, ScreenState state, AnimationState animationState, UiActionTask task, Continuation continuation) {
        // Arity 2: the lambda is called with a receiver and a continuation.
        super(2, continuation);
        this.label = 0;
        this.firstArg = controller;
        this.secondArg = state;
        this.thirdArg = animationState;
        this.fourthArg = task;
    }

    /** Labels 1 and 2, as create rebuilds them. */
    private PlayerLifecycleContinuationLibrary(Object target, Object first, Object second, Object third, Object fourth, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.target = target;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    public final Continuation create(Object value, Continuation continuation) {
        int n = this.label;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (n) {
            case 0: {
                // A fresh label 0 lambda over the same four values, whose receiver is the value
                // passed in, e.g. the scope a launch hands over.
                PlayerLifecycleContinuationLibrary playerLifecycleContinuation = new PlayerLifecycleContinuationLibrary((ScreenController)first, (ScreenState)second, (AnimationState)third, (UiActionTask)fourth, continuation);
                playerLifecycleContinuation.target = value;
                return playerLifecycleContinuation;
            }
            case 1:
                // Labels 1 and 2 reuse this.target instead of value, so the copy acts on the event
                // or view state this lambda already holds.
                return new PlayerLifecycleContinuationLibrary((ScreenEvent)this.target, (VoidCallback)first, (VoidCallback)second, (VoidCallback)third, (MutableState)fourth, continuation, 1);
            case 2:
                return new PlayerLifecycleContinuationLibrary((MatchDetailsViewState)this.target, (MutableState)first, (MutableState)second, (MutableState)third, (PlaybackController)fourth, continuation, 2);
            default:
                throw new IllegalStateException("PlayerLifecycleContinuationLibrary label " + n);
        }
    }

    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                // A failed resume result is rethrown before any work starts.
                CoroutineUtils.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope)this.target;
                ScreenController controller = (ScreenController)this.firstArg;
                ScreenState state = (ScreenState)this.secondArg;
                AnimationState animationState = (AnimationState)this.thirdArg;
                // Both tasks go into the same scope as siblings; the first launch's job is dropped
                // and the second's is the body's result.
                LaunchHelper.launch(coroutineScope, null, null, new ScreenSetupTask(controller, state, animationState, null, 6), 3);
                UiActionTask task = (UiActionTask)this.fourthArg;
                return LaunchHelper.launch(coroutineScope, null, null, new ListEntry(controller, task, null, 10), 3);
            }
            case 1:
                CoroutineUtils.throwOnFailure(result);
                // Only a DismissEvent reaches the three dismiss callbacks; any other event returns
                // Unit with nothing done.
                if ((ScreenEvent)this.target instanceof DismissEvent) {
                    ComposeHelpers2.onDismissAction((VoidCallback)this.firstArg, (VoidCallback)this.secondArg, (VoidCallback)this.thirdArg, (MutableState)this.fourthArg);
                }
                return Unit.a;
            case 2: {
                MatchDetailsViewState matchDetailsViewState = (MatchDetailsViewState)this.target;
                CoroutineUtils.throwOnFailure(result);
                // Acts only when the observed lifecycle state is ON_RESUME; any other state leaves
                // the states and the player as they are.
                if ((LifecycleEvent)((MutableState)this.firstArg).getValue() == LifecycleEvent.ON_RESUME) {
                    Timber.a.b("MatchDetailsScreen is in the foreground (resumed)");
                    // An active stream sets the second state to true; an inactive one leaves it
                    // unchanged, never false.
                    if (StreamStates.isActive(matchDetailsViewState.streamState)) {
                        ((MutableState)this.secondArg).setValue(Boolean.TRUE);
                    }
                    // Seeks to the view state's playbackPosition only while the third state holds
                    // true; a null there would fail on unboxing.
                    if ((Boolean)((MutableState)this.thirdArg).getValue()) {
                        ((PlaybackController)this.fourthArg).seekTo(matchDetailsViewState.playbackPosition);
                    }
                }
                return Unit.a;
            }
            default:
                throw new IllegalStateException("PlayerLifecycleContinuationLibrary label " + this.label);
        }
    }
}
