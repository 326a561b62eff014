package unnamed;

/**
 * Item with an id that accepts an index and a change listener.
 */
public interface IndexedListener {
    int getId();

    void setIndex(int index);

    void setListener(ChangeListener listener);

}
