/*
 * Listener for ResultValue updates; onStart is optional and does nothing by default.
 */
package unnamed;

public interface ChangeListener extends BaseListener {
    default void onStart() {
    }

    void onUpdate(ResultValue resultValue);
}
