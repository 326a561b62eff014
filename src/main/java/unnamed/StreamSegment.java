package unnamed;

/**
 * The two lists of the stream management screen.
 */
public enum StreamSegment {
    VISIBLE,
    REMOVED
}
