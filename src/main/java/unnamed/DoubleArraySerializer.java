/*
 * Serializer for double[] built on ArraySerializer, with a shared instance that uses the double
 * element serializer. Decoding appends each element into a growable DoubleArrayBuilder. Encoding
 * writes the first size elements of an array one by one.
 */
package unnamed;

public final class DoubleArraySerializer extends ArraySerializer {
   public static final DoubleArraySerializer DOUBLE_ARRAY_SERIALIZER;

   static {
      DOUBLE_ARRAY_SERIALIZER = new DoubleArraySerializer(DoubleSerializers.SERIALIZER);
   }

   public DoubleArraySerializer(KSerializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final int sizeOf(Object value) {
      double[] values = (double[])value;
      // getClass() here only forces a NullPointerException when the array is null; the same
      // pattern appears in the other methods.
      values.getClass();
      return values.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object value) {
      DoubleArrayBuilder builder = (DoubleArrayBuilder)value;
      builder.getClass();
      double element = decoder.decodeDoubleElement(this.descriptor, index);
      // Capacity is ensured before the write so that the slot at size exists; size is then
      // advanced past the new element.
      ArrayBuilderSupport.ensureDefaultCapacity(builder);
      builder.array[builder.size++] = element;
   }

   @Override
   public final Object toBuilder(Object value) {
      double[] values = (double[])value;
      values.getClass();
      DoubleArrayBuilder builder = new DoubleArrayBuilder();
      // The builder starts on the given array with all of its elements counted as filled, so
      // decoding appends after them; ensureCapacity(10) may then grow it.
      builder.array = values;
      builder.size = values.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      return new double[0];
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object value, int size) {
      double[] values = (double[])value;
      encoder.getClass();
      values.getClass();

      // Only indices below size are written, so size must not exceed the array length or the loop
      // throws ArrayIndexOutOfBoundsException.
      for(int index = 0; index < size; ++index) {
         encoder.encodeDoubleElement(this.descriptor, index, values[index]);
      }
   }
}
