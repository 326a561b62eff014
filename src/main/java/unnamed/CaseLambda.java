/*
 * Runs many small coroutine bodies from a single class: the integer caseIndex picks which body
 * invokeSuspend executes, while captured and receiver hold the two values that body works on. A
 * caller invokes the two-argument function, invoke asks create for a fresh instance carrying the
 * same index and values, then runs that instance's invokeSuspend once with Unit. Many bodies read
 * a Compose State or view state and either store an updated copy in a SavedStateHandle under a
 * fixed key or pass an action object to a callback. One body builds a heatmap Bitmap from a byte
 * matrix, and another splits a count of seconds into separate clock digit states.
 */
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

import androidx.compose.runtime.State;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import overlay.OverlayViewState;
import streamadmin.AdminStreamsViewState;

/**
 * The value 2 passed to the base constructor matches the two parameters that invoke takes.
 */
public final class CaseLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, invokeSuspend and create; create copies it into each new
     * instance, except that its default branch writes 29.
     */
    public final int caseIndex;
    /**
     * Set once at construction and cast by each branch to the type that branch needs, such as a
     * State, a callback or a view model.
     */
    public final Object captured;
    /**
     * Not final because create assigns it after construction for indices 5, 9, 20, 23 and the
     * default, where it receives the first argument passed to invoke.
     */
    public Object receiver;

    /**
     * Sets the index and captured only; receiver stays null until the caller assigns it, as create
     * does right after this call.
     */
    public CaseLambda(int i, Continuation continuation, Object obj) {
        super(2, continuation);
        this.caseIndex = i;
        this.captured = obj;
    }

    /**
     * Sets both working values at once; the index comes last here, unlike in the other
     * constructor, so the argument order differs between the two.
     */
    public CaseLambda(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = obj;
        this.captured = obj2;
    }

    /**
     * Each call builds a new instance through create and runs its body once. Only indices 5 and 25
     * return the body's result (the launched Job, or the Bitmap or null); every other listed index
     * returns Unit. The first argument is cast to CoroutineScope, ScoreRecordingCue or User to
     * match what create expects. For example, index 20 called with a cue yields an instance whose
     * receiver is that cue.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((CaseLambda) create((User) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 15:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 20:
                ((CaseLambda) create((ScoreRecordingCue) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 22:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 23:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 24:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 25:
                return ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 28:
                ((CaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            // Any index without its own case lands here and casts the first argument to User,
            // matching the profile body that create's default branch builds.
            default:
                ((CaseLambda) create((User) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Runs the body for caseIndex on the fresh instance made by create. Each branch calls
     * ResultKt.throwOnFailure before touching state, so a failed result handed in is rethrown
     * first. The catch then passes any throwable on through sneakyThrow without wrapping it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.caseIndex;
            Object obj2 = null;
            Unit unit = Unit.INSTANCE;
            switch (i) {
                // Logs the error held in the observed state, if any. It then saves the holder's
                // current value, not the observed one, under VIEW_STATE_HANDLE as a copy built
                // with fixed arguments.
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    ViewStateA viewStateA = (ViewStateA) ((State) this.captured).getValue();
                    if (viewStateA.error != null) {
                        ErrorReporter.logError(viewStateA.error);
                    }
                    StateHolderA stateHolderA = (StateHolderA) this.receiver;
                    SavedStateHandle savedStateHandle = stateHolderA.getSavedStateHandle();
                    ViewStateA value = (ViewStateA) stateHolderA.getStateHolder().getValue();
                    savedStateHandle.set("VIEW_STATE_HANDLE", ViewStateA.copy(value, null, null, null, 7));
                    return unit;
                }
                // Follows the same pattern as index 0 for an ErrorLoadState: a non-null error is
                // logged, then a copy of the holder's current value is written back to the saved
                // state.
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    ErrorLoadState loadState = (ErrorLoadState) ((State) this.captured).getValue();
                    if (loadState.error != null) {
                        ErrorReporter.logError(loadState.error);
                    }
                    StateHolderB stateHolderB = (StateHolderB) this.receiver;
                    SavedStateHandle savedStateHandle2 = stateHolderB.getSavedStateHandle();
                    ErrorLoadState value2 = (ErrorLoadState) stateHolderB.getStateHolder().getValue();
                    savedStateHandle2.set("VIEW_STATE_HANDLE", ErrorLoadState.copy(value2, false, 1));
                    return unit;
                }
                // Logs any error, then replaces the saved view state with a new
                // AdminStreamsViewState built from null rather than copying the current one.
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    AdminStreamsViewState savedStreamsViewState = (AdminStreamsViewState) ((State) this.captured).getValue();
                    if (savedStreamsViewState.error != null) {
                        ErrorReporter.logError(savedStreamsViewState.error);
                    }
                    SavedStreamsViewModel savedStreamsViewModel = (SavedStreamsViewModel) this.receiver;
                    SavedStateHandle savedStateHandle3 = savedStreamsViewModel.savedStateHandle;
                    savedStateHandle3.set("VIEW_STATE_HANDLE", new AdminStreamsViewState(null));
                    return unit;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    Jersey jersey = (Jersey) ((State) this.captured).getValue();
                    return unit;
                }
                // Passes the holder's current error to ErrorReporter.report together with the
                // captured Context; the receiver here is the NamedFlag that create copied from the
                // template.
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    Context context = (Context) this.captured;
                    NamedFlag namedFlag = (NamedFlag) this.receiver;
                    ErrorReporter.report(((ErrorHolder) namedFlag.getHolder()).getError(), context);
                    return unit;
                }
                // Launches a coroutine in the scope handed to invoke. It uses the owner's scope
                // value as the context argument and a ScopedLambda built with index 14. The
                // resulting Job is returned instead of Unit.
                case 5: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    ScopedJobOwner authSessionManager = (ScopedJobOwner) this.captured;
                    return BuildersKt.launch(coroutineScope, authSessionManager.getScope(), CoroutineStart.DEFAULT, new ScopedLambda(14, null, authSessionManager));
                }
                // Shows a toast with a fixed string resource through the captured Context, only
                // while the settings state asks for the dialog; otherwise nothing happens.
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    SettingsViewState settingsViewState = (SettingsViewState) ((State) this.captured).getValue();
                    if (settingsViewState.showDialog) {
                        ToastHelper.show(2131951939, (Context) this.receiver);
                    }
                    return unit;
                }
                // Stores a settings copy whose second flag reflects the user passed to invoke: a
                // null user, or one whose isClubAdmin is false, gives false.
                case 9: {
                    User user3 = (User) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    SettingsStateOwner settingsStateOwner = (SettingsStateOwner) this.captured;
                    SavedStateHandle savedStateHandle4 = settingsStateOwner.getSavedStateHandle();
                    SettingsViewState value3 = (SettingsViewState) settingsStateOwner.getStateHolder().getValue();
                    savedStateHandle4.set("VIEW_STATE_HANDLE",
                            SettingsViewState.copy(value3, false, user3 != null && user3.isClubAdmin(), 1));
                    return unit;
                }
                // Saves the emitter's position as SKIP_TO_EVENT_STATE only when it is zero or
                // more; a position of -1, for example, leaves the saved state unchanged.
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    TimedEmitter timedEmitter = (TimedEmitter) this.captured;
                    if (timedEmitter.position() >= 0) {
                        SkipToEventHandler skipToEventHandler = (SkipToEventHandler) this.receiver;
                        LongValue2 longValue2 = new LongValue2(timedEmitter.position());
                        skipToEventHandler.getSavedStateHandle().set("SKIP_TO_EVENT_STATE", longValue2);
                    }
                    return unit;
                }
                // Uses the same position check as index 10, but sends a SkipToEventAction to the
                // callback held in receiver instead of saving state; a position of 0 still passes.
                case 14: {
                    ResultKt.throwOnFailure(obj);
                    TimedEmitter timedEmitter2 = (TimedEmitter) this.captured;
                    if (timedEmitter2.position() >= 0) {
                        ((Function1) this.receiver).invoke(new SkipToEventAction(new LongPayload(timedEmitter2.position())));
                    }
                    return unit;
                }
                // Sends the captured match state's live flag to the callback as a
                // LiveStatusChanged action, with no check for whether the flag changed.
                case 15: {
                    ResultKt.throwOnFailure(obj);
                    ((Function1) this.receiver).invoke(new LiveStatusChanged(((MatchDetailsViewState) this.captured).isLive()));
                    return unit;
                }
                // Forwards the holder's latest socket update to the captured callback; a null
                // update sends nothing.
                case 16: {
                    ResultKt.throwOnFailure(obj);
                    SocketUpdate socketUpdate = ((SocketHolder) this.receiver).getSocketUpdate();
                    if (socketUpdate != null) {
                        ((Function1) this.captured).invoke(new SocketEventAction(socketUpdate));
                    }
                    return unit;
                }
                // Decrements the counter by one when the captured flag is true and the count is
                // positive, so this branch never takes the count below zero: a count of 1 becomes
                // 0, and a count of 0 stays 0.
                case 17: {
                    CountHolder mutableHolder = (CountHolder) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    if (((Boolean) ((ValueHolder) this.captured).getValue()).booleanValue() && mutableHolder.count() > 0) {
                        mutableHolder.setCount(mutableHolder.count() - 1);
                    }
                    return unit;
                }
                // Wraps the two payloads of the captured pending action in a JerseyClaimAction and
                // sends it to the callback.
                case 18: {
                    ResultKt.throwOnFailure(obj);
                    Function1 function12 = (Function1) this.receiver;
                    PendingAction pendingAction = (PendingAction) this.captured;
                    function12.invoke(new JerseyClaimAction(pendingAction.payloadA, pendingAction.payloadB));
                    return unit;
                }
                // Acts only while a claim is pending and the match state shows an assigned jersey.
                // It first clears the pending flag, so a later run with the same state does
                // nothing, then posts a new PendingAction for CLAIM_JERSEY.
                case 19: {
                    ResultKt.throwOnFailure(obj);
                    JerseyClaimHolder jerseyClaimHolder = (JerseyClaimHolder) this.receiver;
                    if (((Boolean) jerseyClaimHolder.getClaimPending().getValue()).booleanValue() && (((MatchDetailsViewState) this.captured).getJerseyClaiming() instanceof JerseyClaiming.AssignedJersey)) {
                        jerseyClaimHolder.getClaimPending().setValue(Boolean.FALSE);
                        jerseyClaimHolder.getPendingAction().setValue(new PendingAction(true, true, JerseyAction.CLAIM_JERSEY, null));
                    }
                    return unit;
                }
                // Writes the cue's home and away scores into a copy of the overlay state and saves
                // it. A null cue passes null for both scores; the other copy arguments are fixed.
                case 20: {
                    ScoreRecordingCue scoreRecordingCue = (ScoreRecordingCue) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    ScoreboardViewModel scoreboardViewModel = (ScoreboardViewModel) this.captured;
                    SavedStateHandle savedStateHandle5 = scoreboardViewModel.store;
                    OverlayViewState value5 = (OverlayViewState) scoreboardViewModel.viewStateHandle.getValue();
                    Integer home;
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
                    OverlayViewState copy = OverlayViewState.copy(value5, null, null, null, false, null, home, null, away, null, null, false,
                            false, null, 16223);
                    savedStateHandle5.set("VIEW_STATE_HANDLE", copy);
                    return unit;
                }
                // The result counts as usable only with no error, an entry present whose enabled
                // flag is set, and handled false. For example, an entry with enabled true but
                // handled true gives false. The entry's content, or null when there is no entry,
                // is passed along either way.
                case 22: {
                    ResultKt.throwOnFailure(obj);
                    ResultHandler resultHandler = (ResultHandler) this.receiver;
                    ResultData resultData = (ResultData) this.captured;
                    Exception error = resultData.error;
                    ResultEntry entry = resultData.entry;
                    boolean enabled = error == null && (entry != null ? entry.enabled : false) && !resultData.handled;
                    resultHandler.onResult(entry != null ? entry.content : null, enabled);
                    return unit;
                }
                // Reads the player's position through positionReader, passing the shared record,
                // and stores it as lastPosition. When there is no player or the reader returns
                // null, it logs a warning tagged with the simple name of CoroutineScope and calls
                // stop with a reason.
                case 23: {
                    CoroutineScope coroutineScope6 = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    PlaybackPositionWatcher playbackPositionWatcher = (PlaybackPositionWatcher) this.captured;
                    PositionRecord positionRecord = playbackPositionWatcher.getRecord();
                    Object player = playbackPositionWatcher.getPlayer();
                    Long position;
                    if (player != null) {
                        position = (Long) playbackPositionWatcher.getPositionReader().invoke(player, positionRecord);
                    } else {
                        position = null;
                    }
                    if (position != null) {
                        positionRecord.lastPosition = position;
                    } else {
                        Logger.warn(CoroutineScope.class.getSimpleName(), "PlaybackPositionWatcher: Player lost. Stopping");
                        playbackPositionWatcher.stop("player lost");
                    }
                    return unit;
                }
                // Sends the event type held in receiver to the callback as MatchEventSelected; a
                // null event type is ignored.
                case 24: {
                    ResultKt.throwOnFailure(obj);
                    MatchEventType matchEventType = (MatchEventType) this.receiver;
                    if (matchEventType != null) {
                        ((Function1) this.captured).invoke(new MatchEventSelected(matchEventType));
                    }
                    return unit;
                }
                // Turns a byte intensity matrix into a coloured Bitmap in stages: validate the
                // size, blur with a normalized Gaussian, upscale with four taps per axis, divide
                // by the peak and map onto a palette. The Bitmap is what invoke returns.
                case 25: {
                    ResultKt.throwOnFailure(obj);
                    PlayerHeatmap playerHeatmap = (PlayerHeatmap) this.receiver;
                    byte[] values = playerHeatmap.getValues();
                    int width = playerHeatmap.getWidth();
                    int height = playerHeatmap.getHeight();
                    boolean useDarkPalette = ((HeatmapSettings) this.captured).useDarkPalette;
                    int[] defaultPalette = HeatmapRenderer.darkPalette;
                    // Both dimensions must be positive, and the byte count must equal width times
                    // height; a 10 by 8 matrix needs exactly 80 bytes. Either failure goes to
                    // ComposeErrors.illegalArgument, with obj2 left null.
                    if (width > 0 && height > 0) {
                        int length = values.length;
                        int cellCount = width * height;
                        if (length == cellCount) {
                            // Each cell grows into a square block whose side comes from 720
                            // divided by the larger dimension, passed to yf.K with 1 and 16. For a
                            // 48 by 32 matrix the quotient is 15, and a scale of 15 gives a 720 by
                            // 480 Bitmap. The inner max with 1 never wins here, because both sizes
                            // are already positive.
                            int scale = yf.K(720 / Math.max(width, Math.max(height, 1)), 1, 16);
                            int outWidth = width * scale;
                            int outHeight = height * scale;
                            float[] cells = new float[cellCount];
                            for (int k = 0; k < cellCount; k++) {
                                // Masking with 0xff reads each byte as unsigned, so a stored byte
                                // of -1 becomes 255 and intensities span 0 to 255.
                                cells[k] = 0xff & values[k];
                            }
                            // Gaussian kernel for a separable blur
                            int radius = (int) (float) Math.ceil(2.4000000953674316);
                            // Math.ceil of 2.4 gives a radius of 3, so the kernel holds 7 weights
                            // for offsets -3 to 3; this guard keeps the radius at least 1.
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
                                    // Weights are exp(-k*k/1.28): roughly 1, 0.458, 0.044 and
                                    // 0.0009 for offsets 0 to 3, summing to about 2.006 over all
                                    // seven. After the division below, the centre weight is about
                                    // 0.499 and the seven weights add to 1.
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
                            // Dividing by the sum keeps the blur from changing overall brightness,
                            // so a flat field of 100 stays 100.
                            for (int k = 0; k < kernelSize; k++) {
                                kernel[k] /= kernelSum;
                            }
                            // Horizontal pass
                            float[] horizontal = new float[cellCount];
                            // Each output cell mixes the seven cells around it in its row. The
                            // neighbour column col + k goes through yf.K with 0 and width - 1
                            // before the row start is added.
                            for (int row = 0; row < height; row++) {
                                int rowStart = row * width;
                                for (int col = 0; col < width; col++) {
                                    float sum;
                                    if (start <= radius) {
                                        int k = start;
                                        sum = 0.0F;
                                        while (true) {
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
                            // Reads the horizontal results, not the raw cells, so the two
                            // one-dimensional passes together make the two-dimensional blur;
                            // reading cells here would blur only vertically.
                            for (int row = 0; row < height; row++) {
                                for (int col = 0; col < width; col++) {
                                    float sum;
                                    if (start <= radius) {
                                        int k = start;
                                        sum = 0.0F;
                                        while (true) {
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
                                    int xTap = x * 4;
                                    int yTap = y * 4;
                                    float sum = 0.0F;
                                    // Each pixel combines sixteen blurred values: the four x taps
                                    // are summed per source row, then each row total is scaled by
                                    // its y weight.
                                    for (int ty = 0; ty < 4; ty++) {
                                        int[] yIndices = yKernel.indices;
                                        int yIndex = yTap + ty;
                                        int sourceRow = yIndices[yIndex] * width;
                                        float rowSum = 0.0F;
                                        for (int tx = 0; tx < 4; tx++) {
                                            int[] xIndices = xKernel.indices;
                                            int xIndex = xTap + tx;
                                            rowSum = blurred[xIndices[xIndex] + sourceRow] * xKernel.weights[xIndex] + rowSum;
                                        }
                                        sum = rowSum * yKernel.weights[yIndex] + sum;
                                    }
                                    // The combined value goes through yf.J with 0 and 255 before
                                    // it is stored.
                                    scaled[pixel] = yf.J(sum, 0.0F, 255.0F);
                                }
                            }
                            Float max;
                            // The peak of the scaled values becomes the divisor; an empty image
                            // gives null, which falls back to 1 below.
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
                            // Peaks below 1 are raised to 1. A nearly empty map with a peak of 0.3
                            // is therefore divided by 1 and stays dark, instead of being stretched
                            // across the full palette.
                            if (floatValue < 1.0F) {
                                floatValue = 1.0F;
                            }
                            int[] palette;
                            // useDarkPalette picks between the two palettes held by
                            // HeatmapRenderer.
                            if (useDarkPalette) {
                                palette = HeatmapRenderer.darkPalette;
                            } else {
                                palette = HeatmapRenderer.lightPalette;
                            }
                            // Map normalized intensity onto the palette by linear interpolation
                            int[] pixels = new int[pixelCount];
                            // Each pixel's share of the peak selects a point between two adjacent
                            // palette entries. With 5 entries and a share of 0.6 after yf.J,
                            // position is 2.4, lower is 2 and fraction is 0.4, so a red channel
                            // going from 100 to 200 comes out as 140. Green and blue are blended
                            // the same way.
                            for (int k = 0; k < pixelCount; k++) {
                                float normalized = scaled[k] / floatValue;
                                int paletteSize = palette.length;
                                float position = yf.J(normalized, 0.0F, 1.0F) * (paletteSize - 1);
                                int lower = yf.K((int) (float) Math.floor(position), 0, paletteSize - 2);
                                float fraction = position - lower;
                                int from = palette[lower];
                                int to = palette[lower + 1];
                                int red = Color.red(from);
                                int newRed = yf.K((int) ((Color.red(to) - red) * fraction + red), 0, 255);
                                int green = Color.green(from);
                                int newGreen = yf.K((int) ((Color.green(to) - green) * fraction + green), 0, 255);
                                int blue = Color.blue(from);
                                pixels[k] = Color.rgb(newRed, newGreen,
                                        yf.K((int) ((Color.blue(to) - blue) * fraction + blue), 0, 255));
                            }
                            // Color.rgb produces opaque pixels, and setPixels uses outWidth as the
                            // stride, so each row of the array lands on its own bitmap row.
                            Bitmap bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
                            bitmap.setPixels(pixels, 0, outWidth, 0, 0, outWidth, outHeight);
                            obj2 = bitmap;
                        } else {
                            ComposeErrors.illegalArgument(Strings.concat("Heatmap matrix size mismatch: expected ", ", got ", cellCount, values.length));
                        }
                    } else {
                        ComposeErrors.illegalArgument(Strings.concat("Heatmap matrix dimensions must be positive: ", "x", width, height));
                        obj2 = null;
                    }
                    return obj2;
                }
                // Does nothing when the seconds value is null or negative; otherwise it updates
                // only the digit states whose value differs.
                case 28: {
                    ResultKt.throwOnFailure(obj);
                    ClockState clockState = (ClockState) this.receiver;
                    Long l3 = (Long) this.captured;
                    if (l3 != null) {
                        long longValue3 = l3.longValue();
                        b97 digitState = clockState.hourDigit;
                        b97 digitState2 = clockState.minuteTens;
                        b97 digitState3 = clockState.minuteDigit;
                        b97 digitState4 = clockState.secondTens;
                        b97 digitState5 = clockState.secondDigit;
                        // Split the total seconds into single display digits
                        if (longValue3 >= 0L) {
                            // For 3725 seconds this gives 62 minutes and 5 seconds: the seconds
                            // digits are 5 and 0, and the minute digits are 2 and 6. The Hour
                            // state receives minutes divided by 100, which is 0 here.
                            long j = longValue3 / 60L;
                            long j2 = longValue3 % 60L;
                            int i3 = (int) (j2 % 10L);
                            int i4 = (int) (j2 / 10L);
                            int i5 = (int) (j % 10L);
                            int i6 = (int) (j / 10L % 10L);
                            int i7 = (int) (j / 100L);
                            // Each comparison skips the o call when the digit is unchanged, so a
                            // tick from 3725 to 3726 touches only the seconds-unit state.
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
                // Handles index 29 and any other unmatched index. It stores a profile copy
                // carrying the User passed to invoke, which may be null, with the remaining copy
                // arguments fixed.
                default: {
                    User user4 = (User) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    ProfileStateOwner profileStateOwner = (ProfileStateOwner) this.captured;
                    SavedStateHandle savedStateHandle6 = profileStateOwner.getSavedStateHandle();
                    ProfileViewState value4 = (ProfileViewState) profileStateOwner.getStateHolder().getValue();
                    savedStateHandle6.set("VIEW_STATE_HANDLE",
                            ProfileViewState.copy(value4, false, user4, null, null, null, false, null, 125));
                    return unit;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows the throwable unchanged. The cast to the type parameter is unchecked and erased at
     * runtime, so checked exceptions leave invokeSuspend without being declared or wrapped. The
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds the instance that invoke runs. Indices 5, 9, 20, 23 and the default use the first
     * argument as the new receiver, because their bodies read it; all other indices copy receiver
     * and captured from this instance and ignore the argument. The default branch produces index
     * 29, so an unmatched index runs the profile body.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new CaseLambda((StateHolderA) this.receiver, (State) this.captured, continuation, 0);
            case 1:
                return new CaseLambda((StateHolderB) this.receiver, (State) this.captured, continuation, 1);
            case 2:
                return new CaseLambda((SavedStreamsViewModel) this.receiver, (State) this.captured, continuation, 2);
            case 3:
                return new CaseLambda((StateHolderC) this.receiver, (State) this.captured, continuation, 3);
            case 4:
                return new CaseLambda((NamedFlag) this.receiver, (Context) this.captured, continuation, 4);
            case 5:
                ScopedJobOwner authSessionManager2 = (ScopedJobOwner) this.captured;
                CaseLambda caseLambda = new CaseLambda(5, continuation, authSessionManager2);
                caseLambda.receiver = obj;
                return caseLambda;
            case 8:
                return new CaseLambda((Context) this.receiver, (State) this.captured, continuation, 8);
            case 9:
                SettingsStateOwner settingsStateOwner = (SettingsStateOwner) this.captured;
                CaseLambda caseLambda4 = new CaseLambda(9, continuation, settingsStateOwner);
                caseLambda4.receiver = obj;
                return caseLambda4;
            case 10:
                return new CaseLambda((SkipToEventHandler) this.receiver, (TimedEmitter) this.captured, continuation, 10);
            case 14:
                return new CaseLambda((Function1) this.receiver, (TimedEmitter) this.captured, continuation, 14);
            case 15:
                return new CaseLambda((Function1) this.receiver, (MatchDetailsViewState) this.captured, continuation, 15);
            case 16:
                return new CaseLambda((SocketHolder) this.receiver, (Function1) this.captured, continuation, 16);
            case 17:
                return new CaseLambda((CountHolder) this.receiver, (ValueHolder) this.captured, continuation, 17);
            case 18:
                return new CaseLambda((Function1) this.receiver, (PendingAction) this.captured, continuation, 18);
            case 19:
                return new CaseLambda((JerseyClaimHolder) this.receiver, (MatchDetailsViewState) this.captured, continuation, 19);
            case 20:
                ScoreboardViewModel scoreboardViewModel = (ScoreboardViewModel) this.captured;
                CaseLambda caseLambda8 = new CaseLambda(20, continuation, scoreboardViewModel);
                caseLambda8.receiver = obj;
                return caseLambda8;
            case 22:
                return new CaseLambda((ResultHandler) this.receiver, (ResultData) this.captured, continuation, 22);
            case 23:
                PlaybackPositionWatcher playbackPositionWatcher = (PlaybackPositionWatcher) this.captured;
                CaseLambda caseLambda10 = new CaseLambda(23, continuation, playbackPositionWatcher);
                caseLambda10.receiver = obj;
                return caseLambda10;
            case 24:
                return new CaseLambda((MatchEventType) this.receiver, (Function1) this.captured, continuation, 24);
            case 25:
                return new CaseLambda((PlayerHeatmap) this.receiver, (HeatmapSettings) this.captured, continuation, 25);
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
