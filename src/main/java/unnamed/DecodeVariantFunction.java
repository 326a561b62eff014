/*
 * A one-argument function object that takes a JSON string, wraps it in a JsonPayload and returns
 * whatever SettingsScreens.parseVariant builds from it.
 */
package unnamed;

public final class DecodeVariantFunction extends FunctionRefBase implements Function1 {
    public static final DecodeVariantFunction INSTANCE = new DecodeVariantFunction(1, VariantStorage.class, "decodeVariantFromStorage", "decodeVariantFromStorage(Ljava/lang/String;)Lcom/amplitude/experiment/Variant;", 1);

    public DecodeVariantFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast throws ClassCastException when the argument is not a String.
        String json = (String) p0;
        return SettingsScreens.parseVariant(new JsonPayload(json));
    }
}
