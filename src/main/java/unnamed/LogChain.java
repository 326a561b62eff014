package unnamed;

/**
 * Declares a forkable logger that logs messages with arguments and attaches throwables.
 */
public interface LogChain {
    LogChain fork();

    void log(String str, Object[] objArr);

    LogChain withThrowable(Throwable th);
}
