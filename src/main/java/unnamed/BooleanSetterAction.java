/*
 * Captures a target and a fixed boolean so that running the action later hands that same value to
 * the target's apply method.
 */
package unnamed;

public final class BooleanSetterAction implements ExecutableAction {

    public final ToggleHost target;

    public final boolean value;

    public BooleanSetterAction(ToggleHost target, boolean value) {
        this.target = target;
        this.value = value;
    }

    @Override // unnamed.ExecutableAction
    public final void execute() {
        this.target.apply(this.value);
    }
}
