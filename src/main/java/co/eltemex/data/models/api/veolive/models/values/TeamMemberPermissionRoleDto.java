/*
 * Declares the team member permission roles of the API, converts each to the domain
 * TeamMemberPermissionRole and supplies a kotlinx serializer. The companion's serializer() hands
 * out one lazily created shared instance, while createSerializer() builds a fresh one through
 * buildSerializer on every call.
 */
package co.eltemex.data.models.api.veolive.models.values;

import co.eltemex.data.models.TeamMemberPermissionRoleDtoSerializer;
import co.eltemex.domain.models.values.TeamMemberPermissionRole;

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

@Serializable(with = TeamMemberPermissionRoleDtoSerializer.class)
public enum TeamMemberPermissionRoleDto {
   EDITOR,
   VIEWER,
   ADMIN;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final TeamMemberPermissionRoleDto.Companion Companion = new TeamMemberPermissionRoleDto.Companion(
      (DefaultConstructorMarker)null
   );
   /**
    * Shared serializer, created on the first serializer() call; PUBLICATION mode keeps only the
    * first value if several threads initialize it at once.
    */
   private static final Lazy cachedSerializer$delegate;

   // The serializer is built lazily on first use
   static {
      LazyValueFactory factory = new LazyValueFactory(17);
      cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
   }

   private static final KSerializer buildSerializer() {
      // Lower-case serial names pair with constants by index, so the declared order EDITOR,
      // VIEWER, ADMIN must match the name array. Reordering one without the other would swap the
      // wire names of those constants.
      return EnumSerializers.createEnumSerializer(
         "co.eltemex.data.models.api.veolive.models.values.TeamMemberPermissionRoleDto",
         values(),
         new String[]{"editor", "viewer", "admin"},
         new Annotation[][]{null, null, null}
      );
   }

   public static KSerializer createSerializer() {
      return buildSerializer();
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public final TeamMemberPermissionRole toTeamMemberPermissionRole() {
      // One case per constant, each mapped to the domain role of the same name; the default branch
      // cannot be reached with the declared constants.
      switch (this) {
         case EDITOR:
            return TeamMemberPermissionRole.EDITOR;
         case VIEWER:
            return TeamMemberPermissionRole.VIEWER;
         case ADMIN:
            return TeamMemberPermissionRole.ADMIN;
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
         return (KSerializer) TeamMemberPermissionRoleDto.cachedSerializer$delegate.getValue();
      }

      public final KSerializer serializer() {
         return this.getCachedSerializer();
      }
   }
}
