// Stands in for the data behind the app's servers: the stub server's in-memory users, clubs,
// teams, matches and streams, seeded here and changed by the requests it serves.
package stubserver

import co.eltemex.data.models.api.veolive.models.CountryDto
import co.eltemex.data.models.api.veolive.models.Data
import co.eltemex.data.models.api.veolive.responses.Grid3x3BySideDto
import co.eltemex.data.models.api.veolive.responses.Grid3x3Dto
import co.eltemex.data.models.api.veolive.responses.Grid3x3LanesDto
import co.eltemex.data.models.api.veolive.responses.MatchPassingPeriodDto
import co.eltemex.data.models.api.veolive.responses.PassStringBinDto
import co.eltemex.data.models.api.veolive.responses.PassStringsBySideDto
import co.eltemex.data.models.api.zola.models.ZolaClubPrivacyDto
import java.time.Instant
import kotlin.random.Random
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class StubData(now: Instant = Instant.now()) {
    class User(val id: String, val email: String, val password: String, val firstName: String, val lastName: String) {
        val name get() = "$firstName $lastName"
    }

    class Club(
        val id: String,
        val slug: String,
        val name: String,
        val shortName: String,
        val country: CountryDto,
        var privacy: ZolaClubPrivacyDto,
        val admins: MutableSet<String> = mutableSetOf(),
    )

    class Team(
        val id: String,
        val slug: String,
        val club: Club,
        val name: String,
        val shortName: String,
        val members: MutableSet<String> = mutableSetOf(),
        val followers: MutableSet<String> = mutableSetOf(),
    )

    /** A player of a match's line-up; [userId] is set once an app user claims the jersey. */
    class LineupPlayer(val number: String, val name: String, var userId: String? = null)

    /** [side] is "own" or "opponent"; x runs 0..105 towards the opponent's goal, z 0..68 across. */
    class Event(
        val id: String,
        val type: String,
        val period: Int,
        val matchMs: Long,
        val recordingMs: Long,
        val side: String,
        val jersey: String?,
        val x: Double,
        val z: Double,
    )

    /** [startTime] and [endTime] in seconds of recording. */
    class Period(val id: String, val name: String, val startTime: Int, val endTime: Int, val ownSide: String)

    class Match(
        val id: String,
        val team: Team,
        val opponent: String,
        val opponentShort: String,
        val home: Boolean,
        val start: Instant,
        var live: Boolean,
        val periods: MutableList<Period>,
        val events: MutableList<Event>,
        val lineup: List<LineupPlayer>,
        val opponentLineup: List<String>,
        val passing: List<MatchPassingPeriodDto>,
    ) {
        var homeScore = 0
        var awayScore = 0
        /** Users of the team who said they did not play. */
        val didNotPlay = mutableSetOf<String>()
        /** Recording cues as the API sends them (score, period and ad cues). */
        val cues = mutableListOf<JsonObject>()
        /** The score after each goal, by event id (the goal's timeline item sends it as its data). */
        val goalScores = mutableMapOf<String, Data>()
        /** Events the producer sent over the socket, as they are broadcast. */
        val socketEvents = mutableListOf<JsonObject>()
        val reactions = linkedMapOf<String, Int>()
    }

    class Stream(val id: String, val match: Match, var hidden: Boolean, val creationTime: Long, val totalViews: Int)

    val users = linkedMapOf<String, User>()
    /** Session token -> user id. */
    val sessions = mutableMapOf<String, String>()
    /** Device token -> (user id, device id). */
    val pushTokens = mutableMapOf<String, Pair<String, String>>()
    val clubs = linkedMapOf<String, Club>()
    val teams = linkedMapOf<String, Team>()
    val matches = linkedMapOf<String, Match>()
    val streams = linkedMapOf<String, Stream>()

    /** The experiments' flags the experiment client fetches: flag key -> variant value, for every user. */
    val experimentFlags = linkedMapOf("player_match_stats" to "on")

    fun club(idOrSlug: String) = clubs[idOrSlug] ?: clubs.values.firstOrNull { it.slug == idOrSlug }

    fun isMember(user: User?, club: Club) = user != null && (user.id in club.admins || teams.values.any { it.club == club && user.id in it.members })

    init {
        listOf(
            User("u1", "ada@example.com", "password1", "Ada", "Admin"),
            User("u2", "ben@example.com", "password2", "Ben", "Player"),
            User("u3", "cleo@example.com", "password3", "Cleo", "Fan"),
        ).forEach { users[it.id] = it }
        listOf(
            Club("c1", "riverside-fc", "Riverside FC", "RFC", CountryDto("DK", "Denmark"), ZolaClubPrivacyDto.PUBLIC, mutableSetOf("u1")),
            Club("c2", "hillside-united", "Hillside United", "HIL", CountryDto("GB", "United Kingdom"), ZolaClubPrivacyDto.PUBLIC),
            Club("c3", "lakeside-academy", "Lakeside Academy", "LAK", CountryDto("SE", "Sweden"), ZolaClubPrivacyDto.PRIVATE),
        ).forEach { clubs[it.id] = it }
        listOf(
            Team("t1", "u19", clubs.getValue("c1"), "Riverside FC U19", "RFC", mutableSetOf("u1", "u2")),
            Team("t2", "women", clubs.getValue("c1"), "Riverside FC Women", "RFW"),
            Team("t3", "first-team", clubs.getValue("c2"), "Hillside United First Team", "HIL", followers = mutableSetOf("u2")),
            Team("t4", "u15", clubs.getValue("c3"), "Lakeside Academy U15", "LAK"),
        ).forEach { teams[it.id] = it }

        // m1 is live, 30 minutes into its first half; m2 and m3 are recorded.
        addMatch("m1", "t1", "Hillside United", "HIL", home = true, now.minusSeconds(1800), live = true, seconds = 1800, seed = 1)
        addMatch("m2", "t1", "Lakeside Academy", "LAK", home = false, now.minusSeconds(7 * 86400), live = false, seconds = 5400, seed = 2)
            .lineup.first { it.number == "7" }.userId = "u2"
        addMatch("m3", "t3", "Riverside FC", "RFC", home = true, now.minusSeconds(3 * 86400), live = false, seconds = 5400, seed = 3)
        matches.values.forEachIndexed { index, match ->
            streams["s${index + 1}"] = Stream("s${index + 1}", match, hidden = false, match.start.toEpochMilli(), totalViews = 40 * (index + 1))
        }
        streams["s4"] = Stream("s4", matches.getValue("m2"), hidden = true, now.minusSeconds(6 * 86400).toEpochMilli(), totalViews = 3)
    }

    private fun addMatch(
        id: String, teamId: String, opponent: String, opponentShort: String, home: Boolean,
        start: Instant, live: Boolean, seconds: Int, seed: Int,
    ): Match {
        val random = Random(seed)
        val periods = mutableListOf<Period>()
        for (index in 0 until (seconds + 2699) / 2700) {
            val end = minOf(seconds, (index + 1) * 2700)
            periods += Period("$id-p${index + 1}", if (index == 0) "1st half" else "2nd half", index * 2700, end, if (index == 0) "left" else "right")
        }
        val lineup = LINEUP_NAMES.mapIndexed { index, name -> LineupPlayer("${index + 1}", name) }
        val events = mutableListOf<Event>()
        // One event about every 90 seconds; shots and goals happen near the goal being attacked.
        for (n in 1..seconds / 90) {
            val matchMs = n * 90_000L - random.nextLong(60_000)
            val period = (matchMs / 2_700_000).toInt() + 1
            val side = if (random.nextInt(5) < 3) "own" else "opponent"
            val type = EVENT_TYPES[random.nextInt(EVENT_TYPES.size)]
            val attacking = type == "FootballGoal" || type == "FootballShot" || type == "FootballCorner"
            val x = if (attacking) 80 + random.nextDouble(25.0) else random.nextDouble(105.0)
            events += Event(
                "$id-e$n", type, period, matchMs, matchMs + 5_000, side,
                if (type == "moment") null else "${random.nextInt(11) + 1}",
                if (side == "own") x else 105 - x, random.nextDouble(68.0),
            )
        }
        val passing = periods.map { period ->
            MatchPassingPeriodDto(
                PassStringsBySideDto(passBins(random), passBins(random)),
                Grid3x3BySideDto(grid(random), grid(random)),
                Grid3x3BySideDto(grid(random), grid(random)),
                period.startTime, period.endTime,
            )
        }
        val match = Match(id, teams.getValue(teamId), opponent, opponentShort, home, start, live, periods, events, lineup, LINEUP_NAMES.indices.map { "${it + 1}" }, passing)
        val ownGoals = events.count { it.type == "FootballGoal" && it.side == "own" }
        val opponentGoals = events.count { it.type == "FootballGoal" && it.side == "opponent" }
        match.homeScore = if (home) ownGoals else opponentGoals
        match.awayScore = if (home) opponentGoals else ownGoals
        // The recording cues the match has so far: its periods, and the score after each goal.
        for (period in periods) {
            match.cues += cue("period_start", period.startTime * 1000L, buildJsonObject { put("start_time_ms", period.startTime * 1000L) })
            if (!live || period != periods.last()) match.cues += cue("period_end", period.endTime * 1000L, null)
        }
        var (own, opponent) = 0 to 0
        for (goal in events.filter { it.type == "FootballGoal" }) {
            if (goal.side == "own") own++ else opponent++
            val score = Data(if (home) own else opponent, if (home) opponent else own)
            match.goalScores[goal.id] = score
            match.cues += cue("score_changed", goal.recordingMs, buildJsonObject {
                put("home", score.home)
                put("away", score.away)
                put("team_association", goal.side)
            })
        }
        matches[id] = match
        return match
    }

    private fun cue(type: String, recordingMs: Long, data: JsonObject?) = buildJsonObject {
        put("type", type)
        put("recording_time_ms", recordingMs)
        if (data != null) put("data", data)
    }

    private fun passBins(random: Random) = (1..6).map { PassStringBinDto(it, random.nextInt(2, 40) / it) }

    private fun grid(random: Random): Grid3x3Dto {
        fun lanes() = Grid3x3LanesDto(random.nextInt(30), random.nextInt(30), random.nextInt(30))
        return Grid3x3Dto(lanes(), lanes(), lanes())
    }

    companion object {
        val EVENT_TYPES = listOf(
            "FootballGoal", "FootballShot", "FootballShot", "FootballCorner", "FootballFreeKick",
            "FootballFoul", "FootballTackle", "FootballSave", "moment",
        )

        /** Event type -> the stat that counts it (a goal also counts as a shot). */
        val STATS = linkedMapOf(
            "football_goal_total" to listOf("FootballGoal"),
            "football_shots_total" to listOf("FootballGoal", "FootballShot"),
            "football_corner_total" to listOf("FootballCorner"),
            "football_free_kick_total" to listOf("FootballFreeKick"),
            "football_foul_total" to listOf("FootballFoul"),
            "football_tackle_total" to listOf("FootballTackle"),
            "football_save_total" to listOf("FootballSave"),
        )

        val LINEUP_NAMES = listOf(
            "Noah Berg", "Liam Holm", "Oscar Dahl", "Emil Lind", "Felix Nyberg", "Hugo Strand",
            "Karl Vik", "Lucas Ek", "Viktor Sand", "Axel Brandt", "Otto Falk",
        )
    }
}
