/*
 * Names the two overlay ad placements that websocket messages carry, and maps each one to a domain
 * OverlayType. Companion.serializer() returns a serializer held in a lazy delegate that the static
 * block creates. createSerializer builds an enum serializer whose wire names differ from the
 * constant names.
 */
package co.eltemex.data.models.websocket.models;

import co.eltemex.data.models.AdTypeDtoSerializer;
import co.eltemex.domain.models.values.OverlayType;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.LazyKt;
import unnamed.Exceptions;
import unnamed.SerializerInitializer;
import kotlinx.serialization.KSerializer;
import unnamed.EnumSerializers;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable(with = AdTypeDtoSerializer.class)
public enum AdTypeDto {
    LOWER_BANNER,
    UPPER_RIGHT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Lazy $cachedSerializer$delegate;

    static {
        // The serializer is built on first use
        SerializerInitializer initializer = new SerializerInitializer(3);
        // PUBLICATION mode lets several threads run the initializer at once, but only the first
        // value stored is returned to every later caller.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    private static final KSerializer _init_$_anonymous_() {
        // Wire names pair with constants by position: LOWER_BANNER is written as "leaderboard" and
        // UPPER_RIGHT as "top_right_corner". Reordering either the constants or this array changes
        // the JSON mapping, and the annotation array needs one null per constant.
        return EnumSerializers.createEnumSerializer("co.eltemex.data.models.websocket.models.AdTypeDto", values(),
                new String[]{"leaderboard", "top_right_corner"}, new Annotation[][]{null, null});
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Builds a new OverlayType object on each call rather than reusing one.
     */
    public final OverlayType toAdEventType() {
        switch (this) {
            case LOWER_BANNER:
                return new OverlayType.LowerBanner();
            case UPPER_RIGHT:
                return new OverlayType.UpperRight();
            default:
                Exceptions.noWhenBranchMatched();
                return null;
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final KSerializer get$cachedSerializer() {
            // getValue runs the lazy initializer on first access; later calls return the stored
            // serializer.
            return (KSerializer) AdTypeDto.$cachedSerializer$delegate.getValue();
        }

        public final KSerializer serializer() {
            return get$cachedSerializer();
        }
    }
}
