/*
 * Bare mutable fields, completed, timeoutMillis and job, with no logic of its own.
 */
package unnamed;

public final class TimedTask extends ChannelFactory {
    public boolean completed;
    public long timeoutMillis;
    public TaskJob job;
}
