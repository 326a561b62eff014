package unnamed;

import java.util.WeakHashMap;

/** The window insets kept per view (foundation-layout's WindowInsetsHolder), which ScreenComposables.screen reads. */
public final class InsetsHolder {
    public static final WeakHashMap registry = new WeakHashMap();

    private InsetsHolder() {
    }
}
