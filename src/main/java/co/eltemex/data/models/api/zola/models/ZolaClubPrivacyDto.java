/*
 * Models club privacy as sent by the Zola API, where each constant travels as a numeric code
 * rather than as its name, and converts it to the domain ClubPrivacy. The nested Serializer is the
 * one named by the annotation and returned by the companion's serializer(). It writes a constant's
 * value as an int, and on reading it scans the entries for the first constant with a matching
 * value.
 */
package co.eltemex.data.models.api.zola.models;

import co.eltemex.domain.models.values.ClubPrivacy;

import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.json.JsonDecoder;
import unnamed.JsonElements;
import kotlinx.serialization.KSerializer;
import unnamed.Exceptions;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.PrimitiveKind;

@Serializable(
   with = ZolaClubPrivacyDto.Serializer.class
)
public enum ZolaClubPrivacyDto {
   /**
    * Wire codes are PUBLIC 1, PRIVATE 2 and UNLISTED 3; they must stay distinct because reading
    * returns the first match.
    */
   PUBLIC(1),
   PRIVATE(2),
   UNLISTED(3);

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final ZolaClubPrivacyDto.Companion Companion = new ZolaClubPrivacyDto.Companion((DefaultConstructorMarker)null);
   private final int value;

   private ZolaClubPrivacyDto(int value) {
      this.value = value;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public final int getValue() {
      return this.value;
   }

   public final ClubPrivacy toClubPrivacy() {
      // Relies on ClubPrivacy having a constant of the same name; Enum.valueOf throws
      // IllegalArgumentException if it is missing.
      return ClubPrivacy.valueOf(this.name());
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return ZolaClubPrivacyDto.Serializer.INSTANCE;
      }
   }

   // Reads and writes the privacy as its numeric value
   public static final class Serializer implements KSerializer<ZolaClubPrivacyDto> {
      public static final ZolaClubPrivacyDto.Serializer INSTANCE = new ZolaClubPrivacyDto.Serializer();
      /**
       * Describes the value as a primitive INT, which matches what serialize writes.
       */
      private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("ZolaClubPrivacyDto", PrimitiveKind.INT.INSTANCE);

      private Serializer() {
      }

      @Override
      public ZolaClubPrivacyDto deserialize(Decoder decoder) {
         // Works only with a JSON decoder, because it casts to JsonDecoder and reads the raw
         // element; any other decoder fails the cast with a ClassCastException.
         int value = JsonElements.jsonInt(JsonElements.asPrimitive(((JsonDecoder) decoder).decodeJsonElement()));
         // Linear search in declaration order; a code such as 4 matches nothing and falls through
         // to the no-such-element call.
         for (ZolaClubPrivacyDto entry : (Iterable<ZolaClubPrivacyDto>) ZolaClubPrivacyDto.getEntries()) {
            if (entry.getValue() == value) {
               return entry;
            }
         }

         Exceptions.throwNoSuchElement("Collection contains no element matching the predicate.");
         return null;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, ZolaClubPrivacyDto value) {
         // Round trip: PRIVATE is written as 2, and deserialize maps 2 back to PRIVATE.
         encoder.encodeInt(value.getValue());
      }
   }
}
