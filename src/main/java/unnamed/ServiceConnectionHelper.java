/*
 * Schedules state updates onto a worker looper when an active flag changes, pairing some of them
 * with a timeout on the main looper. The constructor builds an application-context provider and
 * handlers for both loopers. setActive chooses one of two scheduling methods by mode. Each method
 * posts either a direct update task or a guarded task together with a one-second timeout.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceConnectionHelper {
    /**
     * Set from the constructor argument: mode 1 gets its own provider setup, and in setActive only
     * mode 0 uses scheduleUpdate.
     */
    public final int mode;
    public final Object cacheHolder;
    public final LooperHandler workHandler;
    public final LooperHandler mainHandler;
    public boolean active;
    public boolean pending;

    public ServiceConnectionHelper(Context context, Looper workLooper, HandlerFactory handlerFactory, int factoryMethodIndex) {
        this.mode = factoryMethodIndex;
        switch (factoryMethodIndex) {
            case 1 -> {
                ApplicationContextProvider appContextProvider = new ApplicationContextProvider(21, context.getApplicationContext());
                cacheHolder = appContextProvider;
                workHandler = handlerFactory.createHandler(workLooper, null);
                mainHandler = handlerFactory.createHandler(Looper.getMainLooper(), null);
            }
            default -> {
                ApplicationContextProvider appContextProvider = new ApplicationContextProvider(17, context.getApplicationContext());
                cacheHolder = appContextProvider;
                workHandler = handlerFactory.createHandler(workLooper, null);
                mainHandler = handlerFactory.createHandler(Looper.getMainLooper(), null);
            }
        }
    }

    public final void setActive(boolean value) {
        switch (mode) {
            case 0 -> {
                // The new value is always recorded, but nothing is scheduled unless it actually
                // changed and pending is set.
                if (active != value) {
                    active = value;
                    if (pending) {
                        scheduleUpdate(true, value);
                    }
                }
            }
            default -> {
                if (active != value) {
                    active = value;
                    if (pending) {
                        scheduleDelayedUpdate(true, value);
                    }
                }
            }
        }
    }

    public void scheduleUpdate(boolean forceUpdate, boolean enabled) {
        LooperHandler handler = workHandler;
        // Only when both flags are true is the update posted directly. Otherwise one
        // AtomicBoolean, starting true, is shared by a timeout posted to the main looper after
        // 1000 ms and a guarded task on the worker looper. Since setActive passes true first,
        // setActive(false) takes this path.
        if (!forceUpdate || !enabled) {
            AtomicBoolean done = new AtomicBoolean(true);
            SelectorRunnable timeout = new SelectorRunnable(28, this, done);

            LooperHandler mainHandler = this.mainHandler;
            mainHandler.handler.postDelayed(timeout, 1000L);
            handler.post(new GuardedUpdateTask(this, done, forceUpdate, enabled, 0));
            return;
        }
        handler.post(new StateUpdateTask(0, this, forceUpdate, enabled));
    }

    public void scheduleDelayedUpdate(boolean delayed, boolean force) {
        LooperHandler handler = workHandler;
        // Same split as scheduleUpdate, but with TimeoutRunnable and tasks built with variant 1.
        if (!delayed || !force) {
            AtomicBoolean done = new AtomicBoolean(true);
            TimeoutRunnable timeout = new TimeoutRunnable(0, this, done);

            LooperHandler mainHandler = this.mainHandler;
            mainHandler.handler.postDelayed(timeout, 1000L);
            handler.post(new GuardedUpdateTask(this, done, delayed, force, 1));
            return;
        }
        handler.post(new StateUpdateTask(1, this, delayed, force));
    }
}
