package unnamed;

/**
 * The Firebase destinations (UserLogger) as Analytics sends to them.
 */
public interface UserCallback extends EventLogger {
}
