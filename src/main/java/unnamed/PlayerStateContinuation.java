package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * One class serves two coroutine bodies, and $r8$classId picks which one runs: 0 works on a
 * ScoreboardViewModel, any other value on an ExoPlayer.
 */
public final class PlayerStateContinuation extends SuspendLambda implements Function2 {
    public final int $r8$classId;
    public final boolean $isPortrait;
    public final Object this$0;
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
        // Builds a fresh instance with the same captured values and the same $r8$classId, so the
        // copy runs the same branch.
        int i = this.$r8$classId;
        Object obj2 = this.this$0;
        MutableState mutableState = this.$mediaPresentationItem;
        switch (i) {
            case 0:
                return new PlayerStateContinuation(this.$isPortrait, (ScoreboardViewModel) obj2, mutableState, continuation,
                        0);
            default:
                return new PlayerStateContinuation(this.$isPortrait, (ExoPlayer) obj2, mutableState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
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
        // The state is read when the body runs, not when it was created, so the latest value is
        // used.
        ValueHolder valueHolder = this.$mediaPresentationItem;
        Object obj2 = this.this$0;
        boolean z = this.$isPortrait;
        switch (i) {
            case 0:
                CoroutineUtils.throwOnFailure(obj);
                // Nothing happens unless $isPortrait is true.
                if (z) {
                    ((ScoreboardViewModel) obj2).handleSocketEvents(((ScoreboardState) valueHolder.getValue()).events);
                }
                return unit;
            default:
                CoroutineUtils.throwOnFailure(obj);
                if (z) {
                    // seek to the default position of the current item
                    ((ExoPlayerImpl) ((ExoPlayer) obj2)).seekTo(((ExoPlayerImpl) ((ExoPlayer) obj2)).getCurrentMediaItemIndex(),
                            -9223372036854775807L, false);
                    // The callback is optional and runs only after the seek has been issued.
                    Function0 function0 = (Function0) valueHolder.getValue();
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return unit;
        }
    }
}
