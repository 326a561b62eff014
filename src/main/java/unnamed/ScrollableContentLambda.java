/*
 * Runs one of two composable bodies, chosen by the constructor that built the instance. The String
 * constructor sets variant 1, whose invoke calls TextComposables.textBlock again with the four
 * strings, callback, flag and modifier. The other constructor sets variant 0, whose invoke emits a
 * layout node measured by SelectionMeasurePolicy and then shows selection handles or a cursor
 * handle. The Object fields hold different types per variant and are cast back in invoke, so a
 * field's meaning depends on the variant and not on its name.
 */
package unnamed;

public final class ScrollableContentLambda implements SuspendFunction2 {
    public final int variant;
    public final Object state;
    public final Object pagingSource;
    public final boolean isTransitionEnabled;
    public final UnaryFunction onEvent;
    public final Object scrollState;
    public final Object lazyState;
    public final Object modifier;
    public final int changed;

    public ScrollableContentLambda(String str, String str2, String str3, String str4, UnaryFunction function1, boolean z, Modifier2 modifier2, int i) {
        this.variant = 1;
        this.state = str;
        this.pagingSource = str2;
        this.scrollState = str3;
        this.lazyState = str4;
        this.onEvent = function1;
        this.isTransitionEnabled = z;
        this.modifier = modifier2;
        this.changed = i;
    }

    public ScrollableContentLambda(SelectionCallback selectionCallback, SelectionHolder selectionHolder, boolean z, UnaryFunction function1, EditedTextValue editedTextValue, DensityScale densityScale, FloatProvider floatProvider, int i) {
        this.variant = 0;
        this.state = selectionCallback;
        this.pagingSource = selectionHolder;
        this.isTransitionEnabled = z;
        this.onEvent = function1;
        this.scrollState = editedTextValue;
        this.lazyState = densityScale;
        this.modifier = floatProvider;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                SelectionCallback selectionCallback = (SelectionCallback) this.state;
                SelectionHolder selectionHolder = (SelectionHolder) this.pagingSource;
                EditedTextValue editedTextValue = (EditedTextValue) this.scrollState;
                DensityScale densityScale = (DensityScale) this.lazyState;
                FloatProvider floatProvider = (FloatProvider) this.modifier;
                UiComposer composer = (UiComposer) obj;
                int changedFlags = (Integer) obj2;
                // When shouldExecute returns false, the whole body is skipped through
                // skipToGroupEnd. It receives the lowest flag bit and whether the two lowest bits
                // differ from 2; for example, flags 2 give false and flags 3 give true.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    SelectionMeasurePolicy measurePolicy = new SelectionMeasurePolicy(selectionHolder, this.onEvent, editedTextValue, densityScale, floatProvider, this.changed);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = IntUtils.materializeModifier(composer, ModifierRoot.INSTANCE);
                    UiNodeCompanion.INSTANCE.getClass();
                    NoArgFunction nodeConstructor = UiNodeSetters.nodeConstructor;
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(UiNodeSetters.setLocalMap, composer, localMap);
                    NodeUpdater.setKeyHash(composer, hashCode, UiNodeSetters.setCompositeKeyHash);
                    NodeUpdater.applyCheck(composer, UiNodeSetters.deactivationCheck);
                    NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
                    // Closes the node opened by startReusableNode, and the setters above run
                    // between the two calls.
                    composer.end(true);
                    // Handles are shown only when the selection handle state is set and the coordinates are attached.
                    boolean show = true;
                    SelectionMode handleState = selectionHolder.getHandleState();
                    SelectionMode none = SelectionMode.None;
                    boolean enabled = this.isTransitionEnabled;
                    // Beyond the Selection state and present coordinates, show also needs the
                    // coordinates to be attached and isTransitionEnabled to be true; any failing
                    // check gives false.
                    if (handleState == SelectionMode.Selection && selectionHolder.getCoordinates() != null) {
                        NodeCoordinates coordinates = selectionHolder.getCoordinates();
                        coordinates.getClass();
                        if (!coordinates.isAttached() || !enabled) {
                            show = false;
                        }
                    } else {
                        show = false;
                    }
                    // Called on every execution with show, whether it is true or false.
                    MatchEventDispatcher.showSelectionHandles(selectionCallback, show, composer, 0);
                    // The two branches open replace groups with different keys, so the composer
                    // can tell the cursor-handle content from the empty branch; end(false) closes
                    // whichever group was opened.
                    if (selectionHolder.getHandleState() == SelectionMode.Cursor && enabled) {
                        composer.startReplaceGroup(-714666198);
                        MatchEventDispatcher.showCursorHandle(selectionCallback, composer, 0);
                    } else {
                        composer.startReplaceGroup(-747377894);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // The stored flags get their lowest bit set before updateChangedFlags; for
                // example, a stored 8 is passed as 9.
                TextComposables.textBlock((String) this.state, (String) this.pagingSource, (String) this.scrollState, (String) this.lazyState, this.onEvent, this.isTransitionEnabled, (Modifier2) this.modifier, composer2, IntUtils.updateChangedFlags(this.changed | 1));
                return UnitResult.INSTANCE;
        }
    }
}
