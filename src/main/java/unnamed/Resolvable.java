/*
 * Serializable abstract value that says whether it is resolved and offers both a value and a
 * fallback, each supplied by subclasses.
 */
package unnamed;

import java.io.Serializable;

public abstract class Resolvable implements Serializable {
    public abstract Object getValue();

    public abstract boolean isResolved();

    public abstract Object getFallback();
}
