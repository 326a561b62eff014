package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** A Java class as its Kotlin class (kotlin's Reflection). */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass kotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
