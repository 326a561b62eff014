/*
 * Publishes one shared DelegateHolder instance as an interface-level constant.
 */
package unnamed;

public interface ConstantsHolder {
    public static final DelegateHolder DEFAULT_FACTORY = new DelegateHolder(17);
}
