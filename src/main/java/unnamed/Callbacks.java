/*
 * Start, result, cancel and completion hooks, all empty by default; NO_OP is a shared
 * NoOpCallbacks.
 */
package unnamed;

public interface Callbacks {
    NoOpCallbacks NO_OP = new NoOpCallbacks();

    public default void onResult(ResultPresenter presenter) {
    }

    public default void onStart() {
    }

    public default void onCancel() {
    }

    public default void onComplete() {
    }
}
