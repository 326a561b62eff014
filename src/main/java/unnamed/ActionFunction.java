package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function (kotlin's Function3); composable content with a scope is one. */
public interface ActionFunction extends Function3<Object, Object, Object, Object> {
}
