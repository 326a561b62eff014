/*
 * Mirrors the stream API's broadcast states as an enum and converts each constant one-to-one into
 * the domain BroadcastStatus. The class annotation names a custom serializer. The Companion hands
 * out a lazily built enum serializer that maps the constants to lowercase names and is cached
 * after its first use.
 */
package co.eltemex.data.models.api.streamapi.models;

import co.eltemex.data.models.BroadcastStatusDtoSerializer;
import kotlinx.serialization.Serializable;
import co.eltemex.domain.models.values.BroadcastStatus;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.SerializerInitializer;
import unnamed.Exceptions;
import unnamed.EnumSerializers;

@Serializable(with = BroadcastStatusDtoSerializer.class)
public enum BroadcastStatusDto {
    UNSTARTED,
    LIVE,
    DISCONNECTED,
    FINISHED,
    HIDDEN;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES;
    public static final Companion Companion;
    private static final Lazy $cachedSerializer$delegate;

    static {
        BroadcastStatusDto[] values = values();
        $ENTRIES = EnumEntriesKt.enumEntries(values);
        Companion = new Companion(null);
        SerializerInitializer serializerInitializer = new SerializerInitializer(7);
        // In PUBLICATION mode, concurrent first calls may each run the initializer, but only the
        // first finished value is stored and returned from then on.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerInitializer);
    }

    private static final KSerializer _init_$_anonymous_() {
        String s = "co.eltemex.data.models.api.streamapi.models.BroadcastStatusDto";
        // The serial name is the full class path. The name and annotation arrays each hold one
        // slot per constant in declaration order, so adding or reordering a constant means
        // updating both arrays.
        return EnumSerializers.createEnumSerializer(s, BroadcastStatusDto.values(), new String[]{"unstarted", "live", "disconnected", "finished", "hidden"}, new Annotation[][]{null, null, null, null, null});
    }

    public static KSerializer createSerializer() {
        return BroadcastStatusDto._init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final BroadcastStatus toBroadcastStatus() {
        switch (this) {
            case UNSTARTED:
                return BroadcastStatus.UNSTARTED;
            case LIVE:
                return BroadcastStatus.LIVE;
            case DISCONNECTED:
                return BroadcastStatus.DISCONNECTED;
            case FINISHED:
                return BroadcastStatus.FINISHED;
            case HIDDEN:
                return BroadcastStatus.HIDDEN;
            // Reached only if a constant has no case above; control then goes to
            // noWhenBranchMatched.
            default:
                break;
        }
        Exceptions.noWhenBranchMatched();
        return null;
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Only the static initializer calls this, and it ignores the marker argument.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private final KSerializer get$cachedSerializer() {
            return (KSerializer)BroadcastStatusDto.$cachedSerializer$delegate.getValue();
        }

        public final KSerializer serializer() {
            return this.get$cachedSerializer();
        }
    }
}
