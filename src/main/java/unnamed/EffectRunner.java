package unnamed;

/** LaunchedEffect(Unit): the block runs once while the caller stays composed. */
public final class EffectRunner {
    private EffectRunner() {
    }

    public static void run(SuspendCallback block, AppComposer composer, int changed) {
        FilterScreenParts.KeyedEffect(kotlin.Unit.INSTANCE, block, composer.composer, 0);
    }
}
