package unnamed;

/**
 * The layout of one message class, as a MessageInfoSource gives it.
 */
public interface MessageInfo {
}
