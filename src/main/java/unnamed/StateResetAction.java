/*
 * Resets a piece of UI state: invoke sets the flag to false and then clears the controller. Both
 * branches of the switch do the same thing, so caseIndex does not change the result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateResetAction implements VoidCallback {

    public final int caseIndex;

    public final ClearableHolder controller;

    public final MutableState flag;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The flag is lowered before the controller is cleared.
                this.flag.setValue(false);
                this.controller.clear();
                return UnitResult.INSTANCE;
            default:
                this.flag.setValue(false);
                this.controller.clear();
                return UnitResult.INSTANCE;
        }
    }

    public StateResetAction(ClearableHolder mutableHolder, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.controller = mutableHolder;
        this.flag = mutableState;
    }
}
