/*
 * Runnable base whose run calls the subclass's execute and passes any thrown Exception to the
 * error sink. With the no-argument constructor such exceptions are dropped, and Errors are not
 * caught.
 */
package unnamed;

public abstract class GuardedTask implements Runnable {
    public final ErrorSink errorCallback;

    public GuardedTask(ErrorSink errorCallback) {
        this.errorCallback = errorCallback;
    }

    public GuardedTask() {
        this.errorCallback = null;
    }

	public abstract void execute();

    @Override
    public final void run() {
        try {
	        this.execute();
        } catch (Exception e) {
	        ErrorSink callback = this.errorCallback;
	        if (callback != null) {
 		        callback.report(e);
 	        }
        }
	}

}
