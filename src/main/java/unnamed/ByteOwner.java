package unnamed;

/**
 * Owns a byte array that it hands to a CompositeDelegate (role 28).
 */
public interface ByteOwner {
}
