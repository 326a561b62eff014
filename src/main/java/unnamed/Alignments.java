package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's alignments under the names the inlined layouts give them. */
public final class Alignments {
    /** A Box's default content alignment. */
    public static final Alignment contentAlignment = Alignment.Companion.getTopStart();
    /** A Row's default vertical alignment. */
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();

    private Alignments() {
    }
}
