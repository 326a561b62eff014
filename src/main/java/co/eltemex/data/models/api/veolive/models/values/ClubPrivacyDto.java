/*
 * Maps the three club privacy values of the API to the domain ClubPrivacy enum and supplies a
 * kotlinx serializer for them. The companion's serializer() returns one lazily created shared
 * instance, while createSerializer() builds a new one through buildSerializer on every call.
 * ENTRIES holds the constants in declaration order.
 */
package co.eltemex.data.models.api.veolive.models.values;

import co.eltemex.domain.models.values.ClubPrivacy;

import java.lang.annotation.Annotation;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import unnamed.SerializerInitializer;
import unnamed.EnumSerializers;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import unnamed.Exceptions;
import kotlinx.serialization.Serializable;

@Serializable
public enum ClubPrivacyDto {
   PRIVATE,
   PUBLIC,
   UNLISTED;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final ClubPrivacyDto.Companion Companion = new ClubPrivacyDto.Companion((DefaultConstructorMarker)null);
   /**
    * Holds the shared serializer. With PUBLICATION mode, concurrent first calls may each run the
    * initializer, but only the first result is stored and returned to every caller.
    */
   private static final Lazy cachedSerializer$delegate;

   // The serializer is built lazily on first use
   static {
      SerializerInitializer initializer = new SerializerInitializer(12);
      cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }

   private static final KSerializer buildSerializer() {
      // Constants and serial names are passed in the same order, so each name pairs with the
      // constant at its index. Here the names are the upper-case constant names exactly as
      // declared.
      return EnumSerializers.createEnumSerializer(
         "co.eltemex.data.models.api.veolive.models.values.ClubPrivacyDto",
         values(),
         new String[]{"PRIVATE", "PUBLIC", "UNLISTED"},
         new Annotation[][]{null, null, null}
      );
   }

   public static KSerializer createSerializer() {
      return buildSerializer();
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public final ClubPrivacy toClubPrivacy() {
      // Each constant maps to the domain constant of the same name; the default branch is never
      // reached because every declared constant has its own case.
      switch (this) {
         case PRIVATE:
            return ClubPrivacy.PRIVATE;
         case PUBLIC:
            return ClubPrivacy.PUBLIC;
         case UNLISTED:
            return ClubPrivacy.UNLISTED;
         default:
            Exceptions.noWhenBranchMatched();
            return null;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private final KSerializer getCachedSerializer() {
         return (KSerializer) ClubPrivacyDto.cachedSerializer$delegate.getValue();
      }

      public final KSerializer serializer() {
         return this.getCachedSerializer();
      }
   }
}
