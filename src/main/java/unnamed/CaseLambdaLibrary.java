/*
 * Runs one of eight coroutine bodies (cases 6, 7, 11, 12, 13, 21, 26 and 27), picked by caseIndex,
 * and hands every other index to CaseLambda from i and create. A call goes through i, which asks
 * create for a fresh instance bound to the first argument and then runs that instance's
 * invokeSuspend with the unit value. Each instance keeps its captured value for life; create
 * copies it into the new instance and sets receiver there. Whatever a body throws leaves
 * invokeSuspend unchanged, checked exceptions included.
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

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One class carries thirty coroutine bodies, chosen by caseIndex. captured is fixed when the
 * lambda is built. receiver is either copied from the creating instance or, for the cases that set
 * it in create, is the argument passed to create.
 */
// The library copies of CaseLambda's cases, moved here unchanged (left out of the build: the real
// libraries stand for them): 11 kotlinx.coroutines' runInterruptible, 13 lifecycle's coroutine scope
// registration, 26 a SurfaceView's SurfaceSyncGroup, 27 media3-ui-compose's surface release.
// Cases 6 (a job swapped through an atomic slot), 7 (an indexed tag's order), 12 (a store handed to
// a callback) and 21 (`throw null`) take no app type and have no creator; they stand here with them.
public final class CaseLambdaLibrary extends wf7 implements ov2 {
    /**
     * Chosen once at construction; the switches in i, invokeSuspend and create all read it, so
     * they must list the same cases.
     */
    public final int caseIndex;
    /**
     * Set by both constructors and copied unchanged into every instance that create makes.
     */
    public final Object captured;
    public Object receiver;

    /**
     * Leaves receiver null. Each create branch that uses this constructor sets receiver right
     * after building the instance, before invokeSuspend can read it.
     */
    public CaseLambdaLibrary(int i, g81 continuation, Object obj) {
        super(2, continuation);
        this.caseIndex = i;
        this.captured = obj;
    }

    /**
     * Sets receiver at once. Cases 26 and 27 build through here, taking the view from the creating
     * instance rather than from create's argument.
     */
    public CaseLambdaLibrary(Object obj, Object obj2, g81 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = obj;
        this.captured = obj2;
    }

    /**
     * Cases 6, 7 and 11 return what the body returns. Cases 12, 13, 26 and 27 discard the body's
     * result and return unit.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        int i2 = this.caseIndex;
        s18 unit = s18.a;
        switch (i2) {
            case 6:
                return ((CaseLambdaLibrary) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
            case 7:
                return ((CaseLambdaLibrary) create((TaggedBase) obj, (g81) obj2)).invokeSuspend(unit);
            case 11:
                return ((CaseLambdaLibrary) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
            case 12:
                ((CaseLambdaLibrary) create((PersistentStore) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((CaseLambdaLibrary) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 21:
                ((CaseLambdaLibrary) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                throw null;
            case 26:
                ((CaseLambdaLibrary) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            case 27:
                ((CaseLambdaLibrary) create((da1) obj, (g81) obj2)).invokeSuspend(unit);
                return unit;
            // Passes null as the continuation, so the CaseLambda built here carries none of this
            // instance's continuation.
            default:
                // The app's cases stand in CaseLambda.
                return new CaseLambda(this.receiver, this.captured, null, i2).invoke(obj, obj2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.caseIndex;
            Object obj2 = null;
            s18 unit = s18.a;
            switch (i) {
                case 6: {
                    jl5.X(obj);
                    da1 coroutineScope2 = (da1) this.receiver;
                    RequestGate requestGate = (RequestGate) this.captured;
                    // Empties the slot before the new job is made, so the old job, passed to
                    // PairedLambda as previous, is no longer reachable through scopeRef.
                    rm3 previous = (rm3) requestGate.scopeRef.getAndSet(null);
                    AtomicReference atomicReference = requestGate.scopeRef;
                    c87 job = ei1.E(coroutineScope2, null, null, new PairedLambda(previous, requestGate, null, 26), 3);
                    // Publish the new job only if no other job has been stored meanwhile
                    while (true) {
                        boolean stored;
                        // If the compare fails but the slot has gone back to null, the loop tries
                        // again. If the slot holds something else, job is left unstored, though it
                        // was already made above.
                        if (atomicReference.compareAndSet(null, job)) {
                            stored = true;
                        } else {
                            if (atomicReference.get() == null) {
                                continue;
                            }
                            stored = false;
                        }
                        // The boolean is boxed, so the body yields Boolean.TRUE or Boolean.FALSE.
                        return stored;
                    }
                }
                case 7: {
                    jl5.X(obj);
                    TaggedBase tag = (TaggedBase) this.receiver;
                    // For example, a receiver IndexedTag with index 2 against a captured index of
                    // 5 gives true, and a receiver that is a plain TaggedBase gives false. The
                    // cast of captured runs only after the instanceof check passes, and it throws
                    // ClassCastException if captured is not an IndexedTag.
                    return tag instanceof IndexedTag && ((IndexedTag) tag).index <= ((IndexedTag) (TaggedBase) this.captured).index;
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
                        blockingJobHandle.y = sk3.y(sk3.v(coroutineContext), true, blockingJobHandle);
                        AtomicIntegerFieldUpdater state = qp7.z;
                        while (true) {
                            int current = state.get(blockingJobHandle);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    qp7.u(current);
                                    throw null;
                                }
                            } else if (!state.compareAndSet(blockingJobHandle, current, 0)) {
                                continue;
                            }
                            // The finally runs t on the handle whether the callback returns or
                            // throws.
                            try {
                                return voidCallback.invoke();
                            } finally {
                                blockingJobHandle.t();
                            }
                        }
                    } catch (InterruptedException e) {
                        // Keeps the InterruptedException as the cause, so the interruption can
                        // still be traced under the cancellation.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 12: {
                    jl5.X(obj);
                    // Returns unit whatever the function does with the store. An exception it
                    // throws leaves through sneakyThrow.
                    PersistentStore persistentStore = (PersistentStore) this.receiver;
                    ((av2) this.captured).invoke(persistentStore);
                    return unit;
                }
                case 13: {
                    jl5.X(obj);
                    da1 coroutineScope4 = (da1) this.receiver;
                    sz3 lifecycleHolder = (sz3) this.captured;
                    rz3 lifecycleRegistry = lifecycleHolder.q;
                    // A state that compares at or above INITIALIZED hands the holder to the
                    // registry. Otherwise sk3.n is called on this coroutine's context instead.
                    if (lifecycleRegistry.b().compareTo(pz3.INITIALIZED) >= 0) {
                        lifecycleRegistry.a(lifecycleHolder);
                    } else {
                        sk3.n(coroutineScope4.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 21: {
                    jl5.X(obj);
                    da1 coroutineScope5 = (da1) this.receiver;
                    throw null;
                }
                case 26: {
                    jl5.X(obj);
                    SurfaceView surfaceView = (SurfaceView) this.receiver;
                    // View.getRootSurfaceControl returns null while the view is not attached to a
                    // window. In that case nothing is synced and the body still returns unit.
                    AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
                    if (rootSurfaceControl != null) {
                        g05 mutableState2 = (g05) this.captured;
                        SurfaceSyncGroup createSurfaceSyncGroup = AndroidCompat.createSurfaceSyncGroup();
                        if (!createSurfaceSyncGroup.add(rootSurfaceControl, new Runnable() {
                            @Override
                            public final void run() {
                            }
                        })) {
                            // On this path obj2 is still null, so the body returns null rather
                            // than unit, and the state is not set.
                            ComposeErrors.stateError("Failed to add rootSurfaceControl to SurfaceSyncGroup");
                            return obj2;
                        }
                        // The group goes into the state before the view is invalidated and before
                        // the empty transaction is applied to the root control.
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
                    // A tag of any other type is left on the view untouched.
                    ViewTag viewTag = tag2 instanceof ViewTag ? (ViewTag) tag2 : null;
                    if (viewTag != null) {
                        ov2 callback = (ov2) this.captured;
                        // The callback runs only when v(27) is true, but a ViewTag is cleared from
                        // the view either way.
                        if (((l92) viewTag).v(27)) {
                            callback.i(viewTag, view);
                        }
                        view.setTag(null);
                    }
                    return unit;
                }
                // Reached when an app case's instance has its invokeSuspend called directly; i and
                // create send those cases to CaseLambda, but this switch has no such branch.
                default:
                    throw new IllegalStateException("Unknown case " + i);
            }
        } catch (Throwable th) {
            // Rethrows the original throwable, not a wrapper, so callers see the same exception
            // type the body raised.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased, so any throwable, checked or not, leaves without being declared.
     * The RuntimeException return type only lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Cases 6 to 21 bind obj as the new instance's receiver. Cases 26 and 27 ignore obj and reuse
     * this instance's receiver.
     */
    @Override
    public final g81 create(Object obj, g81 continuation) {
        switch (this.caseIndex) {
            case 6:
                RequestGate requestGate2 = (RequestGate) this.captured;
                CaseLambdaLibrary caseLambda2 = new CaseLambdaLibrary(6, continuation, requestGate2);
                caseLambda2.receiver = obj;
                return caseLambda2;
            case 7:
                TaggedBase taggedBase = (TaggedBase) this.captured;
                CaseLambdaLibrary caseLambda3 = new CaseLambdaLibrary(7, continuation, taggedBase);
                caseLambda3.receiver = obj;
                return caseLambda3;
            case 11:
                yu2 voidCallback = (yu2) this.captured;
                CaseLambdaLibrary caseLambda5 = new CaseLambdaLibrary(11, continuation, voidCallback);
                caseLambda5.receiver = obj;
                return caseLambda5;
            case 12:
                av2 function13 = (av2) this.captured;
                CaseLambdaLibrary caseLambda6 = new CaseLambdaLibrary(12, continuation, function13);
                caseLambda6.receiver = obj;
                return caseLambda6;
            case 13:
                sz3 lifecycleHolder = (sz3) this.captured;
                CaseLambdaLibrary caseLambda7 = new CaseLambdaLibrary(13, continuation, lifecycleHolder);
                caseLambda7.receiver = obj;
                return caseLambda7;
            case 21:
                StoreWatcher storeWatcher = (StoreWatcher) this.captured;
                CaseLambdaLibrary caseLambda9 = new CaseLambdaLibrary(21, continuation, storeWatcher);
                caseLambda9.receiver = obj;
                return caseLambda9;
            case 26:
                return new CaseLambdaLibrary((SurfaceView) this.receiver, (g05) this.captured, continuation, 26);
            case 27:
                return new CaseLambdaLibrary((View) this.receiver, (ov2) this.captured, continuation, 27);
            // The continuation is cast to kotlin's Continuation, so it must implement that
            // interface or this cast throws.
            default:
                // The app's cases stand in CaseLambda.
                return new CaseLambda(this.receiver, this.captured, null, this.caseIndex).create(obj, (Continuation) continuation);
        }
    }
}
