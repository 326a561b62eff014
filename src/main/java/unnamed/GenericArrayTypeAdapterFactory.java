/*
 * Supplies a JSON adapter for array types, both generic arrays and array classes, by pairing the
 * context's adapter for the component type with its raw class.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class GenericArrayTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(JsonContext context, TypeToken typeToken) {
        Type type = typeToken.getType();
        boolean z = type instanceof GenericArrayType;
        if (!z && (!(type instanceof Class) || !((Class) type).isArray())) {
            return null;
        }
        // For example, String[][] gives the component String[], and a generic T[] gives T.
        Type genericComponentType = z ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
        return new ArrayTypeAdapter(context, context.getAdapter(TypeToken.get(genericComponentType)), Throwables.getRawType(genericComponentType));
    }
}
