/*
 * Supplies a float on demand through its single value method.
 */
package unnamed;

public interface FloatSupplier {
   float value();
}
