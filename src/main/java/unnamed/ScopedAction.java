/*
 * Callback that syncs filter state and then runs a follow-up action, with the path chosen by
 * state. States 0 and 1 pass all five captured values to FilterSync.applyUnlessSelected. Any other
 * state sets visibleFlag to true and hands the current values of the three list states to content.
 * Every branch ends by invoking action and returns UnitResult.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ScopedAction implements Callback12 {
    public final int state;
    public final ActionFunction content;
    public final Callback12 action;
    public final StateValue visibleFlag;
    public final StateValue listA;
    public final StateValue listB;
    public final StateValue listC;

    /**
     * This constructor takes action before content, while the other takes content before action,
     * so callers must match the order.
     */
    public ScopedAction(Callback12 action, ActionFunction content,
                        StateValue visibleFlag, StateValue listA, StateValue listB,
                        StateValue listC, int i) {
        this.state = i;
        this.action = action;
        this.content = content;
        this.visibleFlag = visibleFlag;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
    }

    public ScopedAction(ActionFunction content, Callback12 action, StateValue visibleFlag,
                        StateValue listA, StateValue listB, StateValue listC) {
        // Fixing state at 2 means this constructor always selects the default branch.
        this.state = 2;
        this.content = content;
        this.action = action;
        this.visibleFlag = visibleFlag;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
    }

    @Override
    public final Object invoke() {
        int i = this.state;
        UnitResult unit = UnitResult.INSTANCE;
        StateValue listC = this.listC;
        StateValue listB = this.listB;
        StateValue listA = this.listA;
        StateValue visibleFlag = this.visibleFlag;
        Callback12 action = this.action;
        ActionFunction content = this.content;
        switch (i) {
            case 0:
                FilterSync.applyUnlessSelected(content, visibleFlag, listA, listB, listC);
                action.invoke();
                return unit;
            case 1:
                FilterSync.applyUnlessSelected(content, visibleFlag, listA, listB, listC);
                action.invoke();
                return unit;
            default:
                // The flag is set before the lists are read, so content already sees visibleFlag
                // as true.
                visibleFlag.setValue(Boolean.TRUE);
                List list = (List) listA.getValue();
                List list2 = (List) listB.getValue();
                List list3 = (List) listC.getValue();
                content.invoke(list, list2, list3);
                action.invoke();
                return unit;
        }
    }
}
