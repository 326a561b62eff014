/*
 * Supplies an ObjectAdapter carrying the stored policy only when the requested raw type is exactly
 * Object; any other type gets null.
 */
package unnamed;

public final class ObjectAdapterFactory implements ValueAdapterFactory {
    public final int policy;

    public ObjectAdapterFactory(int i) {
        this.policy = i;
    }

    @Override
    public final ValueAdapter create(final JsonMapper mapper, TypeDescriptor type) {
        if (type.getRawType() == Object.class) {
            return new ObjectAdapter(mapper, policy);
        }
        return null;
    }
}
