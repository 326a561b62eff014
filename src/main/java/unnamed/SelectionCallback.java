package unnamed;

/**
 * A text field's selection manager (foundation's, internal to it): its layout state and where its
 * selection handles are (packed offsets).
 */
public abstract class SelectionCallback {
    public TextLayoutHolder layoutHolder;

    public abstract long handlePosition(boolean isStartHandle);
}
