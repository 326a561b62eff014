package unnamed;

/** Kotlin's coerceIn for floats (J) and ints (K), under their compiled names. */
public final class yf {
    private yf() {
    }

    public static float J(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int K(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** LazyColumn over modifier with content's items (the other arguments are LazyColumn's defaults). */
    public static void l(androidx.compose.ui.Modifier modifier, Object state, Object padding, Object reverse, Object arrangement,
            Object alignment, boolean fling, Object scroll, av2 content, pw2 composer, int changed, int defaults) {
        yfLists.lazyColumn(modifier, content, composer);
    }

    /** Modifier.padding(start = start dp). */
    public static zv4 o0(androidx.compose.ui.Modifier modifier, float start) {
        return MatchEventComposablesPartsKt.paddingStart(modifier, start);
    }
}
