package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/** A parameterized type rebuilt by AppUtils.resolveTypeVariable (Retrofit's type helpers), such as Map<String, Integer>. */
public final class ParameterizedTypeImpl implements ParameterizedType {
    private final Type ownerType;
    private final Type rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // A nested class's owner must be given; a top-level class has none.
        if (rawType instanceof Class && (ownerType == null) != (((Class) rawType).getEnclosingClass() == null)) {
            throw new IllegalArgumentException();
        }
        for (Type argument : typeArguments) {
            Objects.requireNonNull(argument, "typeArgument == null");
            AppUtils.checkNotPrimitive(argument);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType && AppUtils.typesEqual(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public String toString() {
        if (typeArguments.length == 0) {
            return AppUtils.typeToString(rawType);
        }
        StringBuilder result = new StringBuilder(30 * (typeArguments.length + 1));
        result.append(AppUtils.typeToString(rawType)).append("<").append(AppUtils.typeToString(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            result.append(", ").append(AppUtils.typeToString(typeArguments[i]));
        }
        return result.append(">").toString();
    }
}
