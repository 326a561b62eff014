/*
 * Holds the three theme choices and turns a stored name back into one of them, falling back to
 * DARK when nothing matches. Companion.fromString walks getEntries() in declaration order and
 * compares each constant's name() with the input.
 */
package co.eltemex.domain.models.ui;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum ThemeMode {
    SYSTEM, LIGHT, DARK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    private static final ThemeMode DEFAULT = DARK;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matching is exact and case-sensitive: "DARK" gives DARK, but "dark", "" or null match no
         * name, so the loop ends with themeMode null and DEFAULT (DARK) is returned.
         */
        public final ThemeMode fromString(String value) {
            String name;
            ThemeMode themeMode;
            Iterator it = getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    themeMode = null;
                    break;
                }
                themeMode = (ThemeMode) it.next();
                name = themeMode.name();
                if (Intrinsics.areEqual(name, value)) {
                    break;
                }
            }
            return themeMode == null ? getDEFAULT() : themeMode;
        }

        public final ThemeMode getDEFAULT() {
            return ThemeMode.DEFAULT;
        }
    }
}
