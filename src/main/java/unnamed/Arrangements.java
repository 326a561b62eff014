package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's arrangements under the names the inlined layouts give them. */
public final class Arrangements {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal START = start;
    /** A Column's default arrangement. */
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    /** A column's, a row's and the stat grid's arrangements, as PlayerUiHelpers names them. */
    public static final Arrangement.Vertical columnArrangement = TOP;
    public static final Arrangement.Horizontal rowArrangement = START;
    public static final Arrangement.HorizontalOrVertical gridArrangement = new SpacedArrangement(12.0F, true, null);
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();

    private Arrangements() {
    }
}
