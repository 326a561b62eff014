/*
 * A single coroutine body class serving several UI and download effects, selected by the `type`
 * code. create() makes a fresh instance carrying the same captured arguments. invoke() builds one
 * through create() and runs its invokeSuspend at once, returning Unit. arg1 to arg3 hold per-type
 * captures, and `scope` holds either the coroutine scope (type 0) or a captured object (the other
 * types). Type codes other than 0, 1, 3, 4 and 5 throw IllegalArgumentException in all three
 * methods.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.PlayStreamKt;
import co.eltemex.domain.models.values.ClipBaseUrlParams;
import co.eltemex.domain.models.values.ClipScoreboardParams;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.EffectStates.ViewState;

public final class EffectSuspendLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public final int type;
    /**
     * Not final, because type 0 sets it after construction to the coroutine scope that create()
     * receives.
     */
    public Object scope;
    public final Object arg1;
    public final Object arg3;
    public final Object arg2;

    /**
     * Leaves `scope` null; type 0's create() fills it in afterwards.
     */
    public EffectSuspendLambda(Object first, Object second, Object third, Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    public EffectSuspendLambda(Object scope, Object first, Object second, Object third, Continuation continuation,
            int type) {
        super(2, continuation);
        this.type = type;
        this.scope = scope;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    /**
     * The MutableState argument comes fourth but is stored in arg2. Case 5 of create() passes arg3
     * before arg2 to match, so each field keeps its meaning in the copy.
     */
    public EffectSuspendLambda(Object scope, Object first, Object third, MutableState state,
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
            case 0: {
                EffectSuspendLambda lambda = new EffectSuspendLambda((ViewStateOwner) arg1, (MutableState) arg2,
                        (MutableHolder) arg3, continuation, 0);
                lambda.scope = value;
                return lambda;
            }
            case 1:
                return new EffectSuspendLambda((DownloadState) this.scope, (ClipBaseUrlParams) arg1,
                        (ClipScoreboardParams) arg2, (String) arg3, continuation, 1);
            case 3:
                // The Object casts make the call select the all-Object constructor, so arg2 and
                // arg3 land in their own fields.
                return new EffectSuspendLambda((Object) (ScoreboardViewModel) this.scope, (Object) (ListenerSet) arg1,
                        (Object) (MutableState) arg2, (Object) (ScoreboardSink) arg3, continuation, 3);
            case 4:
                return new EffectSuspendLambda((Context) this.scope, (PositionState) arg1,
                        (ScoreboardViewModel) arg2, (ListenerSet) arg3, continuation, 4);
            case 5:
                return new EffectSuspendLambda((MatchEventType) this.scope, (PositionState) arg1,
                        (PositionState) arg3, (MutableState) arg2, continuation, 5);
            // types 2 and 6 stand in EffectSuspendLambdaLibrary.java, left out: the libraries run them
            default:
                throw new IllegalArgumentException("EffectSuspendLambda type " + type);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (type) {
            case 0: {
                ((EffectSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((EffectSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((EffectSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((EffectSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((EffectSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            }
            // types 2 and 6 stand in EffectSuspendLambdaLibrary.java, left out: the libraries run them
            default:
                throw new IllegalArgumentException("EffectSuspendLambda type " + type);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int type = this.type;
        int defaultPosition = 0;
        Unit unit = Unit.INSTANCE;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        switch (type) {
            case 0: {
                CoroutineScope cs = (CoroutineScope) this.scope;
                // Each branch first rethrows a failed resumption result before doing any work.
                CoroutineUtils.throwIfFailure(result);
                // A launch happens only when the current view state asks for recomposition. The
                // handle is updated on every run either way.
                if (((ViewState) ((MutableState) arg2).getValue()).shouldRecompose) {
                    CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
                    LaunchHelper.launch(cs, DispatcherGroup.DEFAULT, null,
                            new ViewStateAction(0, null, (MutableHolder) arg3), 2);
                }
                ViewStateOwner owner = (ViewStateOwner) arg1;
                // Stores a copy of the model's current ViewState under the "VIEW_STATE_HANDLE"
                // key, built by copy$default with false and mask 2.
                owner.handle.set(ViewState.copy$default((ViewState) owner.model.state.getValue(), false, 2),
                        "VIEW_STATE_HANDLE");
                return unit;
            }
            case 1: {
                CoroutineUtils.throwIfFailure(result);
                DownloadState state = (DownloadState) this.scope;
                DownloadTracker tracker = (DownloadTracker) state.repository;
                // A null id means no matching download was found, and the reset action runs
                // instead of an observer.
                Long downloadId = tracker.find((ClipBaseUrlParams) arg1, (ClipScoreboardParams) arg2);
                if (downloadId != null) {
                    long longValue = downloadId;
                    DownloadObserver previous = (DownloadObserver) state.observer;
                    // Unregisters the old observer first, so each DownloadState keeps at most one
                    // observer with the tracker.
                    if (previous != null) {
                        tracker.unregister(previous);
                    }
                    DownloadObserver observer = new DownloadObserver(longValue, (DownloadManager) state.manager,
                            tracker, (ExecutorHolder) state.executor, new DownloadCallback(state, 0),
                            new DownloadCallback(state, 1), new IntAction(13, state));
                    state.observer = observer;
                    ContentResolver resolver = ((Context) tracker.context).getContentResolver();
                    Uri uri = Uri.parse("content://downloads/all_downloads");
                    // Passing true also reports changes to URIs below all_downloads, so updates to
                    // a single download row reach the observer.
                    resolver.registerContentObserver(uri, true, observer);
                    MatchStateUpdater updater = (MatchStateUpdater) state.updater;
                    String clipName = (String) arg3;
                    // The clip name and the found download id are handed to the updater once the
                    // observer is in place.
                    updater.invoke(new ContinuationFunction(10, clipName, downloadId));
                } else {
                    ((ResetAction) state.reset).invoke();
                }
                return unit;
            }
            case 3: {
                CoroutineUtils.throwIfFailure(result);
                PlayState value = (PlayState) ((MutableState) arg2).getValue();
                // Anything other than a playing state leaves both the view model and the sink
                // untouched.
                if (value instanceof PlayingState) {
                    ((ScoreboardViewModel) this.scope).onStreamUpdated(
                            PlayStreamKt.toStream(((PlayingState) value).stream));
                    ((ScoreboardSink) arg3).publish(((ListenerSet) arg1).stateHandle.value);
                }
                return unit;
            }
            case 4: {
                CoroutineUtils.throwIfFailure(result);
                // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so the activity is forced back to
                // portrait before the clip request is sent.
                AppUtils.findComponentActivity((Context) this.scope).setRequestedOrientation(1);
                PositionState callback = (PositionState) arg1;
                Long time = ((ScoreboardUiState) ((ScoreboardViewModel) arg2).viewStateHandle.state.getValue()).time;
                // A missing time falls back to 0. A present one is cut to int, so values outside
                // the int range wrap.
                int position = time != null ? (int) time.longValue() : defaultPosition;
                ClipMeta meta = ((ListenerSet) arg3).meta;
                String title = (String) meta.title;
                boolean enabled = meta.enabled;
                int index = meta.index;
                callback.invoke(new ClipRequest(title, position, index, enabled, true));
                return unit;
            }
            case 5: {
                CoroutineUtils.throwIfFailure(result);
                MatchEventType eventType = (MatchEventType) this.scope;
                // A null event type does nothing.
                if (eventType != null) {
                    PositionState onEvent = (PositionState) arg1;
                    PositionState onSelect = (PositionState) arg3;
                    MutableState selected = (MutableState) arg2;
                    onEvent.invoke(new EventSelected(eventType));
                    onSelect.invoke(eventType);
                    List labels = null; // MatchEventComposables (left out) holds the team side labels
                    MatchEventType previous = (MatchEventType) selected.getValue();
                    // A change is reported only when a different event was already selected.
                    // Picking the same event again sends just the two selection callbacks.
                    if (previous != null && previous != eventType) {
                        onEvent.invoke(new MatchEventChange(previous, eventType));
                    }
                    // Stored last, so the comparison above sees the old selection.
                    selected.setValue(eventType);
                }
                return unit;
            }
            // types 2 and 6 stand in EffectSuspendLambdaLibrary.java, left out: the libraries run them
            default:
                throw new IllegalArgumentException("EffectSuspendLambda type " + type);
        }
    }
}

