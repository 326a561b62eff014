package co.eltemex.data.models.websocket.models;

import co.eltemex.domain.models.values.OverlayType;

import java.lang.annotation.Annotation;

import unnamed.DefaultConstructorMarker;
import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.EnumSerializersKt;
import unnamed.Exceptions;
import unnamed.InitializerLambda;
import unnamed.KSerializer;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.SerializableClass;

/**
 * Wire names differ from the constant names: LOWER_BANNER is read and written as "leaderboard",
 * and UPPER_RIGHT as "top_right_corner".
 */
@SerializableClass
public enum AdTypeDto {
    LOWER_BANNER,
    UPPER_RIGHT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Lazy $cachedSerializer$delegate;

    static {
        // The serializer is built on first use
        InitializerLambda initializer = new InitializerLambda(3);
        // PUBLICATION lets racing threads each build a serializer, but only the first published
        // one is kept and returned.
        $cachedSerializer$delegate = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    private static final KSerializer _init_$_anonymous_() {
        // Names pair with values() by position, so reordering the constants would swap their wire
        // names.
        return EnumSerializersKt.annotatedEnumSerializer("co.eltemex.data.models.websocket.models.AdTypeDto", values(),
                new String[]{"leaderboard", "top_right_corner"}, new Annotation[][]{null, null});
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final OverlayType toAdEventType() {
        switch (this) {
            case LOWER_BANNER:
                // Mask 3 marks both leading arguments as defaulted, so the nulls passed here are
                // not the values used.
                return new OverlayType.LowerBanner(null, null, 3, null);
            case UPPER_RIGHT:
                return new OverlayType.UpperRight(null, null, 3, null);
            default:
                // Reached only by a constant that has no case above.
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
            return (KSerializer) AdTypeDto.$cachedSerializer$delegate.getValue();
        }

        public final KSerializer serializer() {
            return get$cachedSerializer();
        }
    }
}
