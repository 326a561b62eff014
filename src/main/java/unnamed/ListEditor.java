/*
 * Only onBatchEnd and applyTo have default bodies; implementers supply the rest.
 */
package unnamed;

/** Applies structural edits to an underlying target. */
public interface ListEditor {

  Object getTarget();

  void insertAt(int index, Object value);

  void add(Object value);

  void clear();

  void moveItems(int fromIndex, int toIndex, int count);

  void removeItems(int atIndex, int count);

  void refresh();

  void setAt(int index, Object value);

  /**
   * Does nothing unless overridden.
   */
  default void onBatchEnd() {}

  /**
   * Passes getTarget() as the first argument, so function2 receives the editor's target.
   */
  default void applyTo(SuspendFunction2 function2, Object value) {
    function2.invoke(getTarget(), value);
  }
}
