/*
 * A base component that adds a public changed flag, cleared on construction, for subclasses or
 * callers to set.
 */
package unnamed;

public abstract class ChangeTrackingComponent extends BaseComponent {
    public boolean changed;

    public ChangeTrackingComponent(ComponentOwner componentOwner) {
        super(componentOwner);
        this.changed = false;
    }
}
