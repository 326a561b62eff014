/*
 * A runtime-visible annotation that carries a string value and an encoding name, with "binary" as
 * the default encoding.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface EncodedValue {
    public String encoding() default "binary";

    public String value() default "";
}
