package unnamed;

import co.eltemex.domain.models.ui.ThemeMode;

/**
 * ThemeMode's reading of a stored name, for Kotlin callers (Kotlin can't reach the Java enum's
 * Companion field, which shares its name with the nested class).
 */
public final class ThemeModes {
    private ThemeModes() {
    }

    public static ThemeMode fromString(String name) {
        return ThemeMode.Companion.fromString(name);
    }
}
