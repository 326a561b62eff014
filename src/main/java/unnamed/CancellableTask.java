/*
 * Reports the task as cancelled exactly when its stored value is a CancelledState.
 */
package unnamed;

public abstract class CancellableTask extends AbstractTask implements ListenableTask {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancelledState;
    }

}
