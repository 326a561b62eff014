/*
 * Emits one composable group whose shape depends on a packed size. When size differs from the
 * sentinel constant, it decodes two floats from the long and passes them with the modifier to b.k.
 * It then emits a layout node with a top-start box measure policy, whose content ContentComposer
 * composes. Otherwise it composes the content directly with the original modifier.
 */
package unnamed;

/**
 * Both fields are fixed at construction, so every call to invoke reads the same size and modifier.
 */
public final class BoxContentLambda implements SuspendFunction2 {
    public final long size;
    public final Node modifier;

    public BoxContentLambda(long j, Node modifier) {
        this.size = j;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Integer) p1).intValue();

        // The first argument is the lowest bit of changed and the second says whether its low two
        // bits differ from 2. When this returns false, the group is skipped to its end and the
        // earlier output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long size = this.size;
            Node modifier = this.modifier;

            if (size != 9205357640488583168L) {
                composer.startReplaceGroup(-1244013944);

                // The high 32 bits carry the first float's bits and the low 32 bits the second's.
                // For example, an upper word holding the bits of 100f and a lower word holding
                // those of 50f pass 100f then 50f.
                Node color =
                        androidx.compose.foundation.layout.b.k(
                                modifier,
                                Float.intBitsToFloat((int) (size >> 32)),
                                Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)),
                                0.0f,
                                0.0f,
                                12);
                BridgedMeasurePolicy bridgedMeasurePolicy =
                        BoxHelper.measurePolicy(BoxAlignments.TOP_START, false);
                int keyHash = Long.hashCode(composer.compositionId);
                CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                Node materializeModifier = IntUtils.materialize(composer, color);
                NodeFactory factory = LayoutNode2.FACTORY;
                composer.startNode();
                // A node is created from the factory only while inserting; during recomposition
                // the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(
                        LayoutNode2.SET_MEASURE_POLICY,
                        composer,
                        bridgedMeasurePolicy);
                Updater.set(
                        LayoutNode2.SET_LOCAL_MAP,
                        composer,
                        currentCompositionLocalMap);
                Updater.setKeyHash(
                        composer,
                        keyHash,
                        LayoutNode2.SET_HASH);
                Updater.reconcile(
                        composer,
                        LayoutNode2.UPDATE_HOOK);
                Updater.set(
                        LayoutNode2.SET_MODIFIER,
                        composer,
                        materializeModifier);
                ContentComposer.compose(0, 1, composer, null);
                // The true call closes the node started above and the false call closes the
                // replace group, so the order must stay as it is.
                composer.endGroup(true);
                composer.endGroup(false);

            } else {
                composer.startReplaceGroup(-1243644858);
                ContentComposer.compose(0, 0, composer, modifier);
                composer.endGroup(false);
            }

        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
