package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;

/**
 * Compose's Composer under the names the compiled filter chips call it by: endGroup(false) ends a
 * replace group, endGroup(true) the node opened by startNode.
 */
public final class AppComposer {
    public final Composer composer;

    public AppComposer(Composer composer) {
        this.composer = composer;
    }

    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public boolean changedInt(int value) {
        return composer.changed(value);
    }

    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    public void startRestartGroup(int key) {
        composer.startRestartGroup(key);
    }

    /** Ends the restart group; the returned scope's block, set afterwards, is what recomposition runs. */
    public ScopeUpdate endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return null;
        }
        ScopeUpdate update = new ScopeUpdate();
        scope.updateScope((c, flags) -> {
            ((kotlin.jvm.functions.Function2) update.block).invoke(c, flags);
            return kotlin.Unit.INSTANCE;
        });
        return update;
    }

    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
    }

    public void endGroup(boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    public CompositionLocalMap currentLocalMap() {
        return composer.getCurrentCompositionLocalMap();
    }

    public void startNode() {
        composer.startNode();
    }

    public void createNode(Function0 factory) {
        composer.createNode(factory);
    }

    public void useNode() {
        composer.useNode();
    }

    /** Opens a reusable layout node (an inlined Layout's node); {@link #end}(true) closes it. */
    public void startReusableNode() {
        composer.startReusableNode();
    }

    /** end(true) ends the node opened by startReusableNode, end(false) a replace group. */
    public void end(boolean node) {
        endGroup(node);
    }

    public <T> T consume(androidx.compose.runtime.CompositionLocal<T> local) {
        return composer.consume(local);
    }
}
