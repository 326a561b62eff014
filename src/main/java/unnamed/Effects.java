/*
 * Each helper unwraps the Composer from AppComposer and passes a zero changed mask to
 * FilterScreenParts.
 */
package unnamed;

import co.eltemex.domain.models.ui.JerseyClaiming;

/** LaunchedEffect keyed as the overlays key their effects. */
public final class Effects {
    private Effects() {
    }

    public static void sheetEffect(SheetType type, String reference, SuspendCallback block, AppComposer composer) {
        FilterScreenParts.SheetEffect(type, reference, block, composer.composer, 0);
    }

    public static void claimingEffect(SuspendCallback block, AppComposer composer, JerseyClaiming claiming) {
        // The effect is keyed on claiming, so the block starts again whenever a different claiming
        // value arrives.
        FilterScreenParts.KeyedEffect(claiming, block, composer.composer, 0);
    }
}
