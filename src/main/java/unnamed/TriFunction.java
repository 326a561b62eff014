package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function (kotlin's Function3): ComposeContentLambda's composable contents with a scope. */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
