package unnamed;

/**
 * Marks an object that stands in for one of several callbacks, chosen when it is built
 * (CompositeDelegate).
 */
public interface DelegateCallback {
}
