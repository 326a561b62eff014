/*
 * Wraps a non-null Throwable as a serializable failure value whose equality, hash and text all
 * follow the wrapped exception.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        // getClass() is called only so that a null exception throws NullPointerException here,
        // before the field is set.
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FailureResult && EqualityUtil.areEqual(this.exception, ((FailureResult) other).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
