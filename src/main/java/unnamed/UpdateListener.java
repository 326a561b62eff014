/*
 * Declares a single callback, onUpdate, that receives a Decoration.
 */
package unnamed;

public interface UpdateListener {
    void onUpdate(Decoration args);
}
