package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function (kotlin's Function1). */
public interface UnaryFunction extends Function1<Object, Object> {
}
