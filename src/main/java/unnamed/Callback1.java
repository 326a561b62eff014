package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin's Function1 under the name ConverterFunction implements. */
public interface Callback1 extends Function1<Object, Object> {
}
