/*
 * Wraps the stat lists for each side of a match in one serializable list. Its companion's mock
 * builds a fixed two-side sample for one match id. Home has 3 goals, 14 shots and 22 attempts, and
 * away has 1 goal, 8 shots and 15 attempts. Every stat uses the count unit.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable
data class MatchStatsDto(
    val items: List<MatchSideStatsDto>
) {
    companion object {
        /**
         * Both sides receive the same matchId, which falls back to a fixed placeholder string when
         * the caller gives none.
         */
        fun mock(matchId: String = "mock-match-id"): MatchStatsDto {
            // The shots stat omits eventType, so StatDto must give it a default. Attempts (22)
            // exceed shots (14).
            val home = MatchSideStatsDto(
                type = "match",
                matchId = matchId,
                side = "home",
                stats = listOf(
                    StatDto(
                        type = "football_goal_total",
                        value = 3.0,
                        unit = "count",
                        eventType = "FootballGoal"
                    ),
                    StatDto(
                        type = "football_shots_total",
                        value = 14.0,
                        unit = "count"
                    ),
                    StatDto(
                        type = "football_attempts_total",
                        value = 22.0,
                        unit = "count",
                        eventType = "FootballShot"
                    )
                )
            )

            // Away repeats home's three stat types and event types with smaller values, so the
            // sample shows a 3 to 1 score and 14 to 8 shots.
            val away = MatchSideStatsDto(
                type = "match",
                matchId = matchId,
                side = "away",
                stats = listOf(
                    StatDto(
                        type = "football_goal_total",
                        value = 1.0,
                        unit = "count",
                        eventType = "FootballGoal"
                    ),
                    StatDto(
                        type = "football_shots_total",
                        value = 8.0,
                        unit = "count"
                    ),
                    StatDto(
                        type = "football_attempts_total",
                        value = 15.0,
                        unit = "count",
                        eventType = "FootballShot"
                    )
                )
            )

            // Home is placed first and away second, and each entry also carries its own side
            // string.
            return MatchStatsDto(items = listOf(home, away))
        }
    }
}
