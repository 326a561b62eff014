/*
 * Lists the event kinds a websocket message can announce and converts each to the domain
 * SocketEvent.EventType with the same name. Companion.serializer() returns a serializer held in a
 * lazy delegate that the static block creates. createSerializer builds an enum serializer that
 * writes each constant under a snake_case wire name. A new event kind must be added in three
 * places kept in step: the constants, the wire-name array and the toEventType switch.
 */
package co.eltemex.data.models.websocket.models;

import co.eltemex.data.models.SocketEventTypeDtoSerializer;
import co.eltemex.domain.models.websockets.SocketEvent;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.LazyKt;
import unnamed.Exceptions;
import kotlinx.serialization.KSerializer;
import unnamed.EnumSerializers;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import unnamed.LazyValueFactory;

@Serializable(with = SocketEventTypeDtoSerializer.class)
public enum SocketEventTypeDto {
    SCORE_CHANGED,
    PERIOD_START,
    PERIOD_END,
    SHOW_AD,
    HIDE_AD,
    HIDE_SCOREBOARD,
    MOMENT_ADDED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Lazy $cachedSerializer$delegate;

    static {
        // The serializer is built on first use
        LazyValueFactory initializer = new LazyValueFactory(4);
        // PUBLICATION mode may run the initializer on several threads at once, but every caller
        // then gets the first value stored.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    private static final KSerializer _init_$_anonymous_() {
        // Wire names match constants by position, so HIDE_SCOREBOARD at index 5 pairs with
        // "hide_scoreboard" at index 5. A new constant needs its own wire name at the same index
        // and one more null in the annotation array, or the mapping shifts.
        return EnumSerializers.createEnumSerializer("co.eltemex.data.models.websocket.models.SocketEventTypeDto", values(),
                new String[]{"score_changed", "period_start", "period_end", "show_ad", "hide_ad", "hide_scoreboard",
                "moment_added"}, new Annotation[][]{null, null, null, null, null, null, null});
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Maps each constant one-to-one to the domain type of the same name. A constant left out here
     * would reach the default branch.
     */
    public final SocketEvent.EventType toEventType() {
        switch (this) {
            case SCORE_CHANGED:
                return SocketEvent.EventType.SCORE_CHANGED;
            case PERIOD_START:
                return SocketEvent.EventType.PERIOD_START;
            case PERIOD_END:
                return SocketEvent.EventType.PERIOD_END;
            case SHOW_AD:
                return SocketEvent.EventType.SHOW_AD;
            case HIDE_AD:
                return SocketEvent.EventType.HIDE_AD;
            case HIDE_SCOREBOARD:
                return SocketEvent.EventType.HIDE_SCOREBOARD;
            case MOMENT_ADDED:
                return SocketEvent.EventType.MOMENT_ADDED;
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
            // The first call builds the serializer through the lazy delegate; later calls return
            // the same instance.
            return (KSerializer) SocketEventTypeDto.$cachedSerializer$delegate.getValue();
        }

        public final KSerializer serializer() {
            return get$cachedSerializer();
        }
    }
}
