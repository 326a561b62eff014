package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

/** Runtime annotation that names a class through {@link #with()}. */
@Retention(RetentionPolicy.RUNTIME)
public @interface WithAnnotation {
    /**
     * Runtime retention keeps this readable by reflection; KSerializer applies when unset.
     */
    Class with() default KSerializer.class;
}
