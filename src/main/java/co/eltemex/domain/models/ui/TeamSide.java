/*
 * Names the own and opponent teams, each with a lowercase value and a display name. It can be
 * serialized with a plain enum serializer that the companion caches lazily. Companion.fromValue
 * maps a lowercase value string back to a constant.
 */
package co.eltemex.domain.models.ui;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import unnamed.LazyValueFactory;

@Serializable
public enum TeamSide {
    OWN("own", "Own"),
    OPPONENT("opponent", "Opponent");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Lazy $cachedSerializer$delegate;
    private final String value;
    private final String displayName;

    static {
        // The serializer is built on first use
        LazyValueFactory initializer = new LazyValueFactory(20);
        // PUBLICATION mode allows the initializer to run on several threads at once, but only the
        // first serializer stored is returned to every caller.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    TeamSide(String value, String displayName) {
        this.value = value;
        this.displayName = displayName;
    }

    private static final KSerializer _init_$_anonymous_() {
        TeamSide[] sides = values();
        // No custom names are passed, so the serializer uses the constant names OWN and OPPONENT
        // instead of the value strings "own" and "opponent".
        return new EnumSerializer("co.eltemex.domain.models.ui.TeamSide", sides);
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final KSerializer get$cachedSerializer() {
            return (KSerializer) TeamSide.$cachedSerializer$delegate.getValue();
        }

        /**
         * Matches only against value, not against displayName or the constant name. "own" gives
         * OWN, but "Own" or "OWN" gives null, and a null input also returns null.
         */
        public final TeamSide fromValue(String value) {
            Iterator iterator = TeamSide.getEntries().iterator();
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                if (Intrinsics.areEqual(((TeamSide) entry).getValue(), value)) {
                    return (TeamSide) entry;
                }
            }
            return null;
        }

        /**
         * Returns the same lazily built serializer on every call after the first.
         */
        public final KSerializer serializer() {
            return get$cachedSerializer();
        }
    }
}
