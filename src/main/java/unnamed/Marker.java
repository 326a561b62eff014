package unnamed;

/**
 * The network module object that the graph names before each of its provider calls.
 */
public final class Marker {}
