/*
 * Converts a match passing response into the domain MatchPassing, with one MatchPassingPeriod per
 * source period in the same order. Each period is built from its start and end, its own and
 * opponent pass string bins, and two by-side 3x3 pitch grids, one for pass locations and one for
 * possession locations. The grid helpers nest three levels: side (own, opponent), then third
 * (defensive, middle, attacking), then lane (left, middle, right). Only toMatchPassing is public;
 * the other methods are private steps that it reaches.
 */
package co.eltemex.data.models.api.veolive.responses;

import co.eltemex.domain.models.ui.MatchPassing;
import co.eltemex.domain.models.ui.MatchPassingPeriod;
import co.eltemex.domain.models.ui.PassStringBin;
import co.eltemex.domain.models.ui.PitchGrid3x3;
import co.eltemex.domain.models.ui.PitchGrid3x3BySide;
import co.eltemex.domain.models.ui.PitchGridLanes;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class MatchPassingResponseDtoKt {
   public static final MatchPassing toMatchPassing(MatchPassingResponseDto dto) {
      Iterable periods = dto.getPeriods();
      // collectionSizeOrDefault presizes the list to the source's size, or to 10 when the source
      // is an Iterable that is not a Collection.
      ArrayList<MatchPassingPeriod> matchPeriods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(periods, 10));
      for (MatchPassingPeriodDto period : (Iterable<MatchPassingPeriodDto>) periods) {
         matchPeriods.add(toMatchPassingPeriod(period));
      }

      return new MatchPassing(matchPeriods);
   }

   private static final MatchPassingPeriod toMatchPassingPeriod(MatchPassingPeriodDto dto) {
      // A missing start or end becomes 0, so a period with start null and end 2700 yields the pair
      // (0, 2700).
      Integer start = dto.getStart();
      int startValue = start != null ? start.intValue() : 0;
      Integer end = dto.getEnd();
      int endValue = end != null ? end.intValue() : 0;

      // Own and opponent bins are converted separately and keep their source order; an empty
      // source list yields an empty list.
      Iterable own = dto.getPassStrings().getOwn();
      ArrayList<PassStringBin> ownBins = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(own, 10));
      for (PassStringBinDto bin : (Iterable<PassStringBinDto>) own) {
         ownBins.add(toPassStringBin(bin));
      }

      Iterable opponent = dto.getPassStrings().getOpponent();
      ArrayList<PassStringBin> opponentBins = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(opponent, 10));
      for (PassStringBinDto bin : (Iterable<PassStringBinDto>) opponent) {
         opponentBins.add(toPassStringBin(bin));
      }

      PitchGrid3x3BySide passLocations = toPitchGrid3x3BySide(dto.getPassLocations());
      PitchGrid3x3BySide possessionLocations = toPitchGrid3x3BySide(dto.getPossessionLocations());
      return new MatchPassingPeriod(startValue, endValue, ownBins, opponentBins, passLocations, possessionLocations);
   }

   private static final PassStringBin toPassStringBin(PassStringBinDto dto) {
      return new PassStringBin(dto.getLength(), dto.getCount());
   }

   private static final PitchGrid3x3 toPitchGrid3x3(Grid3x3Dto dto) {
      return new PitchGrid3x3(toPitchGridLanes(dto.getDefensive()), toPitchGridLanes(dto.getMiddle()), toPitchGridLanes(dto.getAttacking()));
   }

   /**
    * Both halves go through the same toPitchGrid3x3 helper, so own and opponent grids always share
    * one structure.
    */
   private static final PitchGrid3x3BySide toPitchGrid3x3BySide(Grid3x3BySideDto dto) {
      return new PitchGrid3x3BySide(toPitchGrid3x3(dto.getOwn()), toPitchGrid3x3(dto.getOpponent()));
   }

   private static final PitchGridLanes toPitchGridLanes(Grid3x3LanesDto dto) {
      return new PitchGridLanes(dto.getLeft(), dto.getMiddle(), dto.getRight());
   }
}
