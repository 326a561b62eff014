/*
 * Receives text layout handles and shows composable content through a ComposeSlot once a layout
 * holder is available. emitValue wraps each handle in a LayoutStateHolder and runs the update
 * under a MutationGuard; Content reads the holder from stateFlow and renders through the slot. The
 * stateFlow starts as null.
 */
package unnamed;

public final class RecompositionHolder implements LayoutStateReceiver {

    public final ComposeSlot slot;

    public final MutationGuard stateHolder = new MutationGuard();

    public final StateFlowValue stateFlow = SharedUtils.newStateFlow(null);

    public RecompositionHolder(ComposeSlot composeSlot) {
        this.slot = composeSlot;
    }

    @Override
    public final Object emitValue(TextLayoutHandle layoutHandle, SuspendLambdaBase continuation) {
        LayoutStateHolder holder = new LayoutStateHolder(layoutHandle);
        // Returns the suspension marker unchanged so the caller suspends, and otherwise reports
        // plain completion.
        Object result = MutationGuard.mutate(this.stateHolder, new MutateBlock(this, holder, null, 2), continuation);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
    }

    public final void Content(NoArgCallback content, Composer composer, int i) {
        composer.startRestartGroup(723898654);
        // Adds 32 when this holder changed and 16 when it did not; with i = 2 and no change the
        // result 18 makes the second argument false, so the group may be skipped.
        int changed = (composer.changed(this) ? 32 : 16) | i;
        if (composer.shouldRun(changed & 1, (changed & 19) != 18)) {
            LayoutStateHolder holder = (LayoutStateHolder) this.stateFlow.getValue();
            // Before any holder is stored nothing is rendered; the restart block lets the group
            // run again later.
            if (holder == null) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ContentRestartAction(this, content, i, 0);
                    return;
                }
                return;
            }
            // Passes the holder and its layout to the slot along with the content.
            this.slot.renderContent(holder, holder.layout, content, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentRestartAction(this, content, i, 1);
        }
    }
}
