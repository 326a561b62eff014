/*
 * Declares the roles a team member can hold in the API, converts each to the domain TeamMemberRole
 * and supplies a kotlinx serializer. The companion's serializer() returns a lazily created shared
 * instance, while createSerializer() returns a newly built one on each call.
 */
package co.eltemex.data.models.api.veolive.models.values;

import co.eltemex.data.models.TeamMemberRoleDtoSerializer;
import co.eltemex.domain.models.values.TeamMemberRole;

import java.lang.annotation.Annotation;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import unnamed.EnumSerializers;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import unnamed.LazyValueFactory;
import unnamed.Exceptions;
import kotlinx.serialization.Serializable;

@Serializable(with = TeamMemberRoleDtoSerializer.class)
public enum TeamMemberRoleDto {
   PLAYER,
   COACH,
   OTHER;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final TeamMemberRoleDto.Companion Companion = new TeamMemberRoleDto.Companion((DefaultConstructorMarker)null);
   /**
    * Shared serializer; PUBLICATION mode lets racing threads each run the factory but stores and
    * returns only the first result.
    */
   private static final Lazy cachedSerializer$delegate;

   // The serializer is built lazily on first use
   static {
      LazyValueFactory factory = new LazyValueFactory(18);
      cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
   }

   private static final KSerializer buildSerializer() {
      // Serial names pair with constants by position, for example COACH at index 1 with "coach". A
      // new constant needs its lower-case name and a null annotation slot at the matching index.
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

   public final TeamMemberRole toTeamMemberRole() {
      // Maps each constant to the domain role of the same name; the default branch is a fallback
      // that the declared constants never reach.
      switch (this) {
         case PLAYER:
            return TeamMemberRole.PLAYER;
         case COACH:
            return TeamMemberRole.COACH;
         case OTHER:
            return TeamMemberRole.OTHER;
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
         return (KSerializer) TeamMemberRoleDto.cachedSerializer$delegate.getValue();
      }

      public final KSerializer serializer() {
         return this.getCachedSerializer();
      }
   }
}
