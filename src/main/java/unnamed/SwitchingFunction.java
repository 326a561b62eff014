/*
 * Async transform whose behavior is picked by caseIndex, with captured cast to a different type in
 * each case; a mismatched pair fails with ClassCastException. Cases 0 to 4 return a future. Every
 * other index rethrows the captured IOException with the argument attached as suppressed.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class SwitchingFunction implements AsyncTransform {
    public final int caseIndex;
    public final Object captured;

    public SwitchingFunction(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final ListenableFuture apply(Object param) {
        switch (this.caseIndex) {
            case 0:
                RemoteConfigStore remoteConfigStore = (RemoteConfigStore) this.captured;
                int code = ((StatusEvent) param).code;
                // Only these nine codes, and only while the client is offline, start a config
                // fetch; FalseMention.COMPLETED is returned either way.
                if ((code == 29501 || code == 29537 || code == 29538 || code == 29539 || code == 29540 || code == 29541
                        || code == 29542 || code == 29543 || code == 29544) && !remoteConfigStore.client.isOnline()) {
                    remoteConfigStore.fetchConfig();
                }
                return FalseMention.COMPLETED;
            case 1:
                TaskRunner taskRunner = (TaskRunner) this.captured;
                PayloadMessage payloadMessage = (PayloadMessage) param;
                Task task = new Task(taskRunner, payloadMessage);
                TaskExecutor taskExecutor = ((ServiceLocator) taskRunner.locator).getExecutor();
                // The task is wrapped before execution, so the returned future is the same object
                // the executor runs.
                ListenableTask listenableTask = new ListenableTask(task);
                taskExecutor.execute(listenableTask);
                return listenableTask;
            case 2:
                ConfigLoader configLoader = (ConfigLoader) this.captured;
                return FutureUtils.chain((ListenableFuture) configLoader.futureSupplier.get());
            case 3:
                return FutureUtils.immediate(((Transformer) this.captured).apply(param));
            case 4:
                Shutdown shutdown = (Shutdown) this.captured;
                return shutdown.worker.stop();
            default:
                IOException exception = (IOException) this.captured;
                // The captured exception itself is changed, so each call adds another suppressed
                // entry to the same instance.
                exception.addSuppressed((IOException) param);
                throw SwitchingFunction.<RuntimeException>sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original IOException propagates unchanged and
        // the return is never reached.
        throw (T) thrown;
    }
}
