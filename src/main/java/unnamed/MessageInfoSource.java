package unnamed;

/**
 * Knows the layout of some message classes.
 */
public interface MessageInfoSource {
    boolean supportsType(Class messageType);

    MessageInfo createFactory(Class messageType);
}
