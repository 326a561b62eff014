/*
 * Holds Compose's standard alignments as static fields, with several names sharing one value, so
 * that layouts can refer to any of these names.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

/** Compose's alignments under the names the inlined layouts give them. */
public final class Alignments {
    /** A Box's default content alignment. */
    public static final Alignment contentAlignment = Alignment.Companion.getTopStart();
    /** A Row's default vertical alignment. */
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
    /**
     * Each alias reads a field declared above it; Java runs static initializers in text order, so
     * moving an alias above its source would leave it null.
     */
    public static final Alignment topStart = contentAlignment;
    public static final Alignment.Vertical top = rowAlignment;
    /** A Column's default horizontal alignment. */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal START = start;
    public static final Alignment TopStart = contentAlignment;
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment center = Center;
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal Start = start;
    public static final Alignment.Horizontal END = Alignment.Companion.getEnd();
    public static final Alignment.Horizontal CENTER = Alignment.Companion.getCenterHorizontally();
    /**
     * Compose's companion alignments such as BottomCenter, TopStart and TopEnd are BiasAlignment
     * instances, which is why these casts hold.
     */
    public static final BiasAlignment bottomCenter = (BiasAlignment) Alignment.Companion.getBottomCenter();

    /**
     * Only static fields are used; the private constructor allows no instances.
     */
    private Alignments() {
    }

    public static final BiasAlignment TOP_START = (BiasAlignment) Alignment.Companion.getTopStart();
    /**
     * TOP reads top, which was set from rowAlignment earlier, so all three hold Alignment.Top.
     */
    public static final Alignment.Vertical TOP = top;
    /** A column's start and a box's top start, as PlayerUiHelpers names them. */
    public static final Alignment.Horizontal columnAlignment = start;
    public static final Alignment boxAlignment = contentAlignment;
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final BiasAlignment TOP_END = (BiasAlignment) Alignment.Companion.getTopEnd();
}
