/*
 * Gives the two sides the own team can take, each carrying a fixed integer category. It also
 * parses a lowercase side string, falling back to LEFT.
 */
package co.eltemex.domain.models.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OwnSide {
    LEFT(1),
    RIGHT(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Set per constant: 1 for LEFT and 3 for RIGHT.
     */
    private final int category;

    OwnSide(int category) {
        this.category = category;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCategory() {
        return category;
    }

    /** The companion's fromString, as Kotlin's @JvmStatic gives it to callers. */
    public static OwnSide fromString(String value) {
        return Companion.fromString(value);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matching is exact and case-sensitive, so inputs such as "Left" or "centre" fall back to
         * LEFT. A null value throws a NullPointerException from value.equals.
         */
        public final OwnSide fromString(String value) {
            if (value.equals("left")) {
                return OwnSide.LEFT;
            }
            if (value.equals("right")) {
                return OwnSide.RIGHT;
            }
            return OwnSide.LEFT;
        }
    }
}
