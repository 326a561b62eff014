/*
 * Adapts a plain Executor to the dispatcher and delay interfaces. Tasks run through execute.
 * Timeouts and delayed resumptions use the executor's own scheduling only when it is a
 * ScheduledExecutorService, and otherwise go to DefaultDelay. A RejectedExecutionException cancels
 * the job of the given context and then falls back to the default dispatcher or delay, so the work
 * is not dropped. close shuts the executor down when it is an ExecutorService, and equality and
 * hashing follow the identity of the wrapped executor.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends CloseableBase implements DelayScheduler {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ExecutorReflection.removeOnCancelMethod;
        // Enables removal of cancelled tasks on scheduled pools when the reflective setter exists; failures are ignored.
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = null;
            // Only a ScheduledThreadPoolExecutor receives the setter call; other executors skip
            // it.
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = ExecutorReflection.removeOnCancelMethod;
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void dispatch(TaskContext context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // After the job is cancelled with a CancellationException that carries the rejection
            // as its cause, the runnable is still handed to the default IO dispatcher.
            AppHelpers.cancelJob(context, IntUtils.cancellationException("The task was rejected", e));
            IoScheduler ioScheduler = DispatcherProvider.io;
            DefaultIoDispatcher.INSTANCE.dispatch(context, runnable);
        }
    }

    @Override
    public final TimeoutHandle invokeOnTimeout(long j, TimeoutCallback timeoutCallback, TaskContext context) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture scheduledFuture = null;
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            try {
                // The delay j is read as milliseconds.
                scheduledFuture = scheduledExecutorService.schedule(timeoutCallback, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                AppHelpers.cancelJob(context, IntUtils.cancellationException("The task was rejected", e));
            }
        }
        // The future is null when the executor cannot schedule or rejected the task, and in both
        // cases DefaultDelay takes over.
        if (scheduledFuture != null) {
            return new FutureHandle(scheduledFuture);
        }
        return DefaultDelay.INSTANCE.invokeOnTimeout(j, timeoutCallback, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, Continuation3 continuation3) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture scheduledFuture = null;
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            // The continuation is wrapped in a runnable together with this dispatcher, and that
            // runnable is what gets scheduled.
            DispatchRunnable resumeTask = new DispatchRunnable(5, this, continuation3, false);
            TaskContext context = continuation3.context;
            try {
                scheduledFuture = scheduledExecutorService.schedule(resumeTask, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                AppHelpers.cancelJob(context, IntUtils.cancellationException("The task was rejected", e));
            }
        }
        if (scheduledFuture != null) {
            // Registered so that cancelling the continuation reaches a handler holding the
            // scheduled future.
            continuation3.invokeOnCancellation(new FutureCancelHandler(0, scheduledFuture));
        } else {
            DefaultDelay.INSTANCE.scheduleResumeAfterDelay(j, continuation3);
        }
    }

    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            // shutdown stops new submissions while already submitted tasks still run; later
            // dispatch calls are then rejected and take the fallback path.
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two dispatchers are equal only when they wrap the very same executor instance, which
        // matches hashCode's use of identityHashCode.
        if (!(obj instanceof ExecutorDispatcher) || ((ExecutorDispatcher) obj).executor != this.executor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
