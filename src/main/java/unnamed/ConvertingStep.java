/*
 * An operation step that takes a SlotAnchor from argument slot 0 and makes the slot-table writer
 * start at that anchor's index. The shared DEFAULT is built with 0, 1, 1 for the superclass.
 */
package unnamed;

public final class ConvertingStep extends RouteOption {

    public static final ConvertingStep DEFAULT = new ConvertingStep(0, 1, 1);

    public @Override void apply(OperationArguments operationStack, ListEditor elementEditor, SlotTableWriter context, RememberTracker opWriter, ItemPager itemProvider) {
        SlotAnchor current = (SlotAnchor) operationStack.getObject(0);

        context.ensureStarted(context.anchorIndex(current));
    }

    public ConvertingStep(int offset, int length, int interval) {
        super(offset, length, interval);
    }
}
