/*
 * Contract for objects that expose a layout id of any object type.
 */
package unnamed;

public interface LayoutIdProvider {
    Object getLayoutId();
}
