package unnamed;

import kotlin.Unit;

/** A bar's click: selects the bar's index, or clears the selection when the bar is the selected one. */
public final class BarClickLambda implements NullaryFunction {
    private final UnaryFunction onBarSelected;
    private final int index;
    private final Integer selectedIndex;

    public BarClickLambda(UnaryFunction onBarSelected, int index, Integer selectedIndex) {
        this.onBarSelected = onBarSelected;
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Unit invoke() {
        boolean selected = selectedIndex != null && selectedIndex == index;
        onBarSelected.invoke(selected ? null : Integer.valueOf(index));
        return Unit.INSTANCE;
    }
}
