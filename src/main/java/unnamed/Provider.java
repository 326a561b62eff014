package unnamed;

/**
 * A source of one dependency, as the graph's providers hand it out (javax.inject's Provider).
 */
public interface Provider {
    Object get();
}
