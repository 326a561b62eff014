package unnamed;

import kotlin.jvm.functions.Function4;

/** A compiled composable lambda of a lazy list's item: (item scope, index, composer, changed flags). */
public interface ComposeLambda extends Function4<Object, Object, Object, Object, Object> {
}
