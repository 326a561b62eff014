/*
 * Holds a zero constant and the System.nanoTime reading taken at class initialization.
 */
package unnamed;

public abstract class Clock2 {
   public static final int ZERO;
   public static final long START_TIME_NANOS;

   static {
      ZERO = 0;
      START_TIME_NANOS = System.nanoTime();
   }
}
