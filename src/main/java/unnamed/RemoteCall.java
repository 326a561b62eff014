package unnamed;

/**
 * One call on a bound service's client; the call completes the given task.
 */
public interface RemoteCall {
    void accept(Object client, Object completion);
}
