package unnamed;

/**
 * Makes a new handle on each call.
 */
public interface HandleFactory {
    Object createHandle();
}
