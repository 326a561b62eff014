/*
 * Runs one callback chosen by kind, reading up to three captured objects as the types its case
 * casts them to. invoke switches on kind, and each case returns Unit, a computed value or null.
 * Any kind without a case here is handed to a new UiActionTask built from the same four values, so
 * both classes use one numbering of kinds. The four-argument constructor stores composer, change
 * list and reader for kind 8.
 */
package unnamed;

import co.eltemex.domain.models.ui.Jersey;
import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.Period;
import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.domain.models.ui.TimelineItem;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

// The library copies of UiActionTask's cases, moved here unchanged (left out of the build: the real
// libraries stand for them): 0 a released content holder's generation count, 1 and 6 Compose
// foundation's bring-into-view and scroll requests, 8 the Compose runtime's change list, 14 paging's
// page fetch. Cases 2 (a launch with a float runner) and 9 (an item content of two states) take no app
// type and have no creator; they stand here with them.
public final class UiActionTaskLibrary implements VoidCallback {
    /**
     * Selects the case in invoke; first, second and third are read there as obj2, obj and objU.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public UiActionTaskLibrary(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes kind 8 and stores composer, change list and slot reader in the order case 8 casts
     * them.
     */
    public UiActionTaskLibrary(Composer composer, ChangeList changeList, SlotReader slotReader, MovableContentHolder contentHolder) {
        this.kind = 8;
        this.first = composer;
        this.second = changeList;
        this.third = slotReader;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object objU = this.third;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                ReleasableHandle handle = (ReleasableHandle) obj2;
                ContentHolder contentHolder = (ContentHolder) obj;
                GenerationToken token = (GenerationToken) objU;
                // The handle is released before the counter is touched.
                handle.release();
                PackedCounter counter = (PackedCounter) contentHolder.counter;
                int generation = token.generation;
                int current;
                // Bits 27..30 hold the generation; decrement only while it still matches.
                do {
                    // A compareAndSet loop rereads the counter whenever another thread changes it
                    // between the get and the set. Example: current 0x18000005 gives (current >>>
                    // 27) & 0xf = 3; with generation 3 it stores 0x18000004, otherwise it writes
                    // current back unchanged.
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
                return unit;
            case 1:
                BringIntoViewResponder responder = (BringIntoViewResponder) obj2;
                Rect3 rect = BringIntoViewResponder.localRectOf(responder, (LayoutHandle) obj, (BoundsSource) objU);
                // localRectOf may give null, and the case then returns null.
                if (rect != null) {
                    ScrollableState scrollableState = responder.contentNode;
                    // A packed viewport size of 0 means the scroll container has no size yet, so
                    // no destination can be computed.
                    if (PackedIntPair.areEqual(scrollableState.viewportSize, 0L)) {
                        Preconditions.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    long destination = scrollableState.computeDestination(rect, scrollableState.viewportSize, 0L);
                    // Flipping both sign bits negates the packed offset.
                    result = rect.offsetPacked(destination ^ 0x8000000080000000L);
                }
                return result;
            case 2:
                TaskScope scope = (TaskScope) obj2;
                FloatRunner floatRunner = (FloatRunner) obj;
                LaunchHelper.launch(scope, null, null, new ListEntry(floatRunner, (VoidCallback) objU, null, 18), 3);
                return unit;
            case 6:
                ScrollableState state = (ScrollableState) obj2;
                ScrollDeltaRef deltaRef = (ScrollDeltaRef) obj;
                ScrollSpec spec = (ScrollSpec) objU;
                RequestQueue queue = state.requestQueue;
                // Requests are taken from the end of the queue. Each one whose bounds are null or
                // fully visible is removed and its continuation resumed with Unit. The loop stops
                // at the first request still out of view, or when the queue is empty.
                while (true) {
                    MutableVector requests = (MutableVector) queue.requests;
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        CollectionErrors.throwNoSuchElement("MutableVector is empty.");
                        return result;
                    }
                    size--;
                    Rect3 bounds = (Rect3) ((ViewRequest) requests.content[size]).boundsProvider.invoke();
                    boolean visible;
                    if (bounds == null) {
                        visible = true;
                    } else {
                        visible = ScrollableState.isMaxVisible(state, bounds, 0L, 0L, 3);
                    }
                    if (!visible) {
                        break;
                    }
                    MutableVector remaining = (MutableVector) queue.requests;
                    ((ViewRequest) remaining.removeAt(remaining.size - 1)).continuation.resumeWith(unit);
                }
                // Tracking of the focused child ends once its bounds are fully visible.
                if (state.trackingFocusedChild) {
                    Rect3 focusedBounds = (Rect3) state.focusedBoundsProvider.invoke();
                    if (focusedBounds != null && ScrollableState.isMaxVisible(state, focusedBounds, 0L, 0L, 3)) {
                        state.trackingFocusedChild = false;
                    }
                }
                // The delta left for the spec is written to the shared ref, where the caller reads
                // it.
                deltaRef.value = ScrollableState.calculateScrollDelta(state, spec, 0L);
                result = unit;
                return result;
            case 8:
                Composer composer = (Composer) obj2;
                ChangeList changeList = (ChangeList) obj;
                SlotReader reader = (SlotReader) objU;
                ChangeListWriter writer = composer.changeListWriter;
                ChangeList previousChangeList = writer.changeList;
                // The writer's change list, the composer's reader, node count overrides, provider
                // updates and implicitRootStart are swapped in for the body. Each is restored in
                // its own finally block, innermost first, so all return to their previous values
                // even if the body throws.
                try {
                    writer.changeList = changeList;
                    SlotReader previousReader = composer.reader;
                    int[] previousOverrides = composer.nodeCountOverrides;
                    ProviderMap previousProviders = composer.providerUpdates;
                    composer.nodeCountOverrides = null;
                    composer.providerUpdates = null;
                    try {
                        composer.reader = reader;
                        boolean previousImplicitRootStart = writer.implicitRootStart;
                        try {
                            writer.implicitRootStart = false;
                            throw null;
                        } finally {
                            writer.implicitRootStart = previousImplicitRootStart;
                        }
                    } finally {
                        composer.reader = previousReader;
                        composer.nodeCountOverrides = previousOverrides;
                        composer.providerUpdates = previousProviders;
                    }
                } finally {
                    writer.changeList = previousChangeList;
                }
            case 9:
                // Builds the item content from the current values of both states and the int that
                // the third callback returns.
                return new ItemContent((Callback2) ((MutableState) obj2).getValue(), (Function1) ((MutableState) obj).getValue(), ((Number) ((VoidCallback) objU).invoke()).intValue());
            case 14:
                ScrollAnchor anchor = (ScrollAnchor) obj2;
                PageCursor cursor = (PageCursor) obj;
                ItemPager itemPager = (ItemPager) objU;
                // With an anchor, the cursor moves to the anchor's index less its offset; without
                // one, it stays where it is.
                if (anchor != null) {
                    cursor.moveTo(cursor.indexOf(anchor) - cursor.offset);
                }
                // Entries are collected from the cursor's offset. The last entry's page key, or
                // null when there are none, is the key asked of the pager.
                List listQ = ErrorReporter.collectEntries(cursor, null, cursor.offset, null);
                PageItem lastItem = (PageItem) ListHelper.lastOrNull(listQ);
                Integer num = lastItem != null ? lastItem.pageKey : null;
                List pageIndex = itemPager.fetchPage(num);
                // When a key was used and the page is not empty, its first item is replaced by one
                // with the same position, a null middle field and that key.
                if (num != null && !pageIndex.isEmpty()) {
                    pageIndex = ListHelper.plus(ImmutableList.listOf(new PageItem(((PageItem) ListHelper.first(pageIndex)).position, null, num)), ListHelper.drop(1, pageIndex));
                }
                // The result holds the collected entries followed by the fetched page, plus
                // whether the pager has more.
                return new PageResult(ListHelper.plus(listQ, pageIndex), itemPager.hasMore());
            default:
                // The app's kinds stand in UiActionTask.
                return new UiActionTask(this.kind, this.first, this.second, this.third).invoke();
        }
    }
}
