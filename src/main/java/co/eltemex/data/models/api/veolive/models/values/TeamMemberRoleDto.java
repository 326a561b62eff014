package co.eltemex.data.models.api.veolive.models.values;

import co.eltemex.domain.models.values.TeamMemberRole;

import java.lang.annotation.Annotation;

import unnamed.ComposeErrors;
import unnamed.DefaultConstructorMarker;
import unnamed.EnumEntries;
import unnamed.EnumSerializers;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LazyUtils;
import unnamed.LazyValueFactory;
import unnamed.SerialUtils;
import unnamed.Serializable;

/**
 * Wire values are lower-case "player", "coach" and "other", not the constant names.
 */
@Serializable
public enum TeamMemberRoleDto {
   PLAYER,
   COACH,
   OTHER;

   private static final EnumEntries ENTRIES = SerialUtils.enumEntries(values());
   public static final TeamMemberRoleDto.Companion Companion = new TeamMemberRoleDto.Companion((DefaultConstructorMarker)null);
   private static final Lazy cachedSerializer$delegate;

   // The serializer is built lazily on first use
   static {
      LazyValueFactory factory = new LazyValueFactory(18);
      // With PUBLICATION, concurrent first calls may each build a serializer, but all callers get
      // the same stored instance.
      cachedSerializer$delegate = LazyUtils.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
   }

   /**
    * Serial names pair by index with values(), so reordering or adding constants needs the same
    * change in this array.
    */
   private static final KSerializer buildSerializer() {
      return EnumSerializers.createEnumSerializer(
         "co.eltemex.data.models.api.veolive.models.values.TeamMemberRoleDto",
         values(),
         new String[]{"player", "coach", "other"},
         new Annotation[][]{null, null, null}
      );
   }

   public static KSerializer createSerializer() {
      return buildSerializer();
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   /**
    * Each constant needs its own case; one added without a case falls to the unreachable branch.
    */
   public final TeamMemberRole toTeamMemberRole() {
      switch (this) {
         case PLAYER:
            return TeamMemberRole.PLAYER;
         case COACH:
            return TeamMemberRole.COACH;
         case OTHER:
            return TeamMemberRole.OTHER;
         default:
            ComposeErrors.unreachable();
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
         return (KSerializer) TeamMemberRoleDto.cachedSerializer$delegate.getValue();
      }

      public final KSerializer serializer() {
         return this.getCachedSerializer();
      }
   }
}
