/*
 * Hand-written instance of the ProtobufAnnotation interface that carries a tag with the DEFAULT
 * int encoding. It supplies the equality, hashing and string forms an annotation instance needs.
 */
package unnamed;

public final class ProtobufTagAnnotation implements ProtobufAnnotation {
   public final int tag;

   public ProtobufTagAnnotation(int tag) {
      this.tag = tag;
   }

   @Override
   public final Class annotationType() {
      return ProtobufAnnotation.class;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal to itself and to any ProtobufAnnotation with the same tag and a DEFAULT encoding,
      // including instances of other classes.
      if (this != other) {
         if (other instanceof ProtobufAnnotation) {
            ProtobufAnnotation annotation = (ProtobufAnnotation) other;
            if (this.tag != annotation.tag() || !IntEncoding.DEFAULT.equals(annotation.intEncoding())) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Adds one term per member, each combining the member's value with a fixed constant, so
      // equal tags give equal hashes because the encoding is always DEFAULT.
      return (this.tag ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
   }

   @Override
   public final IntEncoding intEncoding() {
      return IntEncoding.DEFAULT;
   }

   @Override
   public final int tag() {
      return this.tag;
   }

   @Override
   public final String toString() {
      // Writes the annotation's type name followed by both members.
      StringBuilder builder = new StringBuilder("@com.google.firebase.encoders.proto.Protobuf(");
      builder.append("tag=");
      builder.append(this.tag);
      builder.append("intEncoding=");
      builder.append(IntEncoding.DEFAULT);
      builder.append(")");
      return builder.toString();
   }
}
