package co.eltemex.data.models.api.streamapi.models;

import co.eltemex.domain.models.values.BroadcastStatus;

import java.lang.annotation.Annotation;

import unnamed.ConstructorMarker;
import unnamed.EnumEntries;
import unnamed.ErrorReporter;
import unnamed.KSerializer;
import unnamed.KotlinUtils;
import unnamed.Lazy;
import unnamed.SerializerFactory;
import unnamed.SerializerInitializer;
import unnamed.ThreadSafetyMode;
import unnamed.WithAnnotation;
import unnamed.IntUtils;

@WithAnnotation
public enum BroadcastStatusDto {
    UNSTARTED,
    LIVE,
    DISCONNECTED,
    FINISHED,
    HIDDEN;

    private static final EnumEntries $ENTRIES;
    public static final Companion Companion;
    private static final Lazy $cachedSerializer$delegate;

    static {
        BroadcastStatusDto[] values = values();
        $ENTRIES = KotlinUtils.enumEntries(values);
        Companion = new Companion(null);
        SerializerInitializer serializerInitializer = new SerializerInitializer(7);
        // The serializer is created on first request and then reused.
        $cachedSerializer$delegate = IntUtils.lazy(ThreadSafetyMode.PUBLICATION, serializerInitializer);
    }

    private static final KSerializer _init_$_anonymous_() {
        String s = "co.eltemex.data.models.api.streamapi.models.BroadcastStatusDto";
        // Wire names are matched to values() by position, so adding or reordering a constant needs
        // the same change in this array.
        return SerializerFactory.createEnumSerializer(s, BroadcastStatusDto.values(), new String[]{"unstarted", "live", "disconnected", "finished", "hidden"}, new Annotation[][]{null, null, null, null, null});
    }

    public static KSerializer createSerializer() {
        return BroadcastStatusDto._init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Maps each constant onto the domain value of the same name; a constant added without a case
     * here reaches the error report and returns null.
     */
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
            default:
                break;
        }
        ErrorReporter.reportUnexpected();
        return null;
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(ConstructorMarker constructorMarker) {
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
