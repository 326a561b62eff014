/*
 * Composes a padded column holding two lines of text, a title and a subtitle looked up from string
 * resources and styled by the current TypeScale. invoke either skips or opens one layout node. It
 * creates or reuses that node, applies measure policy, locals, key hash and modifier, emits both
 * texts and closes the node.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ListItemComposable implements ActionFunction {
    public final int titleRes;
    public final int subtitleRes;

    public ListItemComposable(int titleRes, int subtitleRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composer;
        int changed = (Integer) flags;
        // Throws NullPointerException when no ColumnScope is passed.
        column.getClass();

        // The body runs unless changed & 0x11 equals 16, that is bit 0x10 set and force bit 1
        // clear; in that case the composer may skip to the group end.
        if (ui.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier modifier = SharedHelpers.padding(ModifierCompanion.EMPTY, 24.0F, 16.0F);

            MeasurePolicy localData = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, ui, 0);

            int hashCode = Long.hashCode(ui.getCompositeKeyHashCode());

            CompositionLocalMap composerHandler = ui.getCurrentCompositionLocalMap();

            Modifier contentModifier = SharedHelpers.materialize(ui, modifier);

            LayoutNodeHolder.companion.getClass();

            NodeConstructor composeNodeListener = LayoutNode2.constructor;

            ui.startNode();

            // A new node is built only while inserting; on recomposition the existing node is
            // reused and the setters below update it.
            if (ui.getInserting()) {
                ui.createNode(composeNodeListener);
            } else {
                ui.useNode();
            }

            NodeUpdater.set(LayoutNode2.setMeasurePolicy, ui, localData);

            NodeUpdater.set(LayoutNode2.setLocals, ui, composerHandler);

            NodeUpdater.setKeyHash(ui, hashCode, LayoutNode2.setKeyHash);

            NodeUpdater.init(ui, LayoutNode2.reuseCheck);

            NodeUpdater.set(LayoutNode2.setModifier, ui, contentModifier);

            String title = StringResources.get(titleRes, ui);

            long color = TextColors.DEFAULT;

            CompositionLocal key = TypeScales.LOCAL;

            // Both texts read the same TypeScale local and use the same color; the title takes
            // titleStyle and the subtitle bodyStyle.
            TextViews.text(title, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypeScale) ui.consume(key)).titleStyle, ui, 0x180, 0, 65530);

            TextViews.text(StringResources.get(subtitleRes, ui), null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypeScale) ui.consume(key)).bodyStyle, ui, 0x180, 0, 65530);

            // Closes the node opened by startNode; the two texts emitted above are its children.
            ui.endNode();
        } else {
            ui.skipToGroupEnd();
        }

        return UnitResult.VALUE;
    }
}
