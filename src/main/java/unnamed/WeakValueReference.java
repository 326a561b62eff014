/*
 * Weak reference to a value, which the garbage collector may clear once no strong references
 * remain.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValueReference extends WeakReference {
    public WeakValueReference(Object obj) {
        super(obj);
    }
}
