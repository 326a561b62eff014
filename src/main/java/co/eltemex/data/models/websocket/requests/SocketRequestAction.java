/*
 * Models the requests sent over the socket as one abstract base type and nine concrete request
 * types, with kotlinx.serialization serializers for each type and for each nested Payload. The
 * base holds the action string, and each subclass adds its own fields. Encoding goes from a
 * $serializer.serialize call into that type's write$Self. Each subclass write$Self first calls the
 * base write$Self to emit element 0, the action, then writes its own elements by index. Decoding
 * reads elements in whatever order the input gives, ORs one bit per field into a seen mask, and
 * hands the mask to a constructor that throws when a required bit is missing. The base Companion
 * serves one lazily built serializer, while createSerializer builds a SealedClassSerializer that
 * pairs each subclass with its serializer by position.
 */
package co.eltemex.data.models.websocket.requests;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.internal.ClassReference;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import unnamed.EventIdsSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.InternalSerializers;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValueFactory;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.SerialErrors;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.WithAnnotation;
import unnamed.StreamTimeSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Each subclass passes its action string up through the marker constructor, so the string is fixed
 * per type except in UpdateOverlay, where the caller picks it. The base write$Self emits this
 * string as element 0 of whichever subclass descriptor it is given.
 */
@Serializable
public abstract class SocketRequestAction {
    /**
     * Encoded under the key "action" in every subclass descriptor. It is final and set once by one
     * of the constructors below, and nothing in this type changes it afterwards.
     */
    private final String action;

    /**
     * Every subclass calls this overload and passes null as the marker. The marker is never read;
     * it only gives this public overload a signature distinct from the private one-argument
     * constructor.
     */
    public SocketRequestAction(String action, DefaultConstructorMarker marker) {
        this(action);
    }

    /**
     * Plain store with no check, so a null action passed by a subclass is kept as null.
     */
    private SocketRequestAction(String action) {
        this.action = action;
    }

    /**
     * Decoding constructor. It stores the decoded action without looking at seen0. Each subclass
     * decoding constructor runs the mask check right after this call, so an input without "action"
     * still fails there, not here.
     */
    public SocketRequestAction(int seen0, String action, SerializationConstructorMarker serializationConstructorMarker) {
        this.action = action;
    }

    /**
     * Singleton companion that gives callers the base type's serializer through serializer().
     */
    public static final SocketRequestAction.Companion Companion = new SocketRequestAction.Companion(null);
    /**
     * Holder for the object returned by Companion.serializer. It is filled on first access, not
     * when the class loads.
     */
    private static final Lazy cachedSerializerDelegate;

    static {
        // LazyValueFactory is constructed with 6 and serves as the initializer for the lazy
        // holder. Companion.getCachedSerializer casts whatever it returns to KSerializer, so it
        // must yield one.
        LazyValueFactory factory = new LazyValueFactory(6);
        // Under PUBLICATION mode, several threads that arrive first may each run the initializer,
        // but only the first value to finish is stored. Every caller then gets that same instance,
        // and no lock is held while the initializer runs.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    // Polymorphic serializer over every concrete action type
    private static final KSerializer _init_$_anonymous_() {
        // The base KClass tells SealedClassSerializer which root type it serves. When encoding,
        // the library rejects a runtime class that is not among the registered subclasses.
        KClass baseClass = Reflection.getOrCreateKotlinClass(SocketRequestAction.class);
        // Nine subclasses, listed alphabetically by simple name. The library pairs this array with
        // subclassSerializers by index and requires equal lengths, so slot i here must hold the
        // class whose serializer sits at slot i there. A new request type has to go into both
        // arrays at the same position.
        KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(SocketRequestAction.AddMoment.class), Reflection.getOrCreateKotlinClass(SocketRequestAction.ClearEventsByIds.class), Reflection.getOrCreateKotlinClass(SocketRequestAction.ClearTimerEvents.class), Reflection.getOrCreateKotlinClass(SocketRequestAction.PeriodEnd.class), Reflection.getOrCreateKotlinClass(SocketRequestAction.PeriodStart.class), Reflection.getOrCreateKotlinClass(SocketRequestAction.Reaction.class), Reflection.getOrCreateKotlinClass(SocketRequestAction.ScoreChanged.class), Reflection.getOrCreateKotlinClass(SocketRequestAction.StatusRequest.class), Reflection.getOrCreateKotlinClass(SocketRequestAction.UpdateOverlay.class)};
        // Each entry is the INSTANCE singleton from the matching subclass's $serializer. The
        // library uses each serializer's descriptor serial name as the tag for that subclass, so
        // changing a name in a static block below changes the tag.
        KSerializer[] subclassSerializers = new KSerializer[]{SocketRequestAction.AddMoment.$serializer.INSTANCE, SocketRequestAction.ClearEventsByIds.$serializer.INSTANCE, SocketRequestAction.ClearTimerEvents.$serializer.INSTANCE, SocketRequestAction.PeriodEnd.$serializer.INSTANCE, SocketRequestAction.PeriodStart.$serializer.INSTANCE, SocketRequestAction.Reaction.$serializer.INSTANCE, SocketRequestAction.ScoreChanged.$serializer.INSTANCE, SocketRequestAction.StatusRequest.$serializer.INSTANCE, SocketRequestAction.UpdateOverlay.$serializer.INSTANCE};
        // An empty annotation array: no class-level annotations reach the sealed serializer's
        // descriptor.
        Annotation[] annotations = new Annotation[0];
        // The first argument is the serial name of the polymorphic wrapper itself. It is separate
        // from the per-subclass names that tag each concrete value.
        return new SealedClassSerializer("co.eltemex.data.models.websocket.requests.SocketRequestAction", baseClass, subclasses, subclassSerializers, annotations);
    }

    /**
     * Builds a new SealedClassSerializer on every call, with no caching, so two calls return two
     * distinct but equivalent instances. Companion.serializer returns the lazily held object
     * instead.
     */
    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void getAction$annotations() {
    }

    /**
     * Writes only element 0. Subclass write$Self methods call this first and then write index 1
     * and up, so every subclass descriptor passed in must list "action" as its first element.
     * Otherwise the action string lands under the wrong key.
     */
    public static final void write$Self(SocketRequestAction self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.action);
    }

    /**
     * For an UpdateOverlay built through its public constructor this is the same string that
     * getOverlayAction returns.
     */
    public final String getAction() {
        return this.action;
    }

    /**
     * Request whose action is "reaction", carrying one string, type. It is encoded as two
     * elements: action at index 0 and type at index 1.
     */
    @Serializable
    public static final class Reaction extends SocketRequestAction {
        /**
         * Written and read as a plain string at index 1, under the key "type".
         */
        private final String type;
        public static final SocketRequestAction.Reaction.Companion Companion = new SocketRequestAction.Reaction.Companion(null);

        /** The serializer of Reaction (its companion's), for Kotlin callers. */
        @SuppressWarnings("unchecked")
        public static KSerializer<Reaction> serializer() {
            // Companion.serializer is declared with the raw KSerializer type but returns
            // Reaction.$serializer.INSTANCE, so this unchecked cast always holds.
            return (KSerializer<Reaction>) Companion.serializer();
        }

        public final String getType() {
            return this.type;
        }

        /**
         * Fixes the action to "reaction"; the caller supplies only type.
         */
        public Reaction(String type) {
            super("reaction", null);
            this.type = type;
        }

        /**
         * The order of the two calls matters. The base call emits index 0, then type goes to index
         * 1, and these indices must match the addElement order in $serializer's static block.
         */
        public static final void write$Self$data_prodRelease(SocketRequestAction.Reaction self, CompositeEncoder output, SerialDescriptor serialDesc) {
            SocketRequestAction.write$Self(self, output, serialDesc);
            output.encodeStringElement(serialDesc, 1, self.type);
        }

        /**
         * Empty body; it only has to exist, and calling it does nothing.
         */
        public static void getType$annotations() {
        }

        // seen0 is a bit mask of the fields present in the decoded input
        public Reaction(int seen0, String action, String type, SerializationConstructorMarker serializationConstructorMarker) {
            // The base constructor stores action before the mask check. If the check throws, the
            // partly built object is never returned.
            super(seen0, action, serializationConstructorMarker);
            // Mask 3 requires bit 1 (action) and bit 2 (type). Input with only "action" gives
            // seen0 = 1, and 1 & 3 = 1, which is not 3, so it throws. Input with both keys gives 3
            // & 3 = 3 and passes. Any higher bits are masked away.
            if (3 != (seen0 & 3)) {
                // kotlinx.serialization's throwMissingFieldException throws a
                // MissingFieldException that names the absent fields. It works them out from the
                // missing bits and the element names in this descriptor.
                PluginExceptionsKt.throwMissingFieldException(seen0, 3, SocketRequestAction.Reaction.$serializer.INSTANCE.getDescriptor());
                // Not reached, because the call above always throws. It keeps the branch from
                // falling through to the field assignment.
                throw null;
            }

            // Assigned only after the check passes, so every Reaction built here had both keys in
            // its input.
            this.type = type;
        }

        /**
         * Returns the existing $serializer singleton; no serializer is built per call.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return SocketRequestAction.Reaction.$serializer.INSTANCE;
            }

            private Companion() {
            }

            /**
             * The marker is ignored; null is passed by the static field initializer above.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Singleton serializer for Reaction. Its descriptor is built once in the static block
         * below and is shared by serialize, deserialize and getDescriptor.
         */
        @Serializable
        public static final class $serializer implements GeneratedSerializer {
            /**
             * Assigned in the static block before descriptor, because the descriptor takes this
             * instance as its argument.
             */
            public static final SocketRequestAction.Reaction.$serializer INSTANCE;
            /**
             * Fixed at class initialization, with two elements: "action" and "type".
             */
            private static final SerialDescriptor descriptor;

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge for the untyped interface method. A value that is not a Reaction fails
                // with ClassCastException here, before anything is written.
                serialize(encoder, (SocketRequestAction.Reaction) value);
            }

            public final void serialize(Encoder encoder, SocketRequestAction.Reaction value) {
                SerialDescriptor serialDesc = $serializer.descriptor;
                // beginStructure opens the object and returns the encoder for its elements. The
                // matching endStructure below must use the same descriptor so formats that write
                // closing delimiters finish the object.
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                // Field writing is delegated so that this path and any other caller of write$Self
                // produce the same element order.
                SocketRequestAction.Reaction.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                compositeEncoder.endStructure(serialDesc);
            }

            @Override
            public final SocketRequestAction.Reaction deserialize(Decoder decoder) {
                // Both locals start as null. A key absent from the input leaves its local null,
                // and the mask check in the constructor rejects that case instead of storing null.
                Object action = null;
                Object type = null;
                // One bit per element: 1 for action, 2 for type.
                int seen = 0;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // Loop flag: it stays 1 while elements remain and is cleared when
                // decodeElementIndex reports the end.
                byte running = 1;

                // The outer loop body runs at most once. The inner loop drains the elements, and
                // the code after it returns.
                while(true) {
                    while(running != 0) {
                        // Indices arrive in input order, not descriptor order, so "type" may be
                        // read before "action". The bit mask is what makes the order irrelevant.
                        int index = input.decodeElementIndex(descriptor);
                        switch(index) {
                            // -1 is CompositeDecoder.DECODE_DONE: no elements are left.
                            case -1:
                                running = 0;
                                break;
                            case 0:
                                // If the key appears twice, the later value overwrites the earlier
                                // one, and setting bit 1 again changes nothing.
                                action = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                // Index 1 is "type", matching the second addElement call in the
                                // static block.
                                type = input.decodeStringElement(descriptor, 1);
                                seen |= 2;
                                break;
                            // Any index other than -1, 0 or 1 goes to SerialErrors.unknownField.
                            // If that call returns, deserialize returns null without calling
                            // endStructure.
                            default:
                                SerialErrors.unknownField(index);
                                return null;
                        }
                    }

                    // Closes the structure before the object is built, so a missing-field
                    // exception from the constructor is raised only after the input is fully read.
                    input.endStructure(descriptor);
                    // The null marker argument selects the decoding constructor. Example:
                    // {"action":"reaction","type":"x"} gives seen = 1 | 2 = 3, which satisfies
                    // mask 3.
                    return new SocketRequestAction.Reaction(seen, (String)action, (String)type, null);
                }
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The same StringSerializer is used twice, once for action at index 0 and once for
                // type at index 1, matching the element order.
                return new KSerializer[]{stringSerializer, stringSerializer};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // Reaction takes no type parameters, so there is nothing to report.
                return InternalSerializers.EMPTY;
            }

            private $serializer() {
            }

            static {
                // Created first so INSTANCE is non-null by the time anything reads it through
                // getDescriptor.
                SocketRequestAction.Reaction.$serializer serializer = new SocketRequestAction.Reaction.$serializer();
                INSTANCE = serializer;
                // Serial name of the subclass and element count 2. The count must equal the number
                // of addElement calls that follow.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.Reaction", serializer, 2);
                // false marks the element as required, consistent with bit 1 being part of the
                // constructor's mask.
                desc.addElement("action", false);
                desc.addElement("type", false);
                descriptor = desc;
            }
        }
    }

    /**
     * Request whose action is "status", with no other fields; its encoded form holds only the
     * action.
     */
    @Serializable
    public static final class StatusRequest extends SocketRequestAction {
        /**
         * Companion whose serializer() returns StatusRequest.$serializer.INSTANCE.
         */
        public static final SocketRequestAction.StatusRequest.Companion Companion = new SocketRequestAction.StatusRequest.Companion(null);

        public StatusRequest() {
            // The action is fixed to "status", and the no-argument constructor sets nothing else.
            super("status", null);
        }

        public static final void write$Self$data_prodRelease(SocketRequestAction.StatusRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Only the base element is written, because this type has no fields of its own.
            SocketRequestAction.write$Self(self, output, serialDesc);
        }

        public StatusRequest(int seen0, String action, SerializationConstructorMarker serializationConstructorMarker) {
            // The base constructor stores whatever action was decoded; only its presence is
            // checked here, not its value.
            super(seen0, action, serializationConstructorMarker);
            // Only bit 1 is required. Input without "action" gives seen0 = 0, and 0 & 1 = 0, so
            // construction throws.
            if (1 != (seen0 & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen0, 1, SocketRequestAction.StatusRequest.$serializer.INSTANCE.getDescriptor());
                throw null;
            }

        }

        public static final class Companion {
            public final KSerializer serializer() {
                // Returns the shared singleton, the same object that SealedClassSerializer
                // registers for this subclass.
                return SocketRequestAction.StatusRequest.$serializer.INSTANCE;
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Serializable
        public static final class $serializer implements GeneratedSerializer {
            public static final SocketRequestAction.StatusRequest.$serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Casts the untyped value, so a non-StatusRequest value throws ClassCastException
                // before beginStructure.
                serialize(encoder, (SocketRequestAction.StatusRequest) value);
            }

            public final void serialize(Encoder encoder, SocketRequestAction.StatusRequest value) {
                SerialDescriptor serialDesc = $serializer.descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                // Writes the single action element between begin and end.
                SocketRequestAction.StatusRequest.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                compositeEncoder.endStructure(serialDesc);
            }

            @Override
            public final SocketRequestAction.StatusRequest deserialize(Decoder decoder) {
                // Stays null if the input object has no "action" key, which the constructor then
                // rejects.
                Object action = null;
                int seen = 0;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                byte running = 1;

                while(true) {
                    // Drains elements until decodeElementIndex reports -1.
                    while(running != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        switch(index) {
                            case -1:
                                running = 0;
                                break;
                            case 0:
                                // The decoded action is kept as it is; a value other than "status"
                                // is not rejected here.
                                action = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                break;
                            // Any index other than 0 or -1 goes to SerialErrors.unknownField, and
                            // the method returns null if that call returns.
                            default:
                                SerialErrors.unknownField(index);
                                return null;
                        }
                    }

                    input.endStructure(descriptor);
                    // seen is either 0 or 1 here, and only 1 passes the constructor's check.
                    return new SocketRequestAction.StatusRequest(seen, (String)action, null);
                }
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // A single child serializer, for the action string at index 0.
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // No type parameters.
                return InternalSerializers.EMPTY;
            }

            private $serializer() {
            }

            static {
                SocketRequestAction.StatusRequest.$serializer serializer = new SocketRequestAction.StatusRequest.$serializer();
                INSTANCE = serializer;
                // Element count 1, matching the single addElement call.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.StatusRequest", serializer, 1);
                // Required, matching mask 1 in the decoding constructor.
                desc.addElement("action", false);
                descriptor = desc;
            }
        }
    }

    /**
     * Request whose action is "period_start", carrying a nested Payload with a stream time and a
     * game clock.
     */
    @Serializable
    public static final class PeriodStart extends SocketRequestAction {
        /**
         * Encoded at index 1 as a nested structure through Payload.$serializer.
         */
        private final SocketRequestAction.PeriodStart.Payload payload;
        public static final SocketRequestAction.PeriodStart.Companion Companion = new SocketRequestAction.PeriodStart.Companion(null);

        /** The serializer of PeriodStart (its companion's), for Kotlin callers. */
        @SuppressWarnings("unchecked")
        public static KSerializer<PeriodStart> serializer() {
            // The raw serializer returned by the companion is PeriodStart.$serializer.INSTANCE, so
            // the unchecked cast holds.
            return (KSerializer<PeriodStart>) Companion.serializer();
        }

        public final SocketRequestAction.PeriodStart.Payload getPayload() {
            return this.payload;
        }

        public PeriodStart(SocketRequestAction.PeriodStart.Payload payload) {
            // Fixes the action string; only the payload comes from the caller.
            super("period_start", null);
            this.payload = payload;
        }

        public static final void write$Self$data_prodRelease(SocketRequestAction.PeriodStart self, CompositeEncoder output, SerialDescriptor serialDesc) {
            SocketRequestAction.write$Self(self, output, serialDesc);
            // The payload is written through its own serializer as a nested structure under
            // "payload", not flattened into this object.
            output.encodeSerializableElement(serialDesc, 1, SocketRequestAction.PeriodStart.Payload.$serializer.INSTANCE, self.payload);
        }

        /**
         * Empty body; calling it has no effect.
         */
        public static void getPayload$annotations() {
        }

        public PeriodStart(int seen0, String action, SocketRequestAction.PeriodStart.Payload payload, SerializationConstructorMarker serializationConstructorMarker) {
            super(seen0, action, serializationConstructorMarker);
            // Mask 3: bit 1 for action and bit 2 for payload. An input with a "payload" key but no
            // "action" gives 2 & 3 = 2 and throws.
            if (3 != (seen0 & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen0, 3, SocketRequestAction.PeriodStart.$serializer.INSTANCE.getDescriptor());
                throw null;
            }

            // Stored only after both keys were seen, so a PeriodStart decoded here never holds a
            // null payload.
            this.payload = payload;
        }

        /**
         * Two required longs. streamTime goes through StreamTimeSerializer, and gameClock is
         * encoded as a plain long.
         */
        @Serializable
        public static final class Payload {
            /**
             * Held as a primitive long in memory; its encoded form is whatever
             * StreamTimeSerializer writes.
             */
            private final long streamTime;
            /**
             * Written with encodeLongElement and read with decodeLongElement, with no custom
             * serializer.
             */
            private final long gameClock;
            /**
             * Companion whose serializer() returns Payload.$serializer.INSTANCE.
             */
            public static final SocketRequestAction.PeriodStart.Payload.Companion Companion = new SocketRequestAction.PeriodStart.Payload.Companion(null);

            public final long getStreamTime() {
                return this.streamTime;
            }

            public final long getGameClock() {
                return this.gameClock;
            }

            /**
             * Plain stores; neither value is range-checked, so negative values are kept.
             */
            public Payload(long streamTime, long gameClock) {
                this.streamTime = streamTime;
                this.gameClock = gameClock;
            }

            public static final void write$Self$data_prodRelease(SocketRequestAction.PeriodStart.Payload self, CompositeEncoder output, SerialDescriptor serialDesc) {
                // encodeSerializableElement takes an object, so streamTime is boxed to Long before
                // StreamTimeSerializer sees it.
                output.encodeSerializableElement(serialDesc, 0, StreamTimeSerializer.INSTANCE, self.streamTime);
                // gameClock goes to index 1 as a primitive long, with no boxing.
                output.encodeLongElement(serialDesc, 1, self.gameClock);
            }

            /**
             * Empty body; calling it has no effect.
             */
            public static void getGameClock$annotations() {
            }

            /**
             * The annotation names StreamTimeSerializer, the serializer that write$Self and
             * deserialize use for index 0.
             */
            @WithAnnotation(
                    with = StreamTimeSerializer.class
            )
            public static void getStreamTime$annotations() {
            }

            public Payload(int seen0, long streamTime, long gameClock, SerializationConstructorMarker serializationConstructorMarker) {
                // Payload extends only Object, so the mask check below covers just its own two
                // fields.
                super();
                // Mask 3 means stream_time (bit 1) and game_clock (bit 2) must both be present.
                // Input with only stream_time gives 1 & 3 = 1, and construction throws.
                if (3 != (seen0 & 3)) {
                    PluginExceptionsKt.throwMissingFieldException(seen0, 3, SocketRequestAction.PeriodStart.Payload.$serializer.INSTANCE.getDescriptor());
                    throw null;
                }

                // Both fields are set after the check, so neither keeps the 0L default from the
                // decoder.
                this.streamTime = streamTime;
                this.gameClock = gameClock;
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    // Returns the Payload singleton, the same object that PeriodStart's write$Self
                    // and childSerializers reference.
                    return SocketRequestAction.PeriodStart.Payload.$serializer.INSTANCE;
                }

                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }
            }

            @Serializable
            public static final class $serializer implements GeneratedSerializer {
                public static final SocketRequestAction.PeriodStart.Payload.$serializer INSTANCE;
                private static final SerialDescriptor descriptor;

                @Override
                public void serialize(Encoder encoder, Object value) {
                    // Casts the untyped value to the Payload type before writing.
                    serialize(encoder, (SocketRequestAction.PeriodStart.Payload) value);
                }

                public final void serialize(Encoder encoder, SocketRequestAction.PeriodStart.Payload value) {
                    SerialDescriptor serialDesc = $serializer.descriptor;
                    // Opens the nested object. The enclosing encoder reached this point through
                    // encodeSerializableElement at index 1.
                    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                    SocketRequestAction.PeriodStart.Payload.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                    compositeEncoder.endStructure(serialDesc);
                }

                @Override
                public final SocketRequestAction.PeriodStart.Payload deserialize(Decoder decoder) {
                    // Primitive locals start at 0L. A missing key is caught by the mask, so a
                    // leftover 0 never reaches the object.
                    long streamTime = 0L;
                    long gameClock = 0L;
                    int seen = 0;
                    SerialDescriptor descriptor = $serializer.descriptor;
                    CompositeDecoder input = decoder.beginStructure(descriptor);
                    // Set to 0 when decodeElementIndex returns -1.
                    byte running = 1;

                    while(true) {
                        while(running != 0) {
                            int index = input.decodeElementIndex(descriptor);
                            switch(index) {
                                case -1:
                                    running = 0;
                                    break;
                                case 0:
                                    // The current streamTime is passed as previousValue (0L on
                                    // first sight). The result is cast to Number and unboxed, so
                                    // StreamTimeSerializer has to return a numeric object or this
                                    // cast throws ClassCastException.
                                    streamTime = ((Number)input.decodeSerializableElement(descriptor, 0, StreamTimeSerializer.INSTANCE, streamTime)).longValue();
                                    seen |= 1;
                                    break;
                                case 1:
                                    // Read straight as a long; a repeated key overwrites the
                                    // earlier value.
                                    gameClock = input.decodeLongElement(descriptor, 1);
                                    seen |= 2;
                                    break;
                                // Any index other than -1, 0 or 1 goes to
                                // SerialErrors.unknownField, after which null is returned if that
                                // call returns.
                                default:
                                    SerialErrors.unknownField(index);
                                    return null;
                            }
                        }

                        input.endStructure(descriptor);
                        // Example: both keys present gives seen = 1 | 2 = 3, which passes mask 3.
                        return new SocketRequestAction.PeriodStart.Payload(seen, streamTime, gameClock, null);
                    }
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public final KSerializer[] childSerializers() {
                    // StreamTimeSerializer for index 0 and LongSerializer for index 1, kept in the
                    // same order as the addElement calls.
                    return new KSerializer[]{StreamTimeSerializer.INSTANCE, LongSerializer.INSTANCE};
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    // No type parameters.
                    return InternalSerializers.EMPTY;
                }

                private $serializer() {
                }

                static {
                    SocketRequestAction.PeriodStart.Payload.$serializer serializer = new SocketRequestAction.PeriodStart.Payload.$serializer();
                    INSTANCE = serializer;
                    // Two elements, one per field.
                    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.PeriodStart.Payload", serializer, 2);
                    // The wire keys are snake_case ("stream_time", "game_clock"), while the Java
                    // fields are camelCase.
                    desc.addElement("stream_time", false);
                    desc.addElement("game_clock", false);
                    descriptor = desc;
                }
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                // Returns the PeriodStart $serializer singleton.
                return SocketRequestAction.PeriodStart.$serializer.INSTANCE;
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Serializable
        public static final class $serializer implements GeneratedSerializer {
            public static final SocketRequestAction.PeriodStart.$serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge cast from the untyped interface method.
                serialize(encoder, (SocketRequestAction.PeriodStart) value);
            }

            public final void serialize(Encoder encoder, SocketRequestAction.PeriodStart value) {
                SerialDescriptor serialDesc = $serializer.descriptor;
                // Opens the outer object that will hold "action" and "payload".
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                SocketRequestAction.PeriodStart.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                compositeEncoder.endStructure(serialDesc);
            }

            @Override
            public final SocketRequestAction.PeriodStart deserialize(Decoder decoder) {
                Object action = null;
                // Stays null until the payload key is read.
                Object payload = null;
                int seen = 0;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                byte running = 1;

                while(true) {
                    while(running != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        switch(index) {
                            case -1:
                                running = 0;
                                break;
                            case 0:
                                // The decoded action is stored without comparing it to
                                // "period_start".
                                action = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                // Payload is decoded by its own serializer. The earlier payload is
                                // passed as previousValue, which only matters if the key appears
                                // twice.
                                payload = input.decodeSerializableElement(descriptor, 1, SocketRequestAction.PeriodStart.Payload.$serializer.INSTANCE, payload);
                                seen |= 2;
                                break;
                            default:
                                // Indices other than -1, 0 and 1 go to SerialErrors.unknownField,
                                // and null is returned if that call returns.
                                SerialErrors.unknownField(index);
                                return null;
                        }
                    }

                    input.endStructure(descriptor);
                    // If a key was absent, its local is still null. The casts pass on null, and
                    // the constructor's mask check then throws before storing anything.
                    return new SocketRequestAction.PeriodStart(seen, (String)action, (SocketRequestAction.PeriodStart.Payload)payload, null);
                }
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // String for index 0, and the Payload serializer for the nested element at index
                // 1.
                return new KSerializer[]{StringSerializer.INSTANCE, SocketRequestAction.PeriodStart.Payload.$serializer.INSTANCE};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return InternalSerializers.EMPTY;
            }

            private $serializer() {
            }

            static {
                SocketRequestAction.PeriodStart.$serializer serializer = new SocketRequestAction.PeriodStart.$serializer();
                INSTANCE = serializer;
                // Element count 2: action and payload.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.PeriodStart", serializer, 2);
                desc.addElement("action", false);
                // Required, matching bit 2 in mask 3.
                desc.addElement("payload", false);
                descriptor = desc;
            }
        }
    }

    /**
     * Request whose action is "moment_added", with a payload that holds only a stream time.
     */
    @Serializable
    public static final class AddMoment extends SocketRequestAction {
        /**
         * Encoded as a nested structure at index 1.
         */
        private final SocketRequestAction.AddMoment.Payload payload;
        public static final SocketRequestAction.AddMoment.Companion Companion = new SocketRequestAction.AddMoment.Companion(null);

        /** The serializer of AddMoment (its companion's), for Kotlin callers. */
        @SuppressWarnings("unchecked")
        public static KSerializer<AddMoment> serializer() {
            // The companion returns AddMoment.$serializer.INSTANCE, so the unchecked cast holds.
            return (KSerializer<AddMoment>) Companion.serializer();
        }

        public final SocketRequestAction.AddMoment.Payload getPayload() {
            return this.payload;
        }

        public AddMoment(SocketRequestAction.AddMoment.Payload payload) {
            // Fixes the action string to "moment_added".
            super("moment_added", null);
            this.payload = payload;
        }

        public static final void write$Self$data_prodRelease(SocketRequestAction.AddMoment self, CompositeEncoder output, SerialDescriptor serialDesc) {
            SocketRequestAction.write$Self(self, output, serialDesc);
            // Nested payload at index 1, written through AddMoment.Payload's own serializer.
            output.encodeSerializableElement(serialDesc, 1, SocketRequestAction.AddMoment.Payload.$serializer.INSTANCE, self.payload);
        }

        /**
         * Empty body; calling it has no effect.
         */
        public static void getPayload$annotations() {
        }

        public AddMoment(int seen0, String action, SocketRequestAction.AddMoment.Payload payload, SerializationConstructorMarker serializationConstructorMarker) {
            super(seen0, action, serializationConstructorMarker);
            // Mask 3: the action and payload bits must both be set. Input without "payload" gives
            // seen0 = 1, and 1 & 3 = 1, so construction throws.
            if (3 != (seen0 & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen0, 3, SocketRequestAction.AddMoment.$serializer.INSTANCE.getDescriptor());
                throw null;
            }

            this.payload = payload;
        }

        /**
         * A single required field, so its decoding constructor checks mask 1.
         */
        @Serializable
        public static final class Payload {
            /**
             * Primitive long in memory; encoded through StreamTimeSerializer.
             */
            private final long streamTime;
            public static final SocketRequestAction.AddMoment.Payload.Companion Companion = new SocketRequestAction.AddMoment.Payload.Companion(null);

            public final long getStreamTime() {
                return this.streamTime;
            }

            public Payload(long streamTime) {
                // Plain store with no range check.
                this.streamTime = streamTime;
            }

            public static final void write$Self$data_prodRelease(SocketRequestAction.AddMoment.Payload self, CompositeEncoder output, SerialDescriptor serialDesc) {
                // The value is boxed to Long for encodeSerializableElement, and index 0 is the
                // only element.
                output.encodeSerializableElement(serialDesc, 0, StreamTimeSerializer.INSTANCE, self.streamTime);
            }

            /**
             * The annotation names StreamTimeSerializer, the serializer used for this field in
             * both directions.
             */
            @WithAnnotation(
                    with = StreamTimeSerializer.class
            )
            public static void getStreamTime$annotations() {
            }

            public Payload(int seen0, long streamTime, SerializationConstructorMarker serializationConstructorMarker) {
                super();
                // Mask 1: only stream_time. An empty input object gives seen0 = 0, 0 & 1 = 0, and
                // construction throws.
                if (1 != (seen0 & 1)) {
                    PluginExceptionsKt.throwMissingFieldException(seen0, 1, SocketRequestAction.AddMoment.Payload.$serializer.INSTANCE.getDescriptor());
                    throw null;
                }

                // Set only after the check passes.
                this.streamTime = streamTime;
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    // Returns the Payload singleton used by AddMoment's write$Self.
                    return SocketRequestAction.AddMoment.Payload.$serializer.INSTANCE;
                }

                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }
            }

            @Serializable
            public static final class $serializer implements GeneratedSerializer {
                public static final SocketRequestAction.AddMoment.Payload.$serializer INSTANCE;
                private static final SerialDescriptor descriptor;

                @Override
                public void serialize(Encoder encoder, Object value) {
                    // Bridge cast; the wrong type fails with ClassCastException.
                    serialize(encoder, (SocketRequestAction.AddMoment.Payload) value);
                }

                public final void serialize(Encoder encoder, SocketRequestAction.AddMoment.Payload value) {
                    SerialDescriptor serialDesc = $serializer.descriptor;
                    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                    // Writes the single element between beginStructure and endStructure.
                    SocketRequestAction.AddMoment.Payload.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                    compositeEncoder.endStructure(serialDesc);
                }

                @Override
                public final SocketRequestAction.AddMoment.Payload deserialize(Decoder decoder) {
                    // Starts at 0L; the mask check stops this default from reaching a built object
                    // when the key is absent.
                    long streamTime = 0L;
                    int seen = 0;
                    SerialDescriptor descriptor = $serializer.descriptor;
                    CompositeDecoder input = decoder.beginStructure(descriptor);
                    byte running = 1;

                    while(true) {
                        while(running != 0) {
                            int index = input.decodeElementIndex(descriptor);
                            switch(index) {
                                case -1:
                                    running = 0;
                                    break;
                                case 0:
                                    // The result is cast to Number and unboxed, so
                                    // StreamTimeSerializer must return a numeric object.
                                    streamTime = ((Number)input.decodeSerializableElement(descriptor, 0, StreamTimeSerializer.INSTANCE, streamTime)).longValue();
                                    seen |= 1;
                                    break;
                                // Any other index goes to SerialErrors.unknownField, and the
                                // method returns null if that call returns.
                                default:
                                    SerialErrors.unknownField(index);
                                    return null;
                            }
                        }

                        input.endStructure(descriptor);
                        // seen is 0 or 1 here, and only 1 passes.
                        return new SocketRequestAction.AddMoment.Payload(seen, streamTime, null);
                    }
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public final KSerializer[] childSerializers() {
                    // One child serializer, matching the single element.
                    return new KSerializer[]{StreamTimeSerializer.INSTANCE};
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return InternalSerializers.EMPTY;
                }

                private $serializer() {
                }

                static {
                    SocketRequestAction.AddMoment.Payload.$serializer serializer = new SocketRequestAction.AddMoment.Payload.$serializer();
                    INSTANCE = serializer;
                    // Element count 1.
                    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.AddMoment.Payload", serializer, 1);
                    // Snake-case key "stream_time", the same key the other payloads use for their
                    // stream time.
                    desc.addElement("stream_time", false);
                    descriptor = desc;
                }
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                // Returns the AddMoment $serializer singleton.
                return SocketRequestAction.AddMoment.$serializer.INSTANCE;
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Serializable
        public static final class $serializer implements GeneratedSerializer {
            public static final SocketRequestAction.AddMoment.$serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge cast from the untyped method.
                serialize(encoder, (SocketRequestAction.AddMoment) value);
            }

            public final void serialize(Encoder encoder, SocketRequestAction.AddMoment value) {
                SerialDescriptor serialDesc = $serializer.descriptor;
                // Opens the outer object holding action and payload.
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                SocketRequestAction.AddMoment.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                compositeEncoder.endStructure(serialDesc);
            }

            @Override
            public final SocketRequestAction.AddMoment deserialize(Decoder decoder) {
                // Null until "action" is read.
                Object action = null;
                Object payload = null;
                int seen = 0;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                byte running = 1;

                while(true) {
                    while(running != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        switch(index) {
                            case -1:
                                running = 0;
                                break;
                            case 0:
                                // Stored without checking that it equals "moment_added".
                                action = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                // Decodes the nested payload; a repeated key replaces the earlier
                                // result.
                                payload = input.decodeSerializableElement(descriptor, 1, SocketRequestAction.AddMoment.Payload.$serializer.INSTANCE, payload);
                                seen |= 2;
                                break;
                            default:
                                // Any other index goes to SerialErrors.unknownField, with null
                                // returned if that call returns.
                                SerialErrors.unknownField(index);
                                return null;
                        }
                    }

                    input.endStructure(descriptor);
                    // Example: both keys present gives seen = 3, which passes the mask.
                    return new SocketRequestAction.AddMoment(seen, (String)action, (SocketRequestAction.AddMoment.Payload)payload, null);
                }
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // String for action, then the AddMoment.Payload serializer, in element order.
                return new KSerializer[]{StringSerializer.INSTANCE, SocketRequestAction.AddMoment.Payload.$serializer.INSTANCE};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return InternalSerializers.EMPTY;
            }

            private $serializer() {
            }

            static {
                SocketRequestAction.AddMoment.$serializer serializer = new SocketRequestAction.AddMoment.$serializer();
                INSTANCE = serializer;
                // Element count 2.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.AddMoment", serializer, 2);
                desc.addElement("action", false);
                // Required, matching the payload bit in mask 3.
                desc.addElement("payload", false);
                descriptor = desc;
            }
        }
    }

    /**
     * Has the same shape as PeriodStart, a payload of stream time and game clock, but with action
     * "period_end". Its Payload and serializers are separate classes, so an edit to one is not
     * picked up by the other.
     */
    @Serializable
    public static final class PeriodEnd extends SocketRequestAction {
        /**
         * Encoded at index 1 through PeriodEnd.Payload's own serializer.
         */
        private final SocketRequestAction.PeriodEnd.Payload payload;
        public static final SocketRequestAction.PeriodEnd.Companion Companion = new SocketRequestAction.PeriodEnd.Companion(null);

        /** The serializer of PeriodEnd (its companion's), for Kotlin callers. */
        @SuppressWarnings("unchecked")
        public static KSerializer<PeriodEnd> serializer() {
            // The companion returns PeriodEnd.$serializer.INSTANCE, so the unchecked cast holds.
            return (KSerializer<PeriodEnd>) Companion.serializer();
        }

        public final SocketRequestAction.PeriodEnd.Payload getPayload() {
            return this.payload;
        }

        public PeriodEnd(SocketRequestAction.PeriodEnd.Payload payload) {
            // Fixes the action string to "period_end".
            super("period_end", null);
            this.payload = payload;
        }

        public static final void write$Self$data_prodRelease(SocketRequestAction.PeriodEnd self, CompositeEncoder output, SerialDescriptor serialDesc) {
            SocketRequestAction.write$Self(self, output, serialDesc);
            // Writes the nested payload after the base action element.
            output.encodeSerializableElement(serialDesc, 1, SocketRequestAction.PeriodEnd.Payload.$serializer.INSTANCE, self.payload);
        }

        /**
         * Empty body; calling it has no effect.
         */
        public static void getPayload$annotations() {
        }

        public PeriodEnd(int seen0, String action, SocketRequestAction.PeriodEnd.Payload payload, SerializationConstructorMarker serializationConstructorMarker) {
            super(seen0, action, serializationConstructorMarker);
            // Mask 3 covers action and payload. Example: an input with "action" only gives 1 & 3 =
            // 1, and construction throws.
            if (3 != (seen0 & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen0, 3, SocketRequestAction.PeriodEnd.$serializer.INSTANCE.getDescriptor());
                throw null;
            }

            // Set only after both keys were seen.
            this.payload = payload;
        }

        /**
         * Two required longs; streamTime uses StreamTimeSerializer and gameClock is a plain long.
         */
        @Serializable
        public static final class Payload {
            /**
             * Primitive long; encoded through StreamTimeSerializer at index 0.
             */
            private final long streamTime;
            /**
             * Primitive long; encoded directly at index 1.
             */
            private final long gameClock;
            public static final SocketRequestAction.PeriodEnd.Payload.Companion Companion = new SocketRequestAction.PeriodEnd.Payload.Companion(null);

            public final long getStreamTime() {
                return this.streamTime;
            }

            public final long getGameClock() {
                return this.gameClock;
            }

            public Payload(long streamTime, long gameClock) {
                // Plain stores with no bounds check on either value.
                this.streamTime = streamTime;
                this.gameClock = gameClock;
            }

            public static final void write$Self$data_prodRelease(SocketRequestAction.PeriodEnd.Payload self, CompositeEncoder output, SerialDescriptor serialDesc) {
                // Boxed to Long because encodeSerializableElement takes an object.
                output.encodeSerializableElement(serialDesc, 0, StreamTimeSerializer.INSTANCE, self.streamTime);
                // Written as a primitive long at index 1.
                output.encodeLongElement(serialDesc, 1, self.gameClock);
            }

            /**
             * Empty body; calling it has no effect.
             */
            public static void getGameClock$annotations() {
            }

            /**
             * Names StreamTimeSerializer, the serializer that write$Self and deserialize use for
             * stream_time.
             */
            @WithAnnotation(
                    with = StreamTimeSerializer.class
            )
            public static void getStreamTime$annotations() {
            }

            public Payload(int seen0, long streamTime, long gameClock, SerializationConstructorMarker serializationConstructorMarker) {
                super();
                // Mask 3: stream_time (bit 1) and game_clock (bit 2). An input with game_clock
                // only gives 2 & 3 = 2, and construction throws.
                if (3 != (seen0 & 3)) {
                    PluginExceptionsKt.throwMissingFieldException(seen0, 3, SocketRequestAction.PeriodEnd.Payload.$serializer.INSTANCE.getDescriptor());
                    throw null;
                }

                // Both values come from the decoder and are stored only after the mask check
                // passes.
                this.streamTime = streamTime;
                this.gameClock = gameClock;
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    // Returns the PeriodEnd.Payload singleton.
                    return SocketRequestAction.PeriodEnd.Payload.$serializer.INSTANCE;
                }

                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }
            }

            @Serializable
            public static final class $serializer implements GeneratedSerializer {
                public static final SocketRequestAction.PeriodEnd.Payload.$serializer INSTANCE;
                private static final SerialDescriptor descriptor;

                @Override
                public void serialize(Encoder encoder, Object value) {
                    // Bridge cast to the PeriodEnd payload type.
                    serialize(encoder, (SocketRequestAction.PeriodEnd.Payload) value);
                }

                public final void serialize(Encoder encoder, SocketRequestAction.PeriodEnd.Payload value) {
                    SerialDescriptor serialDesc = $serializer.descriptor;
                    // Opens the nested object under "payload".
                    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                    SocketRequestAction.PeriodEnd.Payload.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                    compositeEncoder.endStructure(serialDesc);
                }

                @Override
                public final SocketRequestAction.PeriodEnd.Payload deserialize(Decoder decoder) {
                    // 0L defaults; a missing key fails the mask check, so these defaults never
                    // reach a built object.
                    long streamTime = 0L;
                    long gameClock = 0L;
                    int seen = 0;
                    SerialDescriptor descriptor = $serializer.descriptor;
                    CompositeDecoder input = decoder.beginStructure(descriptor);
                    byte running = 1;

                    while(true) {
                        while(running != 0) {
                            int index = input.decodeElementIndex(descriptor);
                            switch(index) {
                                case -1:
                                    running = 0;
                                    break;
                                case 0:
                                    // The current value is passed as previousValue, and the result
                                    // is unboxed through Number.longValue.
                                    streamTime = ((Number)input.decodeSerializableElement(descriptor, 0, StreamTimeSerializer.INSTANCE, streamTime)).longValue();
                                    seen |= 1;
                                    break;
                                case 1:
                                    // Read as a primitive long.
                                    gameClock = input.decodeLongElement(descriptor, 1);
                                    seen |= 2;
                                    break;
                                // Indices other than -1, 0 and 1 go to SerialErrors.unknownField,
                                // with null returned if that call returns.
                                default:
                                    SerialErrors.unknownField(index);
                                    return null;
                            }
                        }

                        input.endStructure(descriptor);
                        // Example: both keys present gives seen = 1 | 2 = 3, which passes.
                        return new SocketRequestAction.PeriodEnd.Payload(seen, streamTime, gameClock, null);
                    }
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public final KSerializer[] childSerializers() {
                    // Child serializers in element order: StreamTimeSerializer, then
                    // LongSerializer.
                    return new KSerializer[]{StreamTimeSerializer.INSTANCE, LongSerializer.INSTANCE};
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return InternalSerializers.EMPTY;
                }

                private $serializer() {
                }

                static {
                    SocketRequestAction.PeriodEnd.Payload.$serializer serializer = new SocketRequestAction.PeriodEnd.Payload.$serializer();
                    INSTANCE = serializer;
                    // Two elements with required flags, matching mask 3.
                    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.PeriodEnd.Payload", serializer, 2);
                    desc.addElement("stream_time", false);
                    // Snake-case key "game_clock", the same key PeriodStart.Payload uses.
                    desc.addElement("game_clock", false);
                    descriptor = desc;
                }
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                // Returns the PeriodEnd $serializer singleton.
                return SocketRequestAction.PeriodEnd.$serializer.INSTANCE;
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Serializable
        public static final class $serializer implements GeneratedSerializer {
            public static final SocketRequestAction.PeriodEnd.$serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge cast from the untyped method.
                serialize(encoder, (SocketRequestAction.PeriodEnd) value);
            }

            public final void serialize(Encoder encoder, SocketRequestAction.PeriodEnd value) {
                SerialDescriptor serialDesc = $serializer.descriptor;
                // Opens the outer object for action and payload.
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                SocketRequestAction.PeriodEnd.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                compositeEncoder.endStructure(serialDesc);
            }

            @Override
            public final SocketRequestAction.PeriodEnd deserialize(Decoder decoder) {
                Object action = null;
                // Null until the payload key is decoded.
                Object payload = null;
                int seen = 0;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                byte running = 1;

                while(true) {
                    while(running != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        switch(index) {
                            case -1:
                                running = 0;
                                break;
                            case 0:
                                // The decoded action is kept as it is, with no comparison to
                                // "period_end".
                                action = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                // Delegates to the PeriodEnd.Payload serializer; a repeated key
                                // replaces the earlier payload.
                                payload = input.decodeSerializableElement(descriptor, 1, SocketRequestAction.PeriodEnd.Payload.$serializer.INSTANCE, payload);
                                seen |= 2;
                                break;
                            default:
                                // Any other index goes to SerialErrors.unknownField, and null is
                                // returned if that call returns.
                                SerialErrors.unknownField(index);
                                return null;
                        }
                    }

                    input.endStructure(descriptor);
                    // The null casts pass when a key was absent; the constructor's mask check then
                    // throws.
                    return new SocketRequestAction.PeriodEnd(seen, (String)action, (SocketRequestAction.PeriodEnd.Payload)payload, null);
                }
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Index 0 is a string and index 1 is the PeriodEnd payload serializer.
                return new KSerializer[]{StringSerializer.INSTANCE, SocketRequestAction.PeriodEnd.Payload.$serializer.INSTANCE};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return InternalSerializers.EMPTY;
            }

            private $serializer() {
            }

            static {
                SocketRequestAction.PeriodEnd.$serializer serializer = new SocketRequestAction.PeriodEnd.$serializer();
                INSTANCE = serializer;
                // Element count 2.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.PeriodEnd", serializer, 2);
                desc.addElement("action", false);
                desc.addElement("payload", false);
                descriptor = desc;
            }
        }
    }

    /**
     * Request whose action is "score_changed". Its payload holds a stream time plus two int
     * scores.
     */
    @Serializable
    public static final class ScoreChanged extends SocketRequestAction {
        /**
         * Written as a nested structure at index 1.
         */
        private final SocketRequestAction.ScoreChanged.Payload payload;
        public static final SocketRequestAction.ScoreChanged.Companion Companion = new SocketRequestAction.ScoreChanged.Companion(null);

        /** The serializer of ScoreChanged (its companion's), for Kotlin callers. */
        @SuppressWarnings("unchecked")
        public static KSerializer<ScoreChanged> serializer() {
            // The companion returns ScoreChanged.$serializer.INSTANCE, so the unchecked cast
            // holds.
            return (KSerializer<ScoreChanged>) Companion.serializer();
        }

        public final SocketRequestAction.ScoreChanged.Payload getPayload() {
            return this.payload;
        }

        public ScoreChanged(SocketRequestAction.ScoreChanged.Payload payload) {
            // Fixes the action string to "score_changed".
            super("score_changed", null);
            this.payload = payload;
        }

        public static final void write$Self$data_prodRelease(SocketRequestAction.ScoreChanged self, CompositeEncoder output, SerialDescriptor serialDesc) {
            SocketRequestAction.write$Self(self, output, serialDesc);
            // Nested payload at index 1, written after the base action.
            output.encodeSerializableElement(serialDesc, 1, SocketRequestAction.ScoreChanged.Payload.$serializer.INSTANCE, self.payload);
        }

        /**
         * Empty body; calling it has no effect.
         */
        public static void getPayload$annotations() {
        }

        public ScoreChanged(int seen0, String action, SocketRequestAction.ScoreChanged.Payload payload, SerializationConstructorMarker serializationConstructorMarker) {
            super(seen0, action, serializationConstructorMarker);
            // Mask 3: the action and payload bits. An input with "payload" only gives 2 & 3 = 2
            // and fails.
            if (3 != (seen0 & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen0, 3, SocketRequestAction.ScoreChanged.$serializer.INSTANCE.getDescriptor());
                throw null;
            }

            this.payload = payload;
        }

        /**
         * Three required fields, so its decoding constructor checks mask 7 (bits 1, 2 and 4).
         */
        @Serializable
        public static final class Payload {
            private final long streamTime;
            /**
             * Encoded with encodeIntElement at index 1; no range check, so negative values are
             * kept.
             */
            private final int home;
            /**
             * Encoded with encodeIntElement at index 2.
             */
            private final int away;
            public static final SocketRequestAction.ScoreChanged.Payload.Companion Companion = new SocketRequestAction.ScoreChanged.Payload.Companion(null);

            public final long getStreamTime() {
                return this.streamTime;
            }

            public final int getHome() {
                return this.home;
            }

            public final int getAway() {
                return this.away;
            }

            public Payload(long streamTime, int home, int away) {
                // Plain stores of all three values.
                this.streamTime = streamTime;
                this.home = home;
                this.away = away;
            }

            public static final void write$Self$data_prodRelease(SocketRequestAction.ScoreChanged.Payload self, CompositeEncoder output, SerialDescriptor serialDesc) {
                // streamTime is boxed for StreamTimeSerializer at index 0.
                output.encodeSerializableElement(serialDesc, 0, StreamTimeSerializer.INSTANCE, self.streamTime);
                // The two scores follow at indices 1 and 2, without boxing.
                output.encodeIntElement(serialDesc, 1, self.home);
                output.encodeIntElement(serialDesc, 2, self.away);
            }

            /**
             * Empty body; calling it has no effect.
             */
            public static void getAway$annotations() {
            }

            public static void getHome$annotations() {
            }

            /**
             * Names StreamTimeSerializer, the serializer used for stream_time in both directions.
             */
            @WithAnnotation(
                    with = StreamTimeSerializer.class
            )
            public static void getStreamTime$annotations() {
            }

            public Payload(int seen0, long streamTime, int home, int away, SerializationConstructorMarker serializationConstructorMarker) {
                super();
                // Mask 7 requires all three bits. Example: stream_time and home without away gives
                // seen0 = 1 | 2 = 3, and 3 & 7 = 3, not 7, so construction throws.
                if (7 != (seen0 & 7)) {
                    PluginExceptionsKt.throwMissingFieldException(seen0, 7, SocketRequestAction.ScoreChanged.Payload.$serializer.INSTANCE.getDescriptor());
                    throw null;
                }

                // All three values are stored after the mask check passes.
                this.streamTime = streamTime;
                this.home = home;
                this.away = away;
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    // Returns the ScoreChanged.Payload singleton.
                    return SocketRequestAction.ScoreChanged.Payload.$serializer.INSTANCE;
                }

                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }
            }

            @Serializable
            public static final class $serializer implements GeneratedSerializer {
                public static final SocketRequestAction.ScoreChanged.Payload.$serializer INSTANCE;
                private static final SerialDescriptor descriptor;

                @Override
                public void serialize(Encoder encoder, Object value) {
                    // Bridge cast to the ScoreChanged payload type.
                    serialize(encoder, (SocketRequestAction.ScoreChanged.Payload) value);
                }

                public final void serialize(Encoder encoder, SocketRequestAction.ScoreChanged.Payload value) {
                    SerialDescriptor serialDesc = $serializer.descriptor;
                    // Opens the nested payload object.
                    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                    SocketRequestAction.ScoreChanged.Payload.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                    compositeEncoder.endStructure(serialDesc);
                }

                @Override
                public final SocketRequestAction.ScoreChanged.Payload deserialize(Decoder decoder) {
                    long streamTime = 0L;
                    // 0 defaults for both scores. A missing key fails the mask, so a 0 score in a
                    // built object came from the input.
                    int home = 0;
                    int away = 0;
                    int seen = 0;
                    SerialDescriptor descriptor = $serializer.descriptor;
                    CompositeDecoder input = decoder.beginStructure(descriptor);
                    byte running = 1;

                    while(true) {
                        while(running != 0) {
                            int index = input.decodeElementIndex(descriptor);
                            switch(index) {
                                case -1:
                                    running = 0;
                                    break;
                                case 0:
                                    // The current value is passed as previousValue, and the result
                                    // is unboxed through Number.longValue.
                                    streamTime = ((Number)input.decodeSerializableElement(descriptor, 0, StreamTimeSerializer.INSTANCE, streamTime)).longValue();
                                    seen |= 1;
                                    break;
                                case 1:
                                    // Bit 2 marks home.
                                    home = input.decodeIntElement(descriptor, 1);
                                    seen |= 2;
                                    break;
                                case 2:
                                    // Bit 4 marks away, the third element.
                                    away = input.decodeIntElement(descriptor, 2);
                                    seen |= 4;
                                    break;
                                // Indices other than -1 to 2 go to SerialErrors.unknownField, and
                                // null is returned if that call returns.
                                default:
                                    SerialErrors.unknownField(index);
                                    return null;
                            }
                        }

                        input.endStructure(descriptor);
                        // Example: all three keys present gives seen = 1 | 2 | 4 = 7, which
                        // passes.
                        return new SocketRequestAction.ScoreChanged.Payload(seen, streamTime, home, away, null);
                    }
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public final KSerializer[] childSerializers() {
                    // IntSerializer appears twice, once per score, after the StreamTimeSerializer
                    // for index 0.
                    return new KSerializer[]{StreamTimeSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return InternalSerializers.EMPTY;
                }

                private $serializer() {
                }

                static {
                    SocketRequestAction.ScoreChanged.Payload.$serializer serializer = new SocketRequestAction.ScoreChanged.Payload.$serializer();
                    INSTANCE = serializer;
                    // Element count 3, matching the three addElement calls.
                    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.ScoreChanged.Payload", serializer, 3);
                    desc.addElement("stream_time", false);
                    desc.addElement("home", false);
                    // Required, matching bit 4 in mask 7.
                    desc.addElement("away", false);
                    descriptor = desc;
                }
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                // Returns the ScoreChanged $serializer singleton.
                return SocketRequestAction.ScoreChanged.$serializer.INSTANCE;
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Serializable
        public static final class $serializer implements GeneratedSerializer {
            public static final SocketRequestAction.ScoreChanged.$serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge cast from the untyped method.
                serialize(encoder, (SocketRequestAction.ScoreChanged) value);
            }

            public final void serialize(Encoder encoder, SocketRequestAction.ScoreChanged value) {
                SerialDescriptor serialDesc = $serializer.descriptor;
                // Opens the outer object for action and payload.
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                SocketRequestAction.ScoreChanged.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                compositeEncoder.endStructure(serialDesc);
            }

            @Override
            public final SocketRequestAction.ScoreChanged deserialize(Decoder decoder) {
                Object action = null;
                // Null until the payload key is read.
                Object payload = null;
                int seen = 0;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                byte running = 1;

                while(true) {
                    while(running != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        switch(index) {
                            case -1:
                                running = 0;
                                break;
                            case 0:
                                // Stored without comparing it to "score_changed".
                                action = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                // Delegates to the payload serializer; a repeated key replaces the
                                // earlier value.
                                payload = input.decodeSerializableElement(descriptor, 1, SocketRequestAction.ScoreChanged.Payload.$serializer.INSTANCE, payload);
                                seen |= 2;
                                break;
                            default:
                                // Any other index goes to SerialErrors.unknownField, and null is
                                // returned if that call returns.
                                SerialErrors.unknownField(index);
                                return null;
                        }
                    }

                    input.endStructure(descriptor);
                    // Both bits set gives seen = 3, which passes the constructor's mask.
                    return new SocketRequestAction.ScoreChanged(seen, (String)action, (SocketRequestAction.ScoreChanged.Payload)payload, null);
                }
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // A string for action, then the payload serializer.
                return new KSerializer[]{StringSerializer.INSTANCE, SocketRequestAction.ScoreChanged.Payload.$serializer.INSTANCE};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return InternalSerializers.EMPTY;
            }

            private $serializer() {
            }

            static {
                SocketRequestAction.ScoreChanged.$serializer serializer = new SocketRequestAction.ScoreChanged.$serializer();
                INSTANCE = serializer;
                // Element count 2.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.ScoreChanged", serializer, 2);
                desc.addElement("action", false);
                desc.addElement("payload", false);
                descriptor = desc;
            }
        }
    }

    /**
     * Only request type whose action string comes from the caller. It encodes three elements:
     * action at index 0, payload at index 1 and overlayAction at index 2.
     */
    @Serializable
    public static final class UpdateOverlay extends SocketRequestAction {
        /**
         * Encoded at index 1 through UpdateOverlay.Payload's serializer.
         */
        private final UpdateOverlay.Payload payload;
        /**
         * Encoded at index 2 under the camelCase key "overlayAction".
         */
        private final String overlayAction;
        /**
         * Companion here names UpdateOverlay's own nested class, which hides the Companion member
         * class it would otherwise inherit from the base.
         */
        public static final Companion Companion = new Companion(null);

        public final UpdateOverlay.Payload getPayload() {
            return this.payload;
        }

        public final String getOverlayAction() {
            return this.overlayAction;
        }

        // The overlay action string doubles as the request's action
        public UpdateOverlay(UpdateOverlay.Payload payload, String overlayAction) {
            // The same string becomes the base action. After this constructor, getAction and
            // getOverlayAction return the same reference.
            super(overlayAction, null);
            this.payload = payload;
            this.overlayAction = overlayAction;
        }

        /**
         * The string from the public constructor is written twice: once by the base call at index
         * 0, and again at index 2 after the payload.
         */
        public static final void write$Self$data_prodRelease(UpdateOverlay self, CompositeEncoder output, SerialDescriptor serialDesc) {
            SocketRequestAction.write$Self(self, output, serialDesc);
            // Nested payload at index 1.
            output.encodeSerializableElement(serialDesc, 1, UpdateOverlay.Payload.$serializer.INSTANCE, self.payload);
            output.encodeStringElement(serialDesc, 2, self.overlayAction);
        }

        /**
         * Empty body; calling it has no effect.
         */
        public static void getPayload$annotations() {
        }

        public UpdateOverlay(int seen0, String action, UpdateOverlay.Payload payload, String overlayAction, SerializationConstructorMarker serializationConstructorMarker) {
            super(seen0, action, serializationConstructorMarker);
            // Mask 7 requires action, payload and overlayAction. The two strings are decoded
            // separately, so a decoded object can hold different values in action and
            // overlayAction.
            if (7 != (seen0 & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen0, 7, UpdateOverlay.$serializer.INSTANCE.getDescriptor());
                throw null;
            }

            // Both fields are set only after all three keys were seen.
            this.payload = payload;
            this.overlayAction = overlayAction;
        }

        /**
         * Payload holding a stream time and two strings, ad_type and auth_token, all required.
         */
        @Serializable
        public static final class Payload {
            /**
             * Primitive long; encoded through StreamTimeSerializer.
             */
            private final long streamTime;
            /**
             * Plain string at index 1.
             */
            private final String adType;
            /**
             * Plain string at index 2, written as it is with no transformation.
             */
            private final String authToken;
            public static final Companion Companion = new Companion(null);

            public final long getStreamTime() {
                return this.streamTime;
            }

            public final String getAdType() {
                return this.adType;
            }

            public final String getAuthToken() {
                return this.authToken;
            }

            public Payload(long streamTime, String adType, String authToken) {
                // Plain stores; the strings are not checked for null or empty.
                this.streamTime = streamTime;
                this.adType = adType;
                this.authToken = authToken;
            }

            public static final void write$Self$data_prodRelease(UpdateOverlay.Payload self, CompositeEncoder output, SerialDescriptor serialDesc) {
                // streamTime is boxed for StreamTimeSerializer at index 0.
                output.encodeSerializableElement(serialDesc, 0, StreamTimeSerializer.INSTANCE, self.streamTime);
                output.encodeStringElement(serialDesc, 1, self.adType);
                // Both strings follow in element order, at indices 1 and 2.
                output.encodeStringElement(serialDesc, 2, self.authToken);
            }

            /**
             * Empty body; calling it has no effect.
             */
            public static void getAdType$annotations() {
            }

            public static void getAuthToken$annotations() {
            }

            /**
             * Names StreamTimeSerializer, the serializer used for stream_time.
             */
            @WithAnnotation(
                    with = StreamTimeSerializer.class
            )
            public static void getStreamTime$annotations() {
            }

            public Payload(int seen0, long streamTime, String adType, String authToken, SerializationConstructorMarker serializationConstructorMarker) {
                super();
                // Mask 7: stream_time, ad_type and auth_token. Without auth_token, seen0 = 3, and
                // 3 & 7 = 3, so construction throws.
                if (7 != (seen0 & 7)) {
                    PluginExceptionsKt.throwMissingFieldException(seen0, 7, UpdateOverlay.Payload.$serializer.INSTANCE.getDescriptor());
                    throw null;
                }

                // All three are stored after the check passes.
                this.streamTime = streamTime;
                this.adType = adType;
                this.authToken = authToken;
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    // Returns the UpdateOverlay.Payload singleton.
                    return UpdateOverlay.Payload.$serializer.INSTANCE;
                }

                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }
            }

            @Serializable
            public static final class $serializer implements GeneratedSerializer {
                public static final UpdateOverlay.Payload.$serializer INSTANCE;
                private static final SerialDescriptor descriptor;

                @Override
                public void serialize(Encoder encoder, Object value) {
                    // Bridge cast to the UpdateOverlay payload type.
                    serialize(encoder, (UpdateOverlay.Payload) value);
                }

                public final void serialize(Encoder encoder, UpdateOverlay.Payload value) {
                    SerialDescriptor serialDesc = $serializer.descriptor;
                    // Opens the nested payload object.
                    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                    UpdateOverlay.Payload.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                    compositeEncoder.endStructure(serialDesc);
                }

                @Override
                public final UpdateOverlay.Payload deserialize(Decoder decoder) {
                    long streamTime = 0L;
                    // Null until read; the mask check rejects a missing string rather than storing
                    // null.
                    Object adType = null;
                    Object authToken = null;
                    int seen = 0;
                    SerialDescriptor descriptor = $serializer.descriptor;
                    CompositeDecoder input = decoder.beginStructure(descriptor);
                    byte running = 1;

                    while(true) {
                        while(running != 0) {
                            int index = input.decodeElementIndex(descriptor);
                            switch(index) {
                                case -1:
                                    running = 0;
                                    break;
                                case 0:
                                    // The current value is passed as previousValue, then unboxed
                                    // through Number.
                                    streamTime = ((Number)input.decodeSerializableElement(descriptor, 0, StreamTimeSerializer.INSTANCE, streamTime)).longValue();
                                    seen |= 1;
                                    break;
                                case 1:
                                    // Bit 2 marks ad_type.
                                    adType = input.decodeStringElement(descriptor, 1);
                                    seen |= 2;
                                    break;
                                case 2:
                                    // Bit 4 marks auth_token.
                                    authToken = input.decodeStringElement(descriptor, 2);
                                    seen |= 4;
                                    break;
                                // Any other index goes to SerialErrors.unknownField, with null
                                // returned if that call returns.
                                default:
                                    SerialErrors.unknownField(index);
                                    return null;
                            }
                        }

                        input.endStructure(descriptor);
                        // All three keys present gives seen = 7, which passes.
                        return new UpdateOverlay.Payload(seen, streamTime, (String)adType, (String)authToken, null);
                    }
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public final KSerializer[] childSerializers() {
                    // StreamTimeSerializer, then StringSerializer twice, in element order.
                    return new KSerializer[]{StreamTimeSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return InternalSerializers.EMPTY;
                }

                private $serializer() {
                }

                static {
                    UpdateOverlay.Payload.$serializer serializer = new UpdateOverlay.Payload.$serializer();
                    INSTANCE = serializer;
                    // Element count 3.
                    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.UpdateOverlay.Payload", serializer, 3);
                    desc.addElement("stream_time", false);
                    desc.addElement("ad_type", false);
                    // Snake-case key, like the other payload keys.
                    desc.addElement("auth_token", false);
                    descriptor = desc;
                }
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                // Returns the UpdateOverlay $serializer singleton.
                return UpdateOverlay.$serializer.INSTANCE;
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Serializable
        public static final class $serializer implements GeneratedSerializer {
            public static final UpdateOverlay.$serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge cast from the untyped method.
                serialize(encoder, (UpdateOverlay) value);
            }

            public final void serialize(Encoder encoder, UpdateOverlay value) {
                SerialDescriptor serialDesc = $serializer.descriptor;
                // Opens the outer object for the three elements.
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                UpdateOverlay.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                compositeEncoder.endStructure(serialDesc);
            }

            @Override
            public final UpdateOverlay deserialize(Decoder decoder) {
                Object action = null;
                Object payload = null;
                // Decoded independently of action; nothing here compares the two strings.
                Object overlayAction = null;
                int seen = 0;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                byte running = 1;

                while(true) {
                    while(running != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        switch(index) {
                            case -1:
                                running = 0;
                                break;
                            case 0:
                                // The decoded action is stored as it is.
                                action = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                // Delegates to the payload serializer; a repeated key replaces the
                                // earlier payload.
                                payload = input.decodeSerializableElement(descriptor, 1, UpdateOverlay.Payload.$serializer.INSTANCE, payload);
                                seen |= 2;
                                break;
                            case 2:
                                // Bit 4 marks overlayAction, the third element.
                                overlayAction = input.decodeStringElement(descriptor, 2);
                                seen |= 4;
                                break;
                            // Indices other than -1 to 2 go to SerialErrors.unknownField, and null
                            // is returned if that call returns.
                            default:
                                SerialErrors.unknownField(index);
                                return null;
                        }
                    }

                    input.endStructure(descriptor);
                    // Example: all three keys present gives seen = 1 | 2 | 4 = 7, which satisfies
                    // the constructor's mask.
                    return new UpdateOverlay(seen, (String)action, (UpdateOverlay.Payload)payload, (String)overlayAction, null);
                }
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // String, payload serializer, string: matches action, payload and overlayAction by
                // index.
                return new KSerializer[]{StringSerializer.INSTANCE, UpdateOverlay.Payload.$serializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return InternalSerializers.EMPTY;
            }

            private $serializer() {
            }

            static {
                UpdateOverlay.$serializer serializer = new UpdateOverlay.$serializer();
                INSTANCE = serializer;
                // Element count 3.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.UpdateOverlay", serializer, 3);
                desc.addElement("action", false);
                desc.addElement("payload", false);
                // camelCase key, unlike the snake_case keys used inside payloads.
                desc.addElement("overlayAction", false);
                descriptor = desc;
            }
        }
    }

    /**
     * Request that carries only the action "clear_clock_events"; like StatusRequest, it has no
     * payload.
     */
    @Serializable
    public static final class ClearTimerEvents extends SocketRequestAction {
        /**
         * Companion whose serializer() returns ClearTimerEvents.$serializer.INSTANCE.
         */
        public static final SocketRequestAction.ClearTimerEvents.Companion Companion = new SocketRequestAction.ClearTimerEvents.Companion(null);

        /** The serializer of ClearTimerEvents (its companion's), for Kotlin callers. */
        @SuppressWarnings("unchecked")
        public static KSerializer<ClearTimerEvents> serializer() {
            // The companion returns this type's $serializer.INSTANCE, so the unchecked cast holds.
            return (KSerializer<ClearTimerEvents>) Companion.serializer();
        }

        public ClearTimerEvents() {
            // Fixes the action to "clear_clock_events"; no other state is set.
            super("clear_clock_events", null);
        }

        public static final void write$Self$data_prodRelease(SocketRequestAction.ClearTimerEvents self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Only the base action element is written.
            SocketRequestAction.write$Self(self, output, serialDesc);
        }

        public ClearTimerEvents(int seen0, String action, SerializationConstructorMarker serializationConstructorMarker) {
            super(seen0, action, serializationConstructorMarker);
            // Mask 1: only action is required. An empty input object gives seen0 = 0, and
            // construction throws.
            if (1 != (seen0 & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen0, 1, SocketRequestAction.ClearTimerEvents.$serializer.INSTANCE.getDescriptor());
                throw null;
            }

        }

        public static final class Companion {
            public final KSerializer serializer() {
                // Returns the ClearTimerEvents $serializer singleton.
                return SocketRequestAction.ClearTimerEvents.$serializer.INSTANCE;
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Serializable
        public static final class $serializer implements GeneratedSerializer {
            public static final SocketRequestAction.ClearTimerEvents.$serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge cast from the untyped method.
                serialize(encoder, (SocketRequestAction.ClearTimerEvents) value);
            }

            public final void serialize(Encoder encoder, SocketRequestAction.ClearTimerEvents value) {
                SerialDescriptor serialDesc = $serializer.descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                // Writes the single action element.
                SocketRequestAction.ClearTimerEvents.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                compositeEncoder.endStructure(serialDesc);
            }

            @Override
            public final SocketRequestAction.ClearTimerEvents deserialize(Decoder decoder) {
                // Null until "action" is read.
                Object action = null;
                int seen = 0;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                byte running = 1;

                while(true) {
                    while(running != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        switch(index) {
                            case -1:
                                running = 0;
                                break;
                            case 0:
                                // Stored without comparing it to "clear_clock_events".
                                action = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                break;
                            // Any index other than -1 or 0 goes to SerialErrors.unknownField, and
                            // null is returned if that call returns.
                            default:
                                SerialErrors.unknownField(index);
                                return null;
                        }
                    }

                    input.endStructure(descriptor);
                    // seen is 0 or 1, and only 1 passes the mask check.
                    return new SocketRequestAction.ClearTimerEvents(seen, (String)action, null);
                }
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // One child serializer, for action.
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return InternalSerializers.EMPTY;
            }

            private $serializer() {
            }

            static {
                SocketRequestAction.ClearTimerEvents.$serializer serializer = new SocketRequestAction.ClearTimerEvents.$serializer();
                INSTANCE = serializer;
                // Element count 1.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.ClearTimerEvents", serializer, 1);
                desc.addElement("action", false);
                descriptor = desc;
            }
        }
    }

    /**
     * Request whose action is "clear_events". It carries a payload listing the event ids to clear.
     */
    @Serializable
    public static final class ClearEventsByIds extends SocketRequestAction {
        /**
         * Encoded at index 1 through ClearEventsByIds.Payload's serializer.
         */
        private final SocketRequestAction.ClearEventsByIds.Payload payload;
        public static final SocketRequestAction.ClearEventsByIds.Companion Companion = new SocketRequestAction.ClearEventsByIds.Companion(null);

        /** The serializer of ClearEventsByIds (its companion's), for Kotlin callers. */
        @SuppressWarnings("unchecked")
        public static KSerializer<ClearEventsByIds> serializer() {
            // The companion returns ClearEventsByIds.$serializer.INSTANCE, so the unchecked cast
            // holds.
            return (KSerializer<ClearEventsByIds>) Companion.serializer();
        }

        public final SocketRequestAction.ClearEventsByIds.Payload getPayload() {
            return this.payload;
        }

        public ClearEventsByIds(SocketRequestAction.ClearEventsByIds.Payload payload) {
            // Fixes the action string to "clear_events".
            super("clear_events", null);
            this.payload = payload;
        }

        public static final void write$Self$data_prodRelease(SocketRequestAction.ClearEventsByIds self, CompositeEncoder output, SerialDescriptor serialDesc) {
            SocketRequestAction.write$Self(self, output, serialDesc);
            // Nested payload at index 1, after the base action.
            output.encodeSerializableElement(serialDesc, 1, SocketRequestAction.ClearEventsByIds.Payload.$serializer.INSTANCE, self.payload);
        }

        /**
         * Empty body; calling it has no effect.
         */
        public static void getPayload$annotations() {
        }

        public ClearEventsByIds(int seen0, String action, SocketRequestAction.ClearEventsByIds.Payload payload, SerializationConstructorMarker serializationConstructorMarker) {
            super(seen0, action, serializationConstructorMarker);
            // Mask 3: action and payload. Input without "payload" gives 1 & 3 = 1, and
            // construction throws.
            if (3 != (seen0 & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen0, 3, SocketRequestAction.ClearEventsByIds.$serializer.INSTANCE.getDescriptor());
                throw null;
            }

            // Stored only after both keys were seen.
            this.payload = payload;
        }

        /**
         * A single required list of ids, checked with mask 1.
         */
        @Serializable
        public static final class Payload {
            /**
             * Encoded and decoded through EventIdsSerializer, not a standard list serializer, so
             * the encoded form of the ids is whatever that serializer defines.
             */
            private final List<String> eventIds;
            public static final Companion Companion = new Companion(null);

            public final List<String> getEventIds() {
                return this.eventIds;
            }

            public Payload(List<String> eventIds) {
                // Stores the caller's list reference without copying it, so later changes to that
                // list show through getEventIds.
                this.eventIds = eventIds;
            }

            public static final void write$Self$data_prodRelease(SocketRequestAction.ClearEventsByIds.Payload self, CompositeEncoder output, SerialDescriptor serialDesc) {
                // The list goes to EventIdsSerializer at index 0, the only element.
                output.encodeSerializableElement(serialDesc, 0, EventIdsSerializer.INSTANCE, self.eventIds);
            }

            /**
             * Names EventIdsSerializer, the serializer used for event_ids in both directions.
             */
            @WithAnnotation(
                    with = EventIdsSerializer.class
            )
            public static void getEventIds$annotations() {
            }

            /**
             * Raw List parameter: whatever EventIdsSerializer returned is stored as List<String>
             * with no element check.
             */
            public Payload(int seen0, List eventIds, SerializationConstructorMarker serializationConstructorMarker) {
                super();
                // Mask 1: an input object without "event_ids" gives seen0 = 0 and fails.
                if (1 != (seen0 & 1)) {
                    PluginExceptionsKt.throwMissingFieldException(seen0, 1, SocketRequestAction.ClearEventsByIds.Payload.$serializer.INSTANCE.getDescriptor());
                    throw null;
                }

                this.eventIds = eventIds;
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    // Returns the ClearEventsByIds.Payload singleton.
                    return SocketRequestAction.ClearEventsByIds.Payload.$serializer.INSTANCE;
                }

                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }
            }

            @Serializable
            public static final class $serializer implements GeneratedSerializer {
                public static final SocketRequestAction.ClearEventsByIds.Payload.$serializer INSTANCE;
                private static final SerialDescriptor descriptor;

                @Override
                public void serialize(Encoder encoder, Object value) {
                    // Bridge cast to the payload type.
                    serialize(encoder, (SocketRequestAction.ClearEventsByIds.Payload) value);
                }

                public final void serialize(Encoder encoder, SocketRequestAction.ClearEventsByIds.Payload value) {
                    SerialDescriptor serialDesc = $serializer.descriptor;
                    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                    // Writes the single event_ids element.
                    SocketRequestAction.ClearEventsByIds.Payload.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                    compositeEncoder.endStructure(serialDesc);
                }

                @Override
                public final SocketRequestAction.ClearEventsByIds.Payload deserialize(Decoder decoder) {
                    // Kept as Object until construction, where it is cast to the raw List type.
                    Object eventIds = null;
                    int seen = 0;
                    SerialDescriptor descriptor = $serializer.descriptor;
                    CompositeDecoder input = decoder.beginStructure(descriptor);
                    byte running = 1;

                    while(true) {
                        while(running != 0) {
                            int index = input.decodeElementIndex(descriptor);
                            switch(index) {
                                case -1:
                                    running = 0;
                                    break;
                                case 0:
                                    // Passes the current value as previousValue; a repeated key
                                    // replaces the earlier list.
                                    eventIds = input.decodeSerializableElement(descriptor, 0, EventIdsSerializer.INSTANCE, eventIds);
                                    seen |= 1;
                                    break;
                                // Any other index goes to SerialErrors.unknownField, and null is
                                // returned if that call returns.
                                default:
                                    SerialErrors.unknownField(index);
                                    return null;
                            }
                        }

                        input.endStructure(descriptor);
                        // The raw cast succeeds for any List, and for null when the key was
                        // absent; in that case the mask check then throws.
                        return new SocketRequestAction.ClearEventsByIds.Payload(seen, (List)eventIds, null);
                    }
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public final KSerializer[] childSerializers() {
                    // EventIdsSerializer is the only child serializer, matching element 0.
                    return new KSerializer[]{EventIdsSerializer.INSTANCE};
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return InternalSerializers.EMPTY;
                }

                private $serializer() {
                }

                static {
                    SocketRequestAction.ClearEventsByIds.Payload.$serializer serializer = new SocketRequestAction.ClearEventsByIds.Payload.$serializer();
                    INSTANCE = serializer;
                    // Element count 1.
                    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.ClearEventsByIds.Payload", serializer, 1);
                    // Snake-case key "event_ids".
                    desc.addElement("event_ids", false);
                    descriptor = desc;
                }
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                // Returns the ClearEventsByIds $serializer singleton.
                return SocketRequestAction.ClearEventsByIds.$serializer.INSTANCE;
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Serializable
        public static final class $serializer implements GeneratedSerializer {
            public static final SocketRequestAction.ClearEventsByIds.$serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge cast from the untyped method.
                serialize(encoder, (SocketRequestAction.ClearEventsByIds) value);
            }

            public final void serialize(Encoder encoder, SocketRequestAction.ClearEventsByIds value) {
                SerialDescriptor serialDesc = $serializer.descriptor;
                // Opens the outer object for action and payload.
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                SocketRequestAction.ClearEventsByIds.write$Self$data_prodRelease(value, compositeEncoder, serialDesc);
                compositeEncoder.endStructure(serialDesc);
            }

            @Override
            public final SocketRequestAction.ClearEventsByIds deserialize(Decoder decoder) {
                Object action = null;
                // Null until the payload key is decoded.
                Object payload = null;
                int seen = 0;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                byte running = 1;

                while(true) {
                    while(running != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        switch(index) {
                            case -1:
                                running = 0;
                                break;
                            case 0:
                                // Stored without checking that it equals "clear_events".
                                action = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                // Delegates to the payload serializer, passing any earlier value
                                // as previousValue.
                                payload = input.decodeSerializableElement(descriptor, 1, SocketRequestAction.ClearEventsByIds.Payload.$serializer.INSTANCE, payload);
                                seen |= 2;
                                break;
                            // Any other index goes to SerialErrors.unknownField, and null is
                            // returned if that call returns.
                            default:
                                SerialErrors.unknownField(index);
                                return null;
                        }
                    }

                    input.endStructure(descriptor);
                    // Both keys present gives seen = 3, which passes the constructor's mask.
                    return new SocketRequestAction.ClearEventsByIds(seen, (String)action, (SocketRequestAction.ClearEventsByIds.Payload)payload, null);
                }
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // A string for action, then the payload serializer.
                return new KSerializer[]{StringSerializer.INSTANCE, SocketRequestAction.ClearEventsByIds.Payload.$serializer.INSTANCE};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return InternalSerializers.EMPTY;
            }

            private $serializer() {
            }

            static {
                SocketRequestAction.ClearEventsByIds.$serializer serializer = new SocketRequestAction.ClearEventsByIds.$serializer();
                INSTANCE = serializer;
                // Element count 2.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.websocket.requests.SocketRequestAction.ClearEventsByIds", serializer, 2);
                desc.addElement("action", false);
                desc.addElement("payload", false);
                descriptor = desc;
            }
        }
    }

    /**
     * Access point for the base type's serializer. serializer() reads the shared lazy holder, so
     * each call returns the same instance.
     */
    public static final class Companion {
        private final KSerializer getCachedSerializer() {
            // Reads the static holder. The first read runs the LazyValueFactory initializer, and
            // later reads return the stored value.
            Lazy lazy = SocketRequestAction.cachedSerializerDelegate;
            // The value is cast to KSerializer, so an initializer that produced another type would
            // fail here with ClassCastException.
            return (KSerializer)lazy.getValue();
        }

        public final KSerializer serializer() {
            // Same object on every call, unlike createSerializer, which builds a new one each
            // time.
            return this.getCachedSerializer();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            // The marker is ignored; the static field initializer passes null.
            this();
        }
    }
}
