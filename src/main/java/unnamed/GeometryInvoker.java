/*
 * A two-argument composable lambda that takes a Composer and a change mask and renders the stored
 * items, scale, brush and transform through FilterSync. Kind 0 calls itemsRow and any other kind
 * calls itemsColumn. Both paths pass flags from updateChangedFlags(385) and return Unit.
 */
package unnamed;

import java.util.List;

public final class GeometryInvoker implements SuspendFunction2 {
    public final List items;
    public final float scale;
    public final Function1 brush;
    public final Modifier2 transform;
    public final int kind;

    public GeometryInvoker(List list, float f, Function1 function1, Modifier2 modifier, int changed, int kind) {
        this.kind = kind;
        this.items = list;
        this.scale = f;
        this.brush = function1;
        this.transform = modifier;
    }

    public @Override Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int h0 = IntUtils.updateChangedFlags(385);
                FilterSync.itemsRow(this.items, this.scale, this.brush, this.transform, composer, h0);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int h02 = IntUtils.updateChangedFlags(385);
                FilterSync.itemsColumn(this.items, this.scale, this.brush, this.transform, composer2, h02);
                return unit;
        }
    }
}
