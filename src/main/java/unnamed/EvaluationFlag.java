/*
 * Serializable value holding a flag key, its variants and segments, and optional dependencies and
 * metadata. The constructor takes a bitmask of the fields that were seen while decoding. The low
 * three bits are required, and bits 8 and 16 mark dependencies and metadata, which stay null when
 * their bit is clear. Equality, hashing and toString cover all five fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

@SerializableType
public final class EvaluationFlag {

    public static final EvaluationFlagCompanion Companion = new EvaluationFlagCompanion();

    /**
     * One entry per property in constructor order: nothing for key, then the variants map, the
     * segments list, the dependencies set, and the metadata map, whose values may be null.
     */
    public static final KSerializer[] childSerializers = {null, new KeyValueSerializer(StringSerializer.INSTANCE, VariantSerializer.INSTANCE, 1), new CollectionSerializer(HeatmapStateSerializer.INSTANCE, 0), new CollectionSerializer(StringSerializer.INSTANCE, 2), new KeyValueSerializer(StringSerializer.INSTANCE, CommonUtils.nullable(MetadataValueSerializer.INSTANCE), 1)};
    public final String key;
    public final Set dependencies;
    public final Map metadata;
    public final List segments;
    public final Map variants;

    public EvaluationFlag(int seen, String key, Map variants, List segments, Set set, Map map) {
        // Example: seen = 5 (binary 101) lacks bit 2 (segments), so 7 != 5 and the missing fields
        // are reported.
        if (7 != (seen & 7)) {
            ImmutableList.throwMissingFields(seen, 7, EvaluationFlagSerializer.INSTANCE.getDescriptor());
            // Ends the branch if the call above returns instead of throwing.
            throw null;
        }
        this.key = key;
        this.variants = variants;
        this.segments = segments;
        if ((seen & 8) == 0) {
            this.dependencies = null;
        } else {
            this.dependencies = set;
        }
        if ((seen & 16) == 0) {
            this.metadata = null;
        } else {
            this.metadata = map;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvaluationFlag)) {
            return false;
        }
        EvaluationFlag evaluationFlag = (EvaluationFlag) obj;
        return EqualityUtil.areEqual(this.key, evaluationFlag.key) && EqualityUtil.areEqual(this.variants, evaluationFlag.variants) && EqualityUtil.areEqual(this.segments, evaluationFlag.segments) && EqualityUtil.areEqual(this.dependencies, evaluationFlag.dependencies) && EqualityUtil.areEqual(this.metadata, evaluationFlag.metadata);
    }

    public final int hashCode() {
        int iHashCode = this.key.hashCode() * 31;
        Map map = this.variants;
        int iK = TextFormat.addListHash((iHashCode + map.hashCode()) * 31, 31, this.segments);
        Set set = this.dependencies;
        // Null optional fields add 0, so the hash combination still works when dependencies or
        // metadata are absent.
        int iHashCode2 = (iK + (set == null ? 0 : set.hashCode())) * 31;
        Map map2 = this.metadata;
        return iHashCode2 + (map2 != null ? map2.hashCode() : 0);
    }

    public final String toString() {
        String str = this.key;
        Map map = this.variants;
        List list = this.segments;
        Set set = this.dependencies;
        Map map2 = this.metadata;
        StringBuilder sb = new StringBuilder("EvaluationFlag(key=");
        sb.append(str);
        sb.append(", variants=");
        sb.append(map);
        sb.append(", segments=");
        sb.append(list);
        sb.append(", dependencies=");
        sb.append(set);
        sb.append(", metadata=");
        sb.append(map2);
        sb.append(")");
        return sb.toString();
    }
}
