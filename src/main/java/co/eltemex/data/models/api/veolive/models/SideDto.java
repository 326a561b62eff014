/*
 * A two-value enum for the API's home/away side, serialized through the SideDtoSerializer named in
 * its annotation. A lazily built enum serializer maps HOME and AWAY to the wire names "home" and
 * "away", and Companion.serializer() hands out that serializer.
 */
package co.eltemex.data.models.api.veolive.models;

import co.eltemex.data.models.SideDtoSerializer;
import java.lang.annotation.Annotation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.LazyKt;
import unnamed.EnumSerializers;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValueFactory;
import kotlinx.serialization.Serializable;

@Serializable(with = SideDtoSerializer.class)
public enum SideDto {
    HOME,
    AWAY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final SideDto.Companion Companion = new SideDto.Companion((DefaultConstructorMarker) null);
    private static final Lazy $cachedSerializer$delegate;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final KSerializer _init_$_anonymous_() {
        // Serial names are positional: the first string pairs with values()[0] (HOME) and the
        // second with AWAY. Adding or reordering constants means keeping this array and the null
        // annotation array in the same order.
        return EnumSerializers.createEnumSerializer("co.eltemex.data.models.api.veolive.models.SideDto", values(),
                new String[]{"home", "away"}, new Annotation[][]{null, null});
    }

    // Entry point for the lazy serializer factory.
    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    static {
        // PUBLICATION mode lets threads that race on the first read each build a serializer, but
        // only one is stored. Every later read returns that same instance.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory(3));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private final KSerializer get$cachedSerializer() {
            return (KSerializer) SideDto.$cachedSerializer$delegate.getValue();
        }

        public final KSerializer serializer() {
            return get$cachedSerializer();
        }
    }
}
