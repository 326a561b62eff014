/*
 * Runs a coroutine body in one of two variants picked by $r8$classId: variant 0 hands the events
 * of the SocketState in the state holder to a ScoreboardViewModel, and variant 1 seeks an
 * ExoPlayer to its current item's default position and then runs an optional callback from the
 * state holder. Both act only when $isPortrait is true and finish without suspending. create
 * builds a fresh instance with the same captured values and the new continuation, and invoke
 * creates one and runs it at once.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $r8$classId;
    public final boolean $isPortrait;
    public final Object this$0;
    /**
     * Holds a SocketState for variant 0 and a nullable Function0 for variant 1.
     */
    public final MutableState $mediaPresentationItem;

    public PlayerStateContinuation(boolean z, Object obj, MutableState mutableState,
            Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$isPortrait = z;
        this.this$0 = obj;
        this.$mediaPresentationItem = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.$r8$classId;
        Object obj2 = this.this$0;
        MutableState mutableState = this.$mediaPresentationItem;
        switch (i) {
            // this$0 is cast to the variant's type, so a mismatched object fails here with
            // ClassCastException.
            case 0:
                return new PlayerStateContinuation(this.$isPortrait, (ScoreboardViewModel) obj2, mutableState, continuation,
                        0);
            default:
                return new PlayerStateContinuation(this.$isPortrait, (ExoPlayer) obj2, mutableState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches discard the result of invokeSuspend and return Unit.
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((PlayerStateContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((PlayerStateContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        MutableState valueHolder = this.$mediaPresentationItem;
        Object obj2 = this.this$0;
        boolean z = this.$isPortrait;
        switch (i) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any work is done.
                ResultKt.throwOnFailure(obj);
                if (z) {
                    ((ScoreboardViewModel) obj2).handleSocketEvents(((SocketState) valueHolder.getValue()).getEvents());
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                if (z) {
                    // seek to the default position of the current item
                    ((ExoPlayer) obj2).seekTo(((ExoPlayer) obj2).getCurrentMediaItemIndex(),
                            -9223372036854775807L);
                    // The callback is read after the seek; a null value means only the seek
                    // happens.
                    Function0 function0 = (Function0) valueHolder.getValue();
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return unit;
        }
    }
}
