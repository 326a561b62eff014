package unnamed;

import kotlin.jvm.functions.Function1;

/** A filter chip's toggle: called with the tapped filter (Kotlin's Function1). */
public interface ActionHandler extends Function1<Object, Object> {
}
