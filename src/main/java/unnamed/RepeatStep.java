/*
 * Operation that reads a count from argument 0 and calls refresh on the editor that many times; a
 * zero or negative count does nothing.
 */
package unnamed;

public final class RepeatStep extends RouteOption {
    public static final RepeatStep INSTANCE = new RepeatStep(1, 0, 2);

    public RepeatStep(int x, int y, int width) {
        super(x, y, width);
    }

    @Override
    public final void apply(OperationArgs context, ListEditor editor, SlotEditor state, RememberTracker composer, ItemPager pager) {
        int count = context.getInt(0);
        for (int i = 0; i < count; i++) {
            editor.refresh();
        }
    }
}
