/*
 * Merges a source ProtoMap into a target. It returns the target itself when the source is empty,
 * and otherwise a mutable map, copied first if needed, holding both.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {

    public static ProtoMap mergeMaps(Object target, Object source) {

        ProtoMap builder = (ProtoMap) target;
        AbstractMap map = (ProtoMap) source;
        if (!map.isEmpty()) {
            if (!builder.mutable) {
                builder = builder.mutableCopy();
            }

            builder.ensureMutable();
            if (!map.isEmpty()) {
                builder.putAll(map);
            }

        }
        return builder;
    }
}
