package unnamed;

public final class BooleanSetterAction implements PendingAction {

    public final ToggleHost target;

    public final boolean value;

    public BooleanSetterAction(ToggleHost target, boolean value) {
        this.target = target;
        this.value = value;
    }

    @Override // unnamed.PendingAction
    public final void execute() {
        this.target.apply(this.value);
    }
}
