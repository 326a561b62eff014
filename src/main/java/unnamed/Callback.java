package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A callback without arguments (kotlin's Function0). */
public interface Callback extends Function0<Unit> {
}
