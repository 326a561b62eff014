/*
 * Stands for a generic array type, such as List<String>[], by its component type alone, with
 * equality, hash and text built from AppUtils' type helpers.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** A generic array type rebuilt by AppUtils.resolveTypeVariable (Retrofit's type helpers), such as List<String>[]. */
public final class GenericArrayTypeImpl implements GenericArrayType {
    private final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public boolean equals(Object other) {
        // Any GenericArrayType, not only this class, goes to AppUtils.typesEqual; every other kind
        // of object is unequal.
        return other instanceof GenericArrayType && AppUtils.typesEqual(this, (GenericArrayType) other);
    }

    @Override
    public int hashCode() {
        // Hashes only the component type, which is the only state this class holds.
        return componentType.hashCode();
    }

    @Override
    public String toString() {
        return AppUtils.typeToString(componentType) + "[]";
    }
}
