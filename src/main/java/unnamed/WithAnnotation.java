package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Runtime annotation that names a class through {@link #with()}. */
@Retention(RetentionPolicy.RUNTIME)
public @interface WithAnnotation {
    /**
     * Runtime retention keeps this readable by reflection; DefaultWithTarget applies when unset.
     */
    Class with() default DefaultWithTarget.class;
}
