/*
 * Hands a task off to an executor when run, wrapping the task and its listener in a Task whose
 * mode is chosen by kind.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
  public final int kind;
  public final ExecutorHolder pool;
  public final Runnable task;
  public final Listener listener;

  @Override
  public final void run() {
    Listener listener;
    Runnable task;
    ExecutorHolder pool;
    // Kind 0 submits with Task mode 0 and kind 1 with mode 2. Every other kind falls through to
    // mode 1, so kind 5, for example, submits with mode 1.
    switch (this.kind) {
      case 0: {
        listener = this.listener;
        task = this.task;
        pool = this.pool;
        pool.executor.execute(new Task(task, listener, 0));
        return;
      }
      case 1: {
        listener = this.listener;
        task = this.task;
        pool = this.pool;
        pool.executor.execute(new Task(task, listener, 2));
        return;
      }
    }
    listener = this.listener;
    task = this.task;
    pool = this.pool;
    pool.executor.execute(new Task(task, listener, 1));
  }

  public DispatchRunnable(ExecutorHolder pool, Runnable task, Listener listener, int kind) {
    this.kind = kind;
    this.pool = pool;
    this.task = task;
    this.listener = listener;
  }
}
