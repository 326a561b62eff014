/*
 * Single-method interface that exposes a value of any type.
 */
package unnamed;

public interface ValueHolder {
    Object getValue();
}
