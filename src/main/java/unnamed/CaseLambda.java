package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.window.SurfaceSyncGroup;

import co.eltemex.domain.models.recording.ScoreRecordingCue;
import co.eltemex.domain.models.ui.Jersey;
import co.eltemex.domain.models.ui.JerseyClaiming;
import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.PlayerHeatmap;
import co.eltemex.domain.models.ui.User;
import co.eltemex.domain.models.websockets.SocketUpdate;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One class carries thirty coroutine bodies, chosen by caseIndex. captured is fixed when the
 * lambda is built. receiver is either copied from the creating instance or, for the cases that set
 * it in create, is the argument passed to create.
 */
public final class CaseLambda extends wf7 implements ov2 {
    public final int caseIndex;
    public final Object captured;
    public Object receiver;

    /**
     * receiver stays null here until create assigns the argument for the cases that take one.
     */
    public CaseLambda(int i, g81 continuation, Object obj) {
        super(2, continuation);
        this.caseIndex = i;
        this.captured = obj;
    }

    public CaseLambda(Object obj, Object obj2, g81 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = obj;
        this.captured = obj2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int i2 = this.caseIndex;
        s18 unit = s18.a;
        switch (i2) {
            case 0:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
            case 6:
                return ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
            case 7:
                return ((CaseLambda) create((TaggedBase) obj, (g81) obj2)).invokeSuspend(unit);
            case 8:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((CaseLambda) create((User) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
            case 12:
                ((CaseLambda) create((PersistentStore) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 15:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 20:
                ((CaseLambda) create((ScoreRecordingCue) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 21:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                throw null;
            case 22:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 23:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 24:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 25:
                return ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
            case 26:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 27:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 28:
                ((CaseLambda) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((CaseLambda) create((User) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.caseIndex;
            Object obj2 = null;
            s18 unit = s18.a;
            switch (i) {
                case 0: {
                    jl5.X(obj);
                    ViewStateA viewStateA = (ViewStateA) ((g05) this.captured).getValue();
                    // The error is logged before the state is copied back under the same key.
                    if (viewStateA.error != null) {
                        ErrorReporter.logError(viewStateA.error);
                    }
                    StateHolderA stateHolderA = (StateHolderA) this.receiver;
                    StateSaver savedStateHandle = stateHolderA.savedStateHandle;
                    ViewStateA value = (ViewStateA) stateHolderA.stateHolder.stateFlow.getValue();
                    savedStateHandle.set(ViewStateA.copy(value, null, null, null, 7), "VIEW_STATE_HANDLE");
                    return unit;
                }
                case 1: {
                    jl5.X(obj);
                    LoadState loadState = (LoadState) ((g05) this.captured).getValue();
                    if (loadState.error != null) {
                        ErrorReporter.logError(loadState.error);
                    }
                    StateHolderB stateHolderB = (StateHolderB) this.receiver;
                    StateSaver savedStateHandle2 = stateHolderB.savedStateHandle;
                    LoadState value2 = (LoadState) stateHolderB.stateHolder.stateFlow.getValue();
                    savedStateHandle2.set(LoadState.copy(value2, false, 1), "VIEW_STATE_HANDLE");
                    return unit;
                }
                case 2: {
                    jl5.X(obj);
                    SavedStreamsViewState savedStreamsViewState = (SavedStreamsViewState) ((g05) this.captured).getValue();
                    if (savedStreamsViewState.error != null) {
                        ErrorReporter.logError(savedStreamsViewState.error);
                    }
                    SavedStreamsViewModel savedStreamsViewModel = (SavedStreamsViewModel) this.receiver;
                    StateSaver savedStateHandle3 = savedStreamsViewModel.savedStateHandle;
                    // The saved state is replaced by a fresh one rather than a copy of the current
                    // value.
                    savedStateHandle3.set(new SavedStreamsViewState(null), "VIEW_STATE_HANDLE");
                    return unit;
                }
                case 3: {
                    jl5.X(obj);
                    Jersey jersey = (Jersey) ((g05) this.captured).getValue();
                    return unit;
                }
                case 4: {
                    jl5.X(obj);
                    Context context = (Context) this.captured;
                    NamedFlag namedFlag = (NamedFlag) this.receiver;
                    ErrorReporter.report(((ErrorHolder) namedFlag.holder).error, context);
                    return unit;
                }
                case 5: {
                    da1 coroutineScope = (da1) this.receiver;
                    jl5.X(obj);
                    AuthSessionManager authSessionManager = (AuthSessionManager) this.captured;
                    return ei1.E(coroutineScope, authSessionManager.scope, null, new ScopedLambda(14, null, authSessionManager), 2);
                }
                case 6: {
                    jl5.X(obj);
                    da1 coroutineScope2 = (da1) this.receiver;
                    RequestGate requestGate = (RequestGate) this.captured;
                    // Swapping the slot to null in one step means only this call takes the
                    // previous job, which is then handed to the job launched next.
                    rm3 previous = (rm3) requestGate.scopeRef.getAndSet(null);
                    AtomicReference atomicReference = requestGate.scopeRef;
                    c87 job = ei1.E(coroutineScope2, null, null, new PairedLambda(previous, requestGate, null, 26), 3);
                    // Publish the new job only if no other job has been stored meanwhile
                    while (true) {
                        boolean stored;
                        if (atomicReference.compareAndSet(null, job)) {
                            stored = true;
                        } else {
                            // compareAndSet failed, so the slot held something. If it has been
                            // cleared again since, retry the store. If another job is still there,
                            // give up and report false.
                            if (atomicReference.get() == null) {
                                continue;
                            }
                            stored = false;
                        }
                        return stored;
                    }
                }
                case 7: {
                    jl5.X(obj);
                    TaggedBase tag = (TaggedBase) this.receiver;
                    // The second cast runs only after the receiver has passed the instanceof
                    // check. From then on captured must also be an IndexedTag, or the cast throws.
                    // Equal indexes count as true.
                    return tag instanceof IndexedTag && ((IndexedTag) tag).index <= ((IndexedTag) (TaggedBase) this.captured).index;
                }
                case 8: {
                    jl5.X(obj);
                    SettingsViewState settingsViewState = (SettingsViewState) ((g05) this.captured).getValue();
                    if (settingsViewState.showDialog) {
                        ToastHelper.show(2131951939, (Context) this.receiver);
                    }
                    return unit;
                }
                case 9: {
                    User user3 = (User) this.receiver;
                    jl5.X(obj);
                    SettingsStateOwner settingsStateOwner = (SettingsStateOwner) this.captured;
                    StateSaver savedStateHandle4 = settingsStateOwner.savedStateHandle;
                    SettingsViewState value3 = (SettingsViewState) settingsStateOwner.stateHolder.stateFlow.getValue();
                    // A null user is treated as not a club admin.
                    savedStateHandle4.set(SettingsViewState.copy(value3, false, user3 != null && user3.isClubAdmin(), 3),
                            "VIEW_STATE_HANDLE");
                    return unit;
                }
                case 10: {
                    jl5.X(obj);
                    TimedEmitter timedEmitter = (TimedEmitter) this.captured;
                    // A negative position means there is nothing to skip to, and the saved state
                    // is left as it was.
                    if (timedEmitter.position() >= 0) {
                        SkipToEventHandler skipToEventHandler = (SkipToEventHandler) this.receiver;
                        LongValue2 longValue2 = new LongValue2(timedEmitter.position());
                        skipToEventHandler.savedStateHandle.set(longValue2, "SKIP_TO_EVENT_STATE");
                    }
                    return unit;
                }
                case 11: {
                    da1 coroutineScope3 = (da1) this.receiver;
                    jl5.X(obj);
                    u91 coroutineContext = coroutineScope3.getCoroutineContext();
                    yu2 voidCallback = (yu2) this.captured;
                    // Runs the block on this thread while parent cancellation interrupts it
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        qp7 blockingJobHandle = new qp7();
                        // The handle is registered on the Job of the scope's context. It is
                        // installed before the state check so an interrupt can reach this thread
                        // while the block runs.
                        blockingJobHandle.y = sk3.y(sk3.v(coroutineContext), true, blockingJobHandle);
                        AtomicIntegerFieldUpdater state = qp7.z;
                        while (true) {
                            int current = state.get(blockingJobHandle);
                            if (current != 0) {
                                // Only states 0, 2 and 3 let the block run. Any other value goes
                                // to qp7.u and the call never returns normally.
                                if (current != 2 && current != 3) {
                                    qp7.u(current);
                                    throw null;
                                }
                            } else if (!state.compareAndSet(blockingJobHandle, current, 0)) {
                                continue;
                            }
                            try {
                                return voidCallback.invoke();
                            } finally {
                                // Runs whether the block returns or throws, so the handle is
                                // always released.
                                blockingJobHandle.t();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt raised inside the block surfaces as a
                        // CancellationException, keeping the interrupt as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 12: {
                    jl5.X(obj);
                    PersistentStore persistentStore = (PersistentStore) this.receiver;
                    ((av2) this.captured).invoke(persistentStore);
                    return unit;
                }
                case 13: {
                    jl5.X(obj);
                    da1 coroutineScope4 = (da1) this.receiver;
                    sz3 lifecycleHolder = (sz3) this.captured;
                    rz3 lifecycleRegistry = lifecycleHolder.q;
                    // At INITIALIZED or later the holder is added to the registry. Earlier states
                    // pass the scope's context to sk3.n instead.
                    if (lifecycleRegistry.b().compareTo(pz3.INITIALIZED) >= 0) {
                        lifecycleRegistry.a(lifecycleHolder);
                    } else {
                        sk3.n(coroutineScope4.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 14: {
                    jl5.X(obj);
                    TimedEmitter timedEmitter2 = (TimedEmitter) this.captured;
                    // As in the saved-state variant, a negative position sends no action.
                    if (timedEmitter2.position() >= 0) {
                        ((av2) this.receiver).invoke(new SkipToEventAction(new LongPayload(timedEmitter2.position())));
                    }
                    return unit;
                }
                case 15: {
                    jl5.X(obj);
                    ((av2) this.receiver).invoke(new LiveStatusChanged(((MatchDetailsViewState) this.captured).isLive()));
                    return unit;
                }
                case 16: {
                    jl5.X(obj);
                    SocketUpdate socketUpdate = ((SocketHolder) this.receiver).socketUpdate;
                    // A null update sends no action.
                    if (socketUpdate != null) {
                        ((av2) this.captured).invoke(new SocketEventAction(socketUpdate));
                    }
                    return unit;
                }
                case 17: {
                    MutableHolder mutableHolder = (MutableHolder) this.receiver;
                    jl5.X(obj);
                    // The count is lowered only while the flag is true and the count is positive,
                    // so this step never takes it below zero.
                    if (((Boolean) ((ValueHolder) this.captured).getValue()).booleanValue() && mutableHolder.count() > 0) {
                        mutableHolder.setCount(mutableHolder.count() - 1);
                    }
                    return unit;
                }
                case 18: {
                    jl5.X(obj);
                    av2 function12 = (av2) this.receiver;
                    PendingAction pendingAction = (PendingAction) this.captured;
                    function12.invoke(new JerseyClaimAction(pendingAction.payloadA, pendingAction.payloadB));
                    return unit;
                }
                case 19: {
                    jl5.X(obj);
                    JerseyClaimHolder jerseyClaimHolder = (JerseyClaimHolder) this.receiver;
                    // The claim is acted on once. The pending flag is cleared in the same step
                    // that posts the action, so a later state with an assigned jersey does not
                    // post it again.
                    if (((Boolean) jerseyClaimHolder.claimPending.getValue()).booleanValue() && (((MatchDetailsViewState) this.captured).getJerseyClaiming() instanceof JerseyClaiming.AssignedJersey)) {
                        jerseyClaimHolder.claimPending.setValue(Boolean.FALSE);
                        jerseyClaimHolder.pendingAction.setValue(new PendingAction(true, true, JerseyAction.CLAIM_JERSEY, null));
                    }
                    return unit;
                }
                case 20: {
                    ScoreRecordingCue scoreRecordingCue = (ScoreRecordingCue) this.receiver;
                    jl5.X(obj);
                    ScoreboardViewModel scoreboardViewModel = (ScoreboardViewModel) this.captured;
                    StateSaver savedStateHandle5 = scoreboardViewModel.store;
                    ScoreboardState value5 = (ScoreboardState) scoreboardViewModel.viewStateHandle.stateFlow.getValue();
                    Integer home;
                    // A null cue clears both scores to null rather than keeping the previous ones.
                    if (scoreRecordingCue != null) {
                        home = new Integer(scoreRecordingCue.getHome());
                    } else {
                        home = null;
                    }
                    Integer away;
                    if (scoreRecordingCue != null) {
                        away = new Integer(scoreRecordingCue.getAway());
                    } else {
                        away = null;
                    }
                    ScoreboardState copy = ScoreboardState.copy(value5, null, null, null, false, null, home, null, away, null, null, false,
                            false, null, 16223);
                    savedStateHandle5.set(copy, "VIEW_STATE_HANDLE");
                    return unit;
                }
                case 21: {
                    jl5.X(obj);
                    da1 coroutineScope5 = (da1) this.receiver;
                    throw null;
                }
                case 22: {
                    jl5.X(obj);
                    ResultHandler resultHandler = (ResultHandler) this.receiver;
                    ResultData resultData = (ResultData) this.captured;
                    Exception error = resultData.error;
                    ResultEntry entry = resultData.entry;
                    // Enabled needs all of these: no error, an entry present and marked enabled,
                    // and a result not already handled. A missing entry passes null content and
                    // false.
                    boolean enabled = error == null && (entry != null ? entry.enabled : false) && !resultData.handled;
                    resultHandler.onResult(entry != null ? entry.content : null, enabled);
                    return unit;
                }
                case 23: {
                    da1 coroutineScope6 = (da1) this.receiver;
                    jl5.X(obj);
                    PlaybackPositionWatcher playbackPositionWatcher = (PlaybackPositionWatcher) this.captured;
                    PositionRecord positionRecord = playbackPositionWatcher.record;
                    Object player = playbackPositionWatcher.playerRef.getValue(playbackPositionWatcher, PlaybackPositionWatcher.delegatedProperties[0]);
                    Long position;
                    // A player that has gone away and a reader returning null are treated alike:
                    // the watcher is stopped, and the last stored position is left as it was.
                    if (player != null) {
                        position = (Long) playbackPositionWatcher.positionReader.i(player, positionRecord);
                    } else {
                        position = null;
                    }
                    if (position != null) {
                        positionRecord.lastPosition = position;
                    } else {
                        Logger.warn(da1.class.getSimpleName(), "PlaybackPositionWatcher: Player lost. Stopping");
                        playbackPositionWatcher.stop("player lost");
                    }
                    return unit;
                }
                case 24: {
                    jl5.X(obj);
                    MatchEventType matchEventType = (MatchEventType) this.receiver;
                    // A null event type sends no action.
                    if (matchEventType != null) {
                        ((av2) this.captured).invoke(new MatchEventSelected(matchEventType));
                    }
                    return unit;
                }
                case 25: {
                    jl5.X(obj);
                    PlayerHeatmap playerHeatmap = (PlayerHeatmap) this.receiver;
                    byte[] values = playerHeatmap.getValues();
                    int width = playerHeatmap.getWidth();
                    int height = playerHeatmap.getHeight();
                    boolean useDarkPalette = ((HeatmapSettings) this.captured).useDarkPalette;
                    int[] defaultPalette = HeatmapRenderer.darkPalette;
                    // Zero or negative dimensions are rejected before any array is sized from
                    // them.
                    if (width > 0 && height > 0) {
                        int length = values.length;
                        int cellCount = width * height;
                        if (length == cellCount) {
                            // The quotient puts the longer side near 720 output pixels. For a 30
                            // by 20 matrix it is 720 / 30 = 24, passed on with the bounds 1 and
                            // 16. Every source cell then becomes a square block of scale pixels.
                            int scale = yf.K(720 / Math.max(width, Math.max(height, 1)), 1, 16);
                            int outWidth = width * scale;
                            int outHeight = height * scale;
                            float[] cells = new float[cellCount];
                            for (int k = 0; k < cellCount; k++) {
                                // Masking reads each byte as 0..255 rather than the signed
                                // -128..127.
                                cells[k] = 0xff & values[k];
                            }
                            // Gaussian kernel for a separable blur
                            int radius = (int) (float) Math.ceil(2.4000000953674316);
                            if (radius < 1) {
                                radius = 1;
                            }
                            int kernelSize = radius * 2 + 1;
                            float[] kernel = new float[kernelSize];
                            int start = -radius;
                            float kernelSum;
                            if (start <= radius) {
                                int k = start;
                                kernelSum = 0.0F;
                                while (true) {
                                    // Weights are exp(-k²/1.28): about 1.0, 0.458, 0.044 and
                                    // 0.0009 for k = 0..3. Their sum is about 2.005.
                                    float weight = (float) Math.exp(-(k * k) / 1.2800001F);
                                    kernel[k + radius] = weight;
                                    kernelSum += weight;
                                    if (k == radius) {
                                        break;
                                    }
                                    k++;
                                }
                            } else {
                                kernelSum = 0.0F;
                            }
                            for (int k = 0; k < kernelSize; k++) {
                                // Dividing by the sum makes the taps add to 1, which keeps the
                                // blur from brightening or darkening the map. The centre ends near
                                // 0.499.
                                kernel[k] /= kernelSum;
                            }
                            // Horizontal pass
                            float[] horizontal = new float[cellCount];
                            for (int row = 0; row < height; row++) {
                                int rowStart = row * width;
                                for (int col = 0; col < width; col++) {
                                    float sum;
                                    if (start <= radius) {
                                        int k = start;
                                        sum = 0.0F;
                                        while (true) {
                                            // Neighbour columns past the row ends are passed
                                            // through yf.K with 0 and width - 1. The index always
                                            // stays inside the current row.
                                            sum += cells[yf.K(col + k, 0, width - 1) + rowStart] * kernel[k + radius];
                                            if (k == radius) {
                                                break;
                                            }
                                            k++;
                                        }
                                    } else {
                                        sum = 0.0F;
                                    }
                                    horizontal[rowStart + col] = sum;
                                }
                            }
                            // Vertical pass
                            float[] blurred = new float[cellCount];
                            for (int row = 0; row < height; row++) {
                                for (int col = 0; col < width; col++) {
                                    float sum;
                                    if (start <= radius) {
                                        int k = start;
                                        sum = 0.0F;
                                        while (true) {
                                            // Same as the horizontal pass, but along columns, with
                                            // row indexes bounded by 0 and height - 1.
                                            sum += horizontal[yf.K(row + k, 0, height - 1) * width + col] * kernel[k + radius];
                                            if (k == radius) {
                                                break;
                                            }
                                            k++;
                                        }
                                    } else {
                                        sum = 0.0F;
                                    }
                                    blurred[row * width + col] = sum;
                                }
                            }
                            // Upscale with four taps per axis
                            ResampleKernel xKernel = HeatmapRenderer.resampleKernel(outWidth, scale, width);
                            ResampleKernel yKernel = HeatmapRenderer.resampleKernel(outHeight, scale, height);
                            int pixelCount = outWidth * outHeight;
                            float[] scaled = new float[pixelCount];
                            for (int y = 0; y < outHeight; y++) {
                                for (int x = 0; x < outWidth; x++) {
                                    int pixel = y * outWidth + x;
                                    // Each output coordinate owns four consecutive entries in the
                                    // resample indices and weights. Entries x*4 to x*4+3 belong to
                                    // column x, and likewise for rows.
                                    int xTap = x * 4;
                                    int yTap = y * 4;
                                    float sum = 0.0F;
                                    for (int ty = 0; ty < 4; ty++) {
                                        int[] yIndices = yKernel.indices;
                                        int yIndex = yTap + ty;
                                        int sourceRow = yIndices[yIndex] * width;
                                        float rowSum = 0.0F;
                                        for (int tx = 0; tx < 4; tx++) {
                                            int[] xIndices = xKernel.indices;
                                            int xIndex = xTap + tx;
                                            // The four horizontal taps are mixed first. Each
                                            // weighted row sum is then scaled by its vertical
                                            // weight.
                                            rowSum = blurred[xIndices[xIndex] + sourceRow] * xKernel.weights[xIndex] + rowSum;
                                        }
                                        sum = rowSum * yKernel.weights[yIndex] + sum;
                                    }
                                    scaled[pixel] = yf.J(sum, 0.0F, 255.0F);
                                }
                            }
                            // max is null only when there are no output pixels. 1 is used in that
                            // case.
                            Float max;
                            if (pixelCount == 0) {
                                max = null;
                            } else {
                                float current = scaled[0];
                                int last = pixelCount - 1;
                                if (1 <= last) {
                                    int k = 1;
                                    while (true) {
                                        current = Math.max(current, scaled[k]);
                                        if (k == last) {
                                            break;
                                        }
                                        k++;
                                    }
                                }
                                max = current;
                            }
                            float floatValue;
                            if (max != null) {
                                floatValue = max;
                            } else {
                                floatValue = 1.0F;
                            }
                            // A peak below 1 is raised to 1. Faint maps are never stretched up to
                            // full intensity, and a zero peak never causes a division by zero.
                            if (floatValue < 1.0F) {
                                floatValue = 1.0F;
                            }
                            int[] palette;
                            if (useDarkPalette) {
                                palette = HeatmapRenderer.darkPalette;
                            } else {
                                palette = HeatmapRenderer.lightPalette;
                            }
                            // Map normalized intensity onto the palette by linear interpolation
                            int[] pixels = new int[pixelCount];
                            for (int k = 0; k < pixelCount; k++) {
                                float normalized = scaled[k] / floatValue;
                                int paletteSize = palette.length;
                                float position = yf.J(normalized, 0.0F, 1.0F) * (paletteSize - 1);
                                // The upper bound paletteSize - 2 keeps lower + 1 a valid index.
                                // The palette therefore needs at least two colours. With 5 colours
                                // and normalized 0.6, position is 2.4, lower is 2 and fraction is
                                // 0.4. With normalized 1.0, position is 4, lower is 3 and fraction
                                // is 1, which lands exactly on the last colour.
                                int lower = yf.K((int) (float) Math.floor(position), 0, paletteSize - 2);
                                float fraction = position - lower;
                                int from = palette[lower];
                                int to = palette[lower + 1];
                                int red = Color.red(from);
                                // Each channel is blended on its own between the two neighbouring
                                // palette colours. Alpha is not blended: Color.rgb makes every
                                // pixel opaque.
                                int newRed = yf.K((int) ((Color.red(to) - red) * fraction + red), 0, 255);
                                int green = Color.green(from);
                                int newGreen = yf.K((int) ((Color.green(to) - green) * fraction + green), 0, 255);
                                int blue = Color.blue(from);
                                pixels[k] = Color.rgb(newRed, newGreen,
                                        yf.K((int) ((Color.blue(to) - blue) * fraction + blue), 0, 255));
                            }
                            Bitmap bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
                            // The stride equals outWidth because pixels holds the rows back to
                            // back with no padding.
                            bitmap.setPixels(pixels, 0, outWidth, 0, 0, outWidth, outHeight);
                            obj2 = bitmap;
                        } else {
                            // On a size mismatch nothing is drawn, and the body returns null.
                            ComposeErrors.argumentError(Strings.concat("Heatmap matrix size mismatch: expected ", ", got ", cellCount, values.length));
                        }
                    } else {
                        ComposeErrors.argumentError(Strings.concat("Heatmap matrix dimensions must be positive: ", "x", width, height));
                        obj2 = null;
                    }
                    return obj2;
                }
                case 26: {
                    jl5.X(obj);
                    SurfaceView surfaceView = (SurfaceView) this.receiver;
                    AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
                    // A view with no root surface control, for example one not attached, is
                    // skipped and the body still returns unit.
                    if (rootSurfaceControl != null) {
                        g05 mutableState2 = (g05) this.captured;
                        SurfaceSyncGroup createSurfaceSyncGroup = AndroidCompat.createSurfaceSyncGroup();
                        // add returns false when the root surface control cannot join the group.
                        // The body then reports a state error and returns null instead of unit.
                        if (!createSurfaceSyncGroup.add(rootSurfaceControl, new Runnable() {
                            @Override
                            public final void run() {
                            }
                        })) {
                            ComposeErrors.stateError("Failed to add rootSurfaceControl to SurfaceSyncGroup");
                            return obj2;
                        }
                        // The group is published to the state before the view is invalidated and
                        // the empty transaction is applied to the root surface control.
                        mutableState2.setValue(createSurfaceSyncGroup);
                        surfaceView.invalidate();
                        SurfaceTransactions.applyTransaction(rootSurfaceControl, new SurfaceControl.Transaction());
                    }
                    obj2 = unit;
                    return obj2;
                }
                case 27: {
                    jl5.X(obj);
                    View view = (View) this.receiver;
                    Object tag2 = view.getTag();
                    // Tags of any other type are left on the view.
                    ViewTag viewTag = tag2 instanceof ViewTag ? (ViewTag) tag2 : null;
                    if (viewTag != null) {
                        ov2 callback = (ov2) this.captured;
                        // The callback runs only when v(27) holds. The tag is cleared either way,
                        // so the same tag is never handled twice.
                        if (((l92) viewTag).v(27)) {
                            callback.i(viewTag, view);
                        }
                        view.setTag(null);
                    }
                    return unit;
                }
                case 28: {
                    jl5.X(obj);
                    ClockState clockState = (ClockState) this.receiver;
                    Long l3 = (Long) this.captured;
                    // A null time leaves the display as it was.
                    if (l3 != null) {
                        long longValue3 = l3.longValue();
                        b97 digitState = clockState.hourDigit;
                        b97 digitState2 = clockState.minuteTens;
                        b97 digitState3 = clockState.minuteDigit;
                        b97 digitState4 = clockState.secondTens;
                        b97 digitState5 = clockState.secondDigit;
                        // Split the total seconds into single display digits
                        if (longValue3 >= 0L) {
                            long j = longValue3 / 60L;
                            long j2 = longValue3 % 60L;
                            int i3 = (int) (j2 % 10L);
                            int i4 = (int) (j2 / 10L);
                            int i5 = (int) (j % 10L);
                            int i6 = (int) (j / 10L % 10L);
                            int i7 = (int) (j / 100L);
                            // Each digit state is written only when its value differs, so a tick
                            // touches only the digits that changed.
                            if (((SecondUnit) digitState5.getValue()).value != i3) {
                                digitState5.o(null, new SecondUnit(i3));
                            }
                            if (((SecondTens) digitState4.getValue()).value != i4) {
                                digitState4.o(null, new SecondTens(i4));
                            }
                            if (((Minute) digitState3.getValue()).minute != i5) {
                                digitState3.o(null, new Minute(i5));
                            }
                            if (((MinuteTens) digitState2.getValue()).value != i6) {
                                digitState2.o(null, new MinuteTens(i6));
                            }
                            if (((Hour) digitState.getValue()).value != i7) {
                                digitState.o(null, new Hour(i7));
                            }
                        }
                    }
                    return unit;
                }
                default: {
                    User user4 = (User) this.receiver;
                    jl5.X(obj);
                    ProfileStateOwner profileStateOwner = (ProfileStateOwner) this.captured;
                    StateSaver savedStateHandle6 = profileStateOwner.savedStateHandle;
                    ProfileViewState value4 = (ProfileViewState) profileStateOwner.stateHolder.stateFlow.getValue();
                    // The user from the argument, which may be null, replaces the one in the saved
                    // profile state.
                    savedStateHandle6.set(ProfileViewState.copy(value4, false, user4, null, null, null, false, null, 125),
                            "VIEW_STATE_HANDLE");
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Every failure in a body is rethrown as the same object, with no wrapping.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked generic cast is erased, so a checked Throwable leaves here unwrapped and the
     * RuntimeException return type is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final g81 create(Object obj, g81 continuation) {
        switch (this.caseIndex) {
            case 0:
                return new CaseLambda((StateHolderA) this.receiver, (g05) this.captured, continuation, 0);
            case 1:
                return new CaseLambda((StateHolderB) this.receiver, (g05) this.captured, continuation, 1);
            case 2:
                return new CaseLambda((SavedStreamsViewModel) this.receiver, (g05) this.captured, continuation, 2);
            case 3:
                return new CaseLambda((StateHolderC) this.receiver, (g05) this.captured, continuation, 3);
            case 4:
                return new CaseLambda((NamedFlag) this.receiver, (Context) this.captured, continuation, 4);
            case 5:
                AuthSessionManager authSessionManager2 = (AuthSessionManager) this.captured;
                CaseLambda caseLambda = new CaseLambda(5, continuation, authSessionManager2);
                caseLambda.receiver = obj;
                return caseLambda;
            case 6:
                RequestGate requestGate2 = (RequestGate) this.captured;
                CaseLambda caseLambda2 = new CaseLambda(6, continuation, requestGate2);
                caseLambda2.receiver = obj;
                return caseLambda2;
            case 7:
                TaggedBase taggedBase = (TaggedBase) this.captured;
                CaseLambda caseLambda3 = new CaseLambda(7, continuation, taggedBase);
                caseLambda3.receiver = obj;
                return caseLambda3;
            case 8:
                return new CaseLambda((Context) this.receiver, (g05) this.captured, continuation, 8);
            case 9:
                SettingsStateOwner settingsStateOwner = (SettingsStateOwner) this.captured;
                CaseLambda caseLambda4 = new CaseLambda(9, continuation, settingsStateOwner);
                caseLambda4.receiver = obj;
                return caseLambda4;
            case 10:
                return new CaseLambda((SkipToEventHandler) this.receiver, (TimedEmitter) this.captured, continuation, 10);
            case 11:
                yu2 voidCallback = (yu2) this.captured;
                CaseLambda caseLambda5 = new CaseLambda(11, continuation, voidCallback);
                caseLambda5.receiver = obj;
                return caseLambda5;
            case 12:
                av2 function13 = (av2) this.captured;
                CaseLambda caseLambda6 = new CaseLambda(12, continuation, function13);
                caseLambda6.receiver = obj;
                return caseLambda6;
            case 13:
                sz3 lifecycleHolder = (sz3) this.captured;
                CaseLambda caseLambda7 = new CaseLambda(13, continuation, lifecycleHolder);
                caseLambda7.receiver = obj;
                return caseLambda7;
            case 14:
                return new CaseLambda((av2) this.receiver, (TimedEmitter) this.captured, continuation, 14);
            case 15:
                return new CaseLambda((av2) this.receiver, (MatchDetailsViewState) this.captured, continuation, 15);
            case 16:
                return new CaseLambda((SocketHolder) this.receiver, (av2) this.captured, continuation, 16);
            case 17:
                return new CaseLambda((MutableHolder) this.receiver, (ValueHolder) this.captured, continuation, 17);
            case 18:
                return new CaseLambda((av2) this.receiver, (PendingAction) this.captured, continuation, 18);
            case 19:
                return new CaseLambda((JerseyClaimHolder) this.receiver, (MatchDetailsViewState) this.captured, continuation, 19);
            case 20:
                ScoreboardViewModel scoreboardViewModel = (ScoreboardViewModel) this.captured;
                CaseLambda caseLambda8 = new CaseLambda(20, continuation, scoreboardViewModel);
                caseLambda8.receiver = obj;
                return caseLambda8;
            case 21:
                StoreWatcher storeWatcher = (StoreWatcher) this.captured;
                CaseLambda caseLambda9 = new CaseLambda(21, continuation, storeWatcher);
                caseLambda9.receiver = obj;
                return caseLambda9;
            case 22:
                return new CaseLambda((ResultHandler) this.receiver, (ResultData) this.captured, continuation, 22);
            case 23:
                PlaybackPositionWatcher playbackPositionWatcher = (PlaybackPositionWatcher) this.captured;
                CaseLambda caseLambda10 = new CaseLambda(23, continuation, playbackPositionWatcher);
                caseLambda10.receiver = obj;
                return caseLambda10;
            case 24:
                return new CaseLambda((MatchEventType) this.receiver, (av2) this.captured, continuation, 24);
            case 25:
                return new CaseLambda((PlayerHeatmap) this.receiver, (HeatmapSettings) this.captured, continuation, 25);
            case 26:
                return new CaseLambda((SurfaceView) this.receiver, (g05) this.captured, continuation, 26);
            case 27:
                return new CaseLambda((View) this.receiver, (ov2) this.captured, continuation, 27);
            case 28:
                return new CaseLambda((ClockState) this.receiver, (Long) this.captured, continuation, 28);
            default:
                ProfileStateOwner profileStateOwner = (ProfileStateOwner) this.captured;
                CaseLambda caseLambda12 = new CaseLambda(29, continuation, profileStateOwner);
                caseLambda12.receiver = obj;
                return caseLambda12;
        }
    }
}
