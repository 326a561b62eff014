package co.eltemex.data.models.api.veolive.models.values;

import java.lang.annotation.Annotation;

import unnamed.DefaultConstructorMarker;
import unnamed.EnumEntries;
import unnamed.EnumSerializers;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LazyUtils;
import unnamed.RoleSerializerInitializer;
import unnamed.SerialUtils;
import unnamed.Serializable;

/**
 * On the wire these roles are lower-case "admin" and "member", not the constant names.
 */
@Serializable
public enum RoleDto {
   ADMIN,
   MEMBER;

   private static final EnumEntries ENTRIES = SerialUtils.enumEntries(values());
   public static final RoleDto.Companion Companion = new RoleDto.Companion((DefaultConstructorMarker)null);
   private static final Lazy cachedSerializer$delegate;

   // The serializer is built lazily on first use
   static {
      RoleSerializerInitializer initializer = new RoleSerializerInitializer(24);
      // Under contention the serializer may be built more than once, but only one instance is kept
      // and returned.
      cachedSerializer$delegate = LazyUtils.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }

   /**
    * Names pair by index with values(): ADMIN with "admin", MEMBER with "member". A new constant
    * needs a name in the same slot.
    */
   private static final KSerializer buildSerializer() {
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
