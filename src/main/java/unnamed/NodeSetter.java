package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node property setter as an inlined layout hands it to the node updater. */
public interface NodeSetter<V> extends Function2<Object, V, Unit> {
}
