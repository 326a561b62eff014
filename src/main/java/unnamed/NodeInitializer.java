package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A step an inlined layout applies to its node on every composition (Updater.reconcile). */
public interface NodeInitializer extends Function1<Object, Unit> {
}
