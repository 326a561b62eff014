/*
 * A single Function1 whose behaviour is picked by the kind number given at construction. Depending
 * on kind it runs a callback, extracts ids or types from player stats, negates integers, returns
 * its argument, updates a visibility flag from a layout size, or returns Unit. An unlisted kind
 * throws IllegalArgumentException only when invoked, not when constructed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import co.eltemex.core_ui.cast.ChromecastMiniControllerFragment;
import co.eltemex.domain.models.ui.PlayerStat;
import co.eltemex.domain.models.ui.PlayerStatsCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction2 implements Function1 {
    public final int kind;

    public SwitchFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                // Kind 1 runs the VoidCallback argument and returns Unit.
                VoidCallback callback = (VoidCallback) obj;
                callback.invoke();
                return unit;
            case 7:
                // Kind 7 maps a category-to-stats map entry to its category id, and kind 8 maps a
                // stat to its type.
                Map.Entry<PlayerStatsCategory, List<PlayerStat>> playerStats = (Map.Entry) obj;
                return ((PlayerStatsCategory) playerStats.getKey()).getId();
            case 8:
                PlayerStat entityWithValue = (PlayerStat) obj;
                return entityWithValue.getType();
            case 9:
                return unit;
            case 10:
                return unit;
            // Kinds 13 and 14 only unbox the argument, so a value of the wrong type throws
            // ClassCastException and null throws NullPointerException.
            case 13:
                ((Integer) obj).intValue();
                return unit;
            case 14:
                ((Boolean) obj).booleanValue();
                return unit;
            case 15:
                return unit;
            // Kinds 17, 18 and 20 negate the value: 5 gives -5, and Integer.MIN_VALUE stays
            // MIN_VALUE because negation overflows.
            case 17:
                return -((Integer) obj).intValue();
            case 18:
                return -((Integer) obj).intValue();
            case 20:
                return -((Integer) obj).intValue();
            case 24:
                // The flag is true only when the value is above 20: 21 gives true, while 20 or
                // anything less gives false.
                SizedCoordinates coordinates = new SizedCoordinates((androidx.compose.ui.layout.LayoutCoordinates) obj);
                // The low 32 bits of the packed size are compared against the threshold.
                boolean z = (((int) (coordinates.size() & 4294967295L)) > 20 ? 1 : (((int) (coordinates.size() & 4294967295L)) == 20 ? 0 : -1)) > 0;
                // The shared state is written only when the computed flag differs from its current
                // value, so repeated layouts with the same result cause no update.
                ValueState visibility = ChromecastMiniControllerFragment.visibilityState;
                if (((Boolean) visibility.getValue()).booleanValue() != z) {
                    visibility.update(null, (((int) (coordinates.size() & 4294967295L)) > 20 ? 1 : (((int) (coordinates.size() & 4294967295L)) == 20 ? 0 : -1)) > 0);
                }
                return unit;
            // Kind 26 returns its argument unchanged.
            case 26:
                return obj;
            default:
                throw new IllegalArgumentException("SwitchFunction2 kind " + this.kind);
        }
    }
}
