package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's intrinsics as the app's Java code calls them.
 */
public final class EqualityUtil {
    private EqualityUtil() {
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException for the lateinit property [name].
     */
    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
