package unnamed;

/**
 * Draws a column with a title and a subtitle read from string resources, padded by 24 and 16.
 */
public final class ListItemComposable implements ActionFunction {
    public final int titleRes;
    public final int subtitleRes;

    public ListItemComposable(int titleRes, int subtitleRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ColumnArea column = (ColumnArea) scope;
        UiComposer ui = (UiComposer) composer;
        int changed = (Integer) flags;
        column.getClass();

        // Skipped only when bit 0 is clear and bits 4–6 read 16 (unchanged).
        if (ui.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            UiModifier modifier = SharedHelpers.padding(ModifierCompanion.EMPTY, 24.0F, 16.0F);

            ColumnPolicy localData = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, ui, 0);

            int hashCode = Long.hashCode(ui.compoundKeyHash);

            LocalValues composerHandler = ui.currentLocals();

            UiModifier contentModifier = SharedHelpers.materialize(ui, modifier);

            LayoutNodeHolder.companion.getClass();

            NodeConstructor composeNodeListener = LayoutNode2.constructor;

            // The node must be created or reused before the updateNode calls below, which apply to
            // the current node.
            ui.startNode();

            // A new node is built only while inserting; otherwise the existing node is reused.
            if (ui.inserting) {
                ui.createNode(composeNodeListener);
            } else {
                ui.useNode();
            }

            AnimationComposeUtils.updateNode(LayoutNode2.setMeasurePolicy, ui, localData);

            AnimationComposeUtils.updateNode(LayoutNode2.setLocals, ui, composerHandler);

            AnimationComposeUtils.updateKeyHash(ui, hashCode, LayoutNode2.setKeyHash);

            AnimationComposeUtils.applyPending(ui, LayoutNode2.reuseCheck);

            AnimationComposeUtils.updateNode(LayoutNode2.setModifier, ui, contentModifier);

            String title = StringResources.get(titleRes, ui);

            long color = TextColors.DEFAULT;

            LocalKey key = TypeScales.LOCAL;

            // Both texts share the default color. Each takes its style from the type scale
            // consumed at this point.
            TextViews.text(title, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypeScale) ui.consume(key)).titleStyle, ui, 0x180, 0, 65530);

            TextViews.text(StringResources.get(subtitleRes, ui), null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypeScale) ui.consume(key)).bodyStyle, ui, 0x180, 0, 65530);

            // Closes the node started above.
            ui.end(true);
        } else {
            ui.skipToGroupEnd();
        }

        return UnitResult.VALUE;
    }
}
