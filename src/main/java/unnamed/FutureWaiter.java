package unnamed;

/** A thread blocked on a future's result (AppUtils' future helper), with the next waiter. */
public final class FutureWaiter {
    public volatile Thread thread;
    public volatile FutureWaiter next;

    public FutureWaiter(Thread thread) {
        this.thread = thread;
    }
}
