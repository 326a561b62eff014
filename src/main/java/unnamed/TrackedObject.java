package unnamed;

/**
 * An object that a CompositeDelegate (role 18) follows weakly.
 */
public interface TrackedObject {
}
