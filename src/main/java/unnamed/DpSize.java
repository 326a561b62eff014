/*
 * Wraps a long packing two float bit patterns, one in the high 32 bits and, per the local name,
 * the height in the low 32 bits. Equality and hashing use the packed bits alone, and toString
 * formats both halves.
 */
package unnamed;

public final class DpSize {
   public final long packedValue;

   public DpSize(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof DpSize) {
         long otherValue = ((DpSize)other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      long value = this.packedValue;
      // One reserved packed value prints as DpSize.Unspecified instead of two numbers.
      if (value == 9205357640488583168L) {
         return "DpSize.Unspecified";
      } else {
         // The high 32 bits are reinterpreted as float bits before formatting; the low half is
         // masked off the same way on the next line.
         builder.append(FloatValue.format(Float.intBitsToFloat((int)(value >> 32))));
         String height = FloatValue.format(Float.intBitsToFloat((int)(4294967295L & value)));
         builder.append(height);
         return builder.toString();
      }
   }
}
