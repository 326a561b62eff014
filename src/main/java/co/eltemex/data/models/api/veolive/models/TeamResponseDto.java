/*
 * Wire model for a response that holds a list of teams under the key "items", together with its
 * kotlinx.serialization serializer. Encoding and decoding both go through the nested $serializer,
 * which uses a one-element descriptor. It reads the list serializer from the shared lazy
 * $childSerializers array, where index 0 stands for "items". Decoding records each field it sees
 * in a bitmask and passes that to the marker constructor, which rejects input that has no "items".
 */
package co.eltemex.data.models.api.veolive.models;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.LazyKt;
import unnamed.InternalSerializers;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValueFactory;
import unnamed.SerialErrors;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;

@Serializable
public final class TeamResponseDto {
    private final List<TeamDto> items;
    public static final TeamResponseDto.Companion Companion = new TeamResponseDto.Companion((DefaultConstructorMarker) null);
    /**
     * Indexed by element position in the descriptor. Each slot is built on first use and shared by
     * write$Self, childSerializers() and deserialize.
     */
    private static final Lazy[] $childSerializers;

    public final List<TeamDto> getItems() {
        return this.items;
    }

    public TeamResponseDto(List<TeamDto> items) {
        this.items = items;
    }

    public TeamResponseDto(int seen0, List items, SerializationConstructorMarker marker) {
        // Bit 0 of seen0 marks "items" as present. For example, seen0 = 0 fails here with a
        // missing-field exception built from the descriptor, while seen0 = 1 passes.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
    }

    public static void getItems$annotations() {
    }

    private static final KSerializer _childSerializers$_anonymous_() {
        // Items are encoded as a list whose elements use TeamDto's own serializer.
        return new ArrayListSerializer(TeamDto.Companion.serializer());
    }

    // Entry point for the lazy child serializer factory.
    public static KSerializer createItemsSerializer() {
        return _childSerializers$_anonymous_();
    }

    public static final void write$Self$data_prodRelease(TeamResponseDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Element index 0 must match the position at which "items" was added to the descriptor.
        output.encodeSerializableElement(serialDesc, 0, (KSerializer) $childSerializers[0].getValue(), self.items);
    }

    static {
        // PUBLICATION mode may let racing threads build the list serializer more than once, but
        // only one result is stored and returned from then on.
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory(19))};
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TeamResponseDto) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) TeamResponseDto.$childSerializers[0].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return InternalSerializers.EMPTY;
        }

        public final void serialize(Encoder encoder, TeamResponseDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            TeamResponseDto.write$Self$data_prodRelease(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final TeamResponseDto deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] childSerializers = TeamResponseDto.$childSerializers;
            int decoding = 1;
            int bitMask0 = 0;
            List local1 = null;
            while (decoding != 0) {
                // The decoder returns the next field's descriptor index, or -1 once the structure
                // has no more fields, which ends the loop.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        // The earlier value is passed in as the previous value, so a repeated
                        // "items" key is decoded with the first list available to the strategy.
                        local1 = (List) input.decodeSerializableElement(serialDesc, 0,
                                (DeserializationStrategy) childSerializers[0].getValue(), local1);
                        bitMask0 |= 1;
                        continue;
                    }
                    // Any index other than 0 lies outside this one-element descriptor and goes to
                    // the unknown-field handler, after which null is returned.
                    SerialErrors.unknownField(index);
                    return null;
                }
                decoding = 0;
            }

            input.endStructure(serialDesc);
            // Validation happens in the marker constructor, not in the loop. An input lacking
            // "items" leaves the loop with bitMask0 = 0 and fails there.
            return new TeamResponseDto(bitMask0, local1, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("co.eltemex.data.models.api.veolive.models.TeamResponseDto", INSTANCE, 1);
            // false marks "items" as required, which matches the bitmask check in the marker
            // constructor.
            serialDescriptor.addElement("items", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return TeamResponseDto.$serializer.INSTANCE;
        }
    }
}
