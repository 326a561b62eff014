/*
 * Declares the two membership roles of the API and supplies a kotlinx serializer for them, with no
 * conversion to a domain type. The companion's serializer() returns one lazily created shared
 * instance, while createSerializer() builds a new one on each call.
 */
package co.eltemex.data.models.api.veolive.models.values;

import co.eltemex.data.models.RoleDtoSerializer;
import java.lang.annotation.Annotation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import unnamed.EnumSerializers;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;
import unnamed.SerializerInitializer;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;

@Serializable(with = RoleDtoSerializer.class)
public enum RoleDto {
   ADMIN,
   MEMBER;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final RoleDto.Companion Companion = new RoleDto.Companion((DefaultConstructorMarker)null);
   /**
    * Shared serializer; PUBLICATION mode keeps only the first initialized value even if concurrent
    * callers race to create it.
    */
   private static final Lazy cachedSerializer$delegate;

   // The serializer is built lazily on first use
   static {
      SerializerInitializer initializer = new SerializerInitializer(24);
      cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }

   private static final KSerializer buildSerializer() {
      // Serial names are lower-case and pair with constants by position: ADMIN with "admin" and
      // MEMBER with "member". Adding a constant needs its name and an annotation slot at the same
      // index.
      return EnumSerializers.createEnumSerializer(
         "co.eltemex.data.models.api.veolive.models.values.RoleDto",
         values(),
         new String[]{"admin", "member"},
         new Annotation[][]{null, null}
      );
   }

   public static KSerializer createSerializer() {
      return buildSerializer();
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private final KSerializer getCachedSerializer() {
         return (KSerializer) RoleDto.cachedSerializer$delegate.getValue();
      }

      public final KSerializer serializer() {
         return this.getCachedSerializer();
      }
   }
}
