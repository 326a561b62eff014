/*
 * Annotation kept at runtime so reflection can read its single Class value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface TargetClass {

    Class value();
}
