/*
 * Models a wildcard type with exactly one upper bound and at most one lower bound. The constructor
 * checks the bound arrays and stores the lower-bounded form with Object as its upper bound;
 * equals, hashCode and toString then match the JDK's wildcard conventions.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/** A wildcard rebuilt by AppUtils.resolveTypeVariable (Retrofit's type helpers): ? extends X or ? super X. */
public final class WildcardTypeImpl implements WildcardType {
    private final Type upperBound;
    private final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Accepts only one upper bound and zero or one lower bound, so upper {Number} with lower
        // {} passes.
        if (lowerBounds.length > 1 || upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }
        if (lowerBounds.length == 1) {
            if (lowerBounds[0] == null) {
                throw new NullPointerException();
            }
            AppUtils.checkNotPrimitive(lowerBounds[0]);
            // A ? super X wildcard may only carry Object as its upper bound.
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else {
            if (upperBounds[0] == null) {
                throw new NullPointerException();
            }
            AppUtils.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    @Override
    public Type[] getUpperBounds() {
        // A fresh array each call, so callers cannot change the stored bound.
        return new Type[] {upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        return lowerBound != null ? new Type[] {lowerBound} : AppUtils.EMPTY_TYPES;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && AppUtils.typesEqual(this, (WildcardType) other);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds()), as for the JDK's wildcards.
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
    }

    @Override
    public String toString() {
        if (lowerBound != null) {
            return "? super " + AppUtils.typeToString(lowerBound);
        }
        // ? extends Object is printed as the bare ?.
        if (upperBound == Object.class) {
            return "?";
        }
        return "? extends " + AppUtils.typeToString(upperBound);
    }
}
