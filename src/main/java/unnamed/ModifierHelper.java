/*
 * Appends an ActionModifier built from the callback and enabled flag after the given modifier,
 * keeping the original modifier chain in front.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierHelper {
    public static final AtomicInteger nextId = new AtomicInteger(0);

    public static final Modifier2 applyModifier(Modifier2 modifier, boolean enabled, Function1 callback) {
        return modifier.then(new ActionModifier(callback, enabled));
    }
}
