package unnamed;

import kotlin.jvm.functions.Function1;

/** A callback with one argument (kotlin's Function1). */
public interface ValueCallback extends Function1<Object, Object> {
}
