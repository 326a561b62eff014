/*
 * Builds, once at class initialization, a table from each MatchEventType ordinal to a case number
 * from 1 to 24, so switch statements over that enum can branch on a plain int. Each assignment
 * sits in its own try block, so a constant absent from the enum at run time leaves only its own
 * slot unset.
 */
package unnamed;

import co.eltemex.domain.models.ui.MatchEventType;

public abstract class MatchEventTypeSwitchMap {
    /**
     * Indexed by ordinal(); slots never assigned below hold 0, which matches none of the numbered
     * cases.
     */
    public static final int[] $SwitchMap$co$veo$domain$models$ui$MatchEventType;
    static {
        // Sized from values().length at run time, so constants not listed here still get a slot,
        // left at 0.
        $SwitchMap$co$veo$domain$models$ui$MatchEventType = new int[MatchEventType.values().length];
        // If FOOTBALL_GOAL_TOTAL does not exist, the NoSuchFieldError is swallowed and the next
        // block still runs.
        try {
            // Example: FOOTBALL_GOAL_TOTAL maps to 1, so a switch reading the slot at its ordinal
            // takes case 1.
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_GOAL_TOTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_SHOTS_TOTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_ATTEMPTS_TOTAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_DRIBBLE_TOTAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_DUEL_TOTAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_TACKLE_TOTAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_INTERCEPTION_TOTAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_LOOSE_TOTAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_SAVE_TOTAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Case numbers follow the order of these blocks, not the ordinals:
            // SECONDS_PLAYED_TOTAL gets 10 wherever the enum declares it.
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.SECONDS_PLAYED_TOTAL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.DISTANCE_TOTAL_METERS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.SPRINTS_TOTAL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.HIGH_INTENSITY_RUNS_TOTAL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            // TOP_SPEED_KMH and AVERAGE_SPEED_KMH take 14 and 15; each constant has its own
            // ordinal, so no block overwrites another.
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.TOP_SPEED_KMH.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.AVERAGE_SPEED_KMH.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The two possession constants get distinct numbers, 16 and 17, so switches can branch
            // on each separately.
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_POSSESSION_PERCENTAGE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_POSSESSION_MINUTES_TOTAL.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_PASSES_COMPLETED_TOTAL.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_POSSESSION_WON_TOTAL.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_CORNER_TOTAL.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_FREE_KICK_TOTAL.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_THROW_IN_TOTAL.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_PENALTY_TOTAL.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            // FOOTBALL_FOUL_TOTAL takes 24, the highest number; because every catch is empty, a
            // missing constant never aborts class initialization.
            $SwitchMap$co$veo$domain$models$ui$MatchEventType[MatchEventType.FOOTBALL_FOUL_TOTAL.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
    }
}
