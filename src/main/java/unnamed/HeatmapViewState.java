/*
 * Immutable snapshot of a heatmap screen: the load state, the list of periods, the chosen period
 * and the chosen heatmap category. Changes go through copy, which takes each field from either the
 * old state or the passed value, driven by bits in a mask. Value-based equals and hashCode let two
 * snapshots with the same fields count as the same state.
 */
package unnamed;

import co.eltemex.domain.models.ui.Period;

import java.util.List;

public final class HeatmapViewState {
   public final HeatmapLoadState loadingState;
   public final List periods;
   public final Period selectedPeriod;
   public final int selectedHeatmapCategory;
   /** The image while it loads (HeatmapLoader kind 0). */
   public static final HeatmapLoadState Loading = HeatmapLoading.INSTANCE;

   public HeatmapViewState(HeatmapLoadState loadingState, List periods, Period selectedPeriod, int selectedHeatmapCategory) {
      // getClass on loadingState and periods throws NullPointerException for null, so both are
      // required; selectedPeriod may be null.
      loadingState.getClass();
      periods.getClass();
      this.loadingState = loadingState;
      this.periods = periods;
      this.selectedPeriod = selectedPeriod;
      this.selectedHeatmapCategory = selectedHeatmapCategory;
   }

   /** The same copy under the name MatchDetailsEventHandler calls. */
   public static HeatmapViewState copy$default(HeatmapViewState state, HeatmapLoadState loadingState, List periods, Period selectedPeriod, int selectedHeatmapCategory, int mask) {
      return copy(state, loadingState, periods, selectedPeriod, selectedHeatmapCategory, mask);
   }

   /** No period is picked: the heatmap is the whole match's. */
   public final boolean isDefaultPeriod() {
      return this.selectedPeriod == null;
   }

   /**
    * Bit 1 keeps loadingState, 2 keeps periods, 4 keeps selectedPeriod and 8 keeps
    * selectedHeatmapCategory from the old state; clear bits take the passed value. Example: mask
    * 13 is 1+4+8, so only periods is replaced.
    */
   public static HeatmapViewState copy(HeatmapViewState state, HeatmapLoadState loadingState, List periods, Period selectedPeriod, int selectedHeatmapCategory, int mask) {
      if((mask & 1) != 0) {
         loadingState = state.loadingState;
      }

      if((mask & 2) != 0) {
         periods = state.periods;
      }

      if((mask & 4) != 0) {
         selectedPeriod = state.selectedPeriod;
      }

      if((mask & 8) != 0) {
         selectedHeatmapCategory = state.selectedHeatmapCategory;
      }

      // Checked again after the merge, because a clear bit can carry a null loadingState or
      // periods from the caller.
      loadingState.getClass();
      periods.getClass();
      return new HeatmapViewState(loadingState, periods, selectedPeriod, selectedHeatmapCategory);
   }

   /**
    * True when no period is selected. Otherwise true only when selectedHeatmapCategory equals the
    * category of the period's getOwnSide().
    */
   public final boolean matchesSelectedCategory() {
      Period period = this.selectedPeriod;
      if(period != null) {
         int category = period.getOwnSide().getCategory();
         if(this.selectedHeatmapCategory != category) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof HeatmapViewState)) {
         return false;
      }

      HeatmapViewState state = (HeatmapViewState)other;
      if(!EqualityUtil.areEqual(this.loadingState, state.loadingState)) {
         return false;
      }

      if(!EqualityUtil.areEqual(this.periods, state.periods)) {
         return false;
      }

      if(!EqualityUtil.areEqual(this.selectedPeriod, state.selectedPeriod)) {
         return false;
      }

      return this.selectedHeatmapCategory == state.selectedHeatmapCategory;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in with factor 31, in the same order equals compares them, and hashes a
      // null period as 0. Equal states therefore hash alike.
      int result = this.loadingState.hashCode() * 31;
      int combined = TextFormat.mixHash(result, 31, this.periods);
      Period period = this.selectedPeriod;
      int periodHash;
      if(period == null) {
         periodHash = 0;
      } else {
         periodHash = period.hashCode();
      }

      periodHash = (combined + periodHash) * 31;
      Integer category = Integer.valueOf(this.selectedHeatmapCategory);
      return periodHash + category.hashCode();
   }

   @Override
   public final String toString() {
      HeatmapLoadState loadingState = this.loadingState;
      List periods = this.periods;
      Period selectedPeriod = this.selectedPeriod;
      int selectedHeatmapCategory = this.selectedHeatmapCategory;
      StringBuilder builder = new StringBuilder();
      builder.append("HeatmapViewState(loadingState=");
      builder.append(loadingState);
      builder.append(", periods=");
      builder.append(periods);
      builder.append(", selectedPeriod=");
      builder.append(selectedPeriod);
      builder.append(", selectedHeatmapCategory=");
      builder.append(selectedHeatmapCategory);
      builder.append(")");
      return builder.toString();
   }
}
