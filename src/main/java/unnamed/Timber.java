package unnamed;

/**
 * Timber's forest in the form compiled code calls it (LogTree's methods).
 */
public final class Timber {
    public static final LogTree Forest = new LogTree();
    /** The forest under the name the cast session listener reads it. */
    public static final LogTree a = Forest;

    private Timber() {
    }
}
