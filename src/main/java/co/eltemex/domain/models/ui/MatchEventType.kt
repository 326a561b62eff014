/*
 * Lists the kinds of match event and stat, each with the API's type string and a default title,
 * and maps an incoming type string back to its kind by exact match.
 */
package co.eltemex.domain.models.ui

/**
 * A kind of match event or match stat. [value] is the type string the API sends; [displayName]
 * is the default filter title.
 */
enum class MatchEventType(val value: String, val displayName: String) {
    SCORE_CHANGED("score_changed", "Score changed"),
    PERIOD_START("period_start", "Period start"),
    PERIOD_END("period_end", "Period end"),
    MOMENT("moment", "Moment"),
    /**
     * Unlike the other values this one is camel case, and fromValue compares exactly, so only
     * "FootballGoal" matches this constant.
     */
    FOOTBALL_GOAL("FootballGoal", "Goal"),
    FOOTBALL_GOAL_TOTAL("football_goal_total", "Goals"),
    FOOTBALL_SHOTS_TOTAL("football_shots_total", "Shots"),
    FOOTBALL_ATTEMPTS_TOTAL("football_attempts_total", "Attempts"),
    FOOTBALL_DRIBBLE_TOTAL("football_dribble_total", "Dribbles"),
    FOOTBALL_DUEL_TOTAL("football_duel_total", "Duels"),
    FOOTBALL_TACKLE_TOTAL("football_tackle_total", "Tackles"),
    FOOTBALL_INTERCEPTION_TOTAL("football_interception_total", "Interceptions"),
    FOOTBALL_LOOSE_TOTAL("football_loose_total", "Loose balls"),
    FOOTBALL_SAVE_TOTAL("football_save_total", "Saves"),
    SECONDS_PLAYED_TOTAL("seconds_played_total", "Time played"),
    DISTANCE_TOTAL_METERS("distance_total_meters", "Distance"),
    SPRINTS_TOTAL("sprints_total", "Sprints"),
    HIGH_INTENSITY_RUNS_TOTAL("high_intensity_runs_total", "High intensity runs"),
    TOP_SPEED_KMH("top_speed_kmh", "Top speed"),
    AVERAGE_SPEED_KMH("average_speed_kmh", "Average speed"),
    FOOTBALL_POSSESSION_PERCENTAGE("football_possession_percentage", "Possession"),
    FOOTBALL_POSSESSION_MINUTES_TOTAL("football_possession_minutes_total", "Possession minutes"),
    FOOTBALL_PASSES_COMPLETED_TOTAL("football_passes_completed_total", "Passes completed"),
    FOOTBALL_POSSESSION_WON_TOTAL("football_possession_won_total", "Possessions won"),
    FOOTBALL_CORNER_TOTAL("football_corner_total", "Corners"),
    FOOTBALL_FREE_KICK_TOTAL("football_free_kick_total", "Free kicks"),
    FOOTBALL_THROW_IN_TOTAL("football_throw_in_total", "Throw-ins"),
    FOOTBALL_PENALTY_TOTAL("football_penalty_total", "Penalties"),
    FOOTBALL_FOUL_TOTAL("football_foul_total", "Fouls"),
    /**
     * fromValue never falls back to this constant: it is returned only for the literal "unknown",
     * and any other unmatched string gives null.
     */
    UNKNOWN("unknown", "Unknown");

    /**
     * Every value string differs, so at most one entry matches. A null argument matches none,
     * since no value is null, and the comparison is case-sensitive, so "Score_Changed" gives null.
     */
    companion object {
        /** The type whose [value] is exactly [value], or null. */
        fun fromValue(value: String?): MatchEventType? = entries.firstOrNull { it.value == value }
    }
}
