/*
 * A two-argument suspend lambda whose work is picked by type: type 2 launches two coroutines over
 * one flow source, and every other type creates or updates a player handle held in a Compose
 * MutableState. invoke asks create for a fresh instance and runs its invokeSuspend with Unit, then
 * returns Unit whatever that run returns. The three args mean different things per type, and scope
 * holds the coroutine scope for type 2 but the ExoPlayer for the other types.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

// Library copies that stood in EffectSuspendLambda.java (its types 2 and 6, with their create and
// invoke cases): type 2 two UNDISPATCHED launches of a flow's processing and selection; type 6 the
// video-analytics SDK's monitor created or updated, which inlines the SDK's session registry.
// Moved here with the class's fields, constructors and methods around them, and left out of the
// build: the SDK's public monitor API stands for them.
final class EffectSuspendLambdaLibrary extends SuspendLambdaBase implements SuspendFunction2 {
    public final int type;
    /**
     * Not final: create sets it after construction on the type 2 copy, while the six-argument
     * constructor fills it for the player path.
     */
    public Object scope;
    public final Object arg1;
    public final Object arg3;
    public final Object arg2;

    public EffectSuspendLambdaLibrary(Object first, Object second, Object third, Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    /** As in EffectSuspendLambda: third goes to arg3 and state to arg2. */
    public EffectSuspendLambdaLibrary(Object scope, Object first, Object third, MutableState state,
            Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.scope = scope;
        this.arg1 = first;
        this.arg3 = third;
        this.arg2 = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int type = this.type;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        switch (type) {
            case 2: {
                EffectSuspendLambdaLibrary lambda = new EffectSuspendLambdaLibrary((FlowSource) arg1, (TargetHandle) arg2,
                        (SelectionCallback) arg3, continuation, 2);
                // The value invoke passes here is the CoroutineScope, which invokeSuspend's type 2
                // case casts back and launches into.
                lambda.scope = value;
                return lambda;
            }
            default:
                // The incoming value is ignored and this.scope is carried over, so the ExoPlayer
                // survives each copy; the copy is fixed at type 6, so any type other than 2 lands
                // here.
                return new EffectSuspendLambdaLibrary((ExoPlayer) this.scope, (Context) arg1, (PlayerOptions) arg3,
                        (MutableState) arg2, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (type) {
            case 2: {
                ((EffectSuspendLambdaLibrary) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((EffectSuspendLambdaLibrary) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        switch (type) {
            case 2: {
                CoroutineUtils.throwIfFailure(result);
                CoroutineScope cs2 = (CoroutineScope) this.scope;
                FlowSource source;
                ProcessingCoroutine processing = new ProcessingCoroutine(source = (FlowSource) arg1,
                        (TargetHandle) arg2, null, 0);
                StartMode undispatched = StartMode.UNDISPATCHED;
                // Processing is launched before the selection entry, both UNDISPATCHED, and both
                // read the same source taken from arg1.
                LaunchHelper.launch(cs2, null, undispatched, processing, 1);
                LaunchHelper.launch(cs2, null, undispatched, new ListEntry(source, (SelectionCallback) arg3, null, 24),
                        1);
                return unit;
            }
            default: {
                PlayerOptions options = (PlayerOptions) arg3;
                CoroutineUtils.throwIfFailure(result);
                MutableState handleState = (MutableState) arg2;
                // A null handle means no player has been made yet; otherwise the existing one only
                // gets the new options.
                if ((PlayerHandle) handleState.getValue() == null) {
                    try {
                        PlayerHandle playerHandle = PlayerFactory.createPlayer((ExoPlayer) this.scope, (Context) arg1,
                                options);
                        String key = playerHandle.controller.key;
                        SessionEntry sessionEntry = (SessionEntry) SessionRegistry.sessions.get(key);
                        // When the registry knows the new controller's key, analytics is switched
                        // off both globally and for that session before the handle is published.
                        if (sessionEntry != null) {
                            Analytics.enabled = Boolean.FALSE;
                            sessionEntry.config.enabled = false;
                        }
                        // Set only after creation succeeds, so an IllegalArgumentException leaves
                        // the state null and the next run tries again.
                        handleState.setValue(playerHandle);
                    } catch (IllegalArgumentException e) {
                        ErrorLog.log(3, e, null);
                    }
                } else {
                    try {
                        PlayerHandle current = (PlayerHandle) handleState.getValue();
                        // Read again from the state rather than reused from the check above, so a
                        // null here simply skips apply.
                        if (current != null) {
                            current.controller.apply(options);
                        }
                    } catch (Exception e) {
                        // Any Exception from apply is logged at level 3 and the held handle is
                        // kept.
                        ErrorLog.log(3, e, null);
                    }
                }
                return unit;
            }
        }
    }
}
