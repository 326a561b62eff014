package unnamed;

/** A text field's layout state (foundation's, internal to it): the coordinates of its text. */
public abstract class TextLayoutHolder {
    public abstract Coordinates coordinates();
}
