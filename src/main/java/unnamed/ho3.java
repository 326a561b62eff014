package unnamed;

/**
 * The interceptor module object that createHttpClient names before building its set.
 */
public final class ho3 {
}
