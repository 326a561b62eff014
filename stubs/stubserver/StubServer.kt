// Stands in for the app's servers (the main API, the stream service, the app API and the match
// websocket), which cannot be had here: one MockWebServer whose dispatcher routes each request by
// the path prefixes of StubHosts and answers from StubData, which the requests change.
package stubserver

import co.eltemex.data.models.api.streamapi.models.BroadcastStatusDto
import co.eltemex.data.models.api.streamapi.requests.PatchStreamBody
import co.eltemex.data.models.api.streamapi.responses.StreamApiResponse
import co.eltemex.data.models.api.veolive.models.AdminStreamsPageDto
import co.eltemex.data.models.api.veolive.models.ClubDto
import co.eltemex.data.models.api.veolive.models.ClubPageDto
import co.eltemex.data.models.api.veolive.models.ClipDto
import co.eltemex.data.models.api.veolive.models.ClubsWithTeamsSearchResultDto
import co.eltemex.data.models.api.veolive.models.CountDto
import co.eltemex.data.models.api.veolive.models.FacetDto
import co.eltemex.data.models.api.veolive.models.IdBasedInvolvedPlayerDto
import co.eltemex.data.models.api.veolive.models.IdBasedPlayerFacetDto
import co.eltemex.data.models.api.veolive.models.InvolvedPlayerDto
import co.eltemex.data.models.api.veolive.models.JerseyBasedInvolvedPlayerDto
import co.eltemex.data.models.api.veolive.models.JerseyBasedPlayerFacetDto
import co.eltemex.data.models.api.veolive.models.JerseyDto
import co.eltemex.data.models.api.veolive.models.JerseyPlayerDto
import co.eltemex.data.models.api.veolive.models.JerseysResponseDto
import co.eltemex.data.models.api.veolive.models.LastScoreDto
import co.eltemex.data.models.api.veolive.models.LeaderboardEntryDto
import co.eltemex.data.models.api.veolive.models.LeaderboardPlayerDto
import co.eltemex.data.models.api.veolive.models.MatchDto
import co.eltemex.data.models.api.veolive.models.MatchLeaderboardByStatDto
import co.eltemex.data.models.api.veolive.models.MatchLeaderboardStatDto
import co.eltemex.data.models.api.veolive.models.MatchLeaderboardStatsDto
import co.eltemex.data.models.api.veolive.models.MatchSideStatsDto
import co.eltemex.data.models.api.veolive.models.MatchStatsDto
import co.eltemex.data.models.api.veolive.models.NonVeoTeamDto
import co.eltemex.data.models.api.veolive.models.PlayerDto
import co.eltemex.data.models.api.veolive.models.PlayerSideStatsDto
import co.eltemex.data.models.api.veolive.models.PlayerStatsDto
import co.eltemex.data.models.api.veolive.models.PushDeviceTokenDto
import co.eltemex.data.models.api.veolive.models.ShotLocationDto
import co.eltemex.data.models.api.veolive.models.StatCategoryDto
import co.eltemex.data.models.api.veolive.models.StatDto
import co.eltemex.data.models.api.veolive.models.StreamDto
import co.eltemex.data.models.api.veolive.models.StreamsDto
import co.eltemex.data.models.api.veolive.models.TeamDto
import co.eltemex.data.models.api.veolive.models.TeamFacetValueDto
import co.eltemex.data.models.api.veolive.models.TeamResponseDto
import co.eltemex.data.models.api.veolive.models.TimelineDto
import co.eltemex.data.models.api.veolive.models.UserTeamsByClubDto
import co.eltemex.data.models.api.veolive.models.VeoTeamDto
import co.eltemex.data.models.api.veolive.models.values.ClubPrivacyDto
import co.eltemex.data.models.api.veolive.requests.ClaimJerseyRequest
import co.eltemex.data.models.api.veolive.requests.HeatmapRequest
import co.eltemex.data.models.api.veolive.requests.LoginRequestBody
import co.eltemex.data.models.api.veolive.requests.NonParticipationRequest
import co.eltemex.data.models.api.veolive.requests.PlayerHeatmapRequest
import co.eltemex.data.models.api.veolive.requests.SignUpRequestBody
import co.eltemex.data.models.api.veolive.responses.Grid3x3Dto
import co.eltemex.data.models.api.veolive.responses.HeatmapMatrixDto
import co.eltemex.data.models.api.veolive.responses.MatchPassingResponseDto
import co.eltemex.data.models.api.veolive.responses.MatchPlayerHeatmapSliceDto
import co.eltemex.data.models.api.veolive.responses.PlayMatchDto
import co.eltemex.data.models.api.veolive.responses.PlayerHeatmapResponseDto
import co.eltemex.data.models.api.veolive.responses.ProfilePageDto
import co.eltemex.data.models.api.veolive.responses.TimelinePageDto
import co.eltemex.data.models.api.veolive.responses.UserLoginResponse
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV1
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV2
import co.eltemex.data.models.api.zola.models.UserDto
import co.eltemex.data.models.api.zola.models.ZolaClubDto
import co.eltemex.data.models.api.zola.models.ZolaClubPrivacyDto
import co.eltemex.data.models.api.zola.requests.PatchClubBody
import co.eltemex.domain.models.ui.MatchEventType
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class StubServer(val data: StubData = StubData()) : Dispatcher() {
    private val server = MockWebServer()
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    /** Open match sockets -> the id of the match each one follows. */
    private val sockets = mutableMapOf<WebSocket, String>()

    /** Starts the server and points the app's URLs at it (the stub.server property); returns its base URL. */
    fun start(): String {
        server.dispatcher = this
        server.start()
        return server.url("/").toString().also { System.setProperty(StubHosts.PROPERTY, it) }
    }

    /** How many sockets (the app's and other clients') follow match [matchId] now. */
    fun openSockets(matchId: String) = synchronized(data) { sockets.values.count { it == matchId } }

    /** Paths (segments joined by "/") whose next request fails once with a 500, as a network fault would. */
    val failOnce: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    /** The match socket's address for another client (a producer on another device) of match or stream [id]. */
    /** A recorded match's video (its clips are ranges of it). */
    fun videoUrl(id: String) = server.url("video/$id.mp4").toString()

    fun socketUrl(id: String) = server.url("/socket/production?version=v2&id=$id")

    fun stop() {
        System.clearProperty(StubHosts.PROPERTY)
        server.shutdown()
    }

    /** A request the service refuses, answered with [response]. */
    private class Refused(val response: MockResponse) : Exception()

    private class Call(val request: RecordedRequest, val url: HttpUrl, val params: Map<String, String>) {
        val body: String by lazy { request.body.readUtf8() }

        fun query(name: String) = url.queryParameter(name)

        fun queries(name: String) = url.queryParameterValues(name).filterNotNull()
    }

    /** [template] segments in braces match any one segment, under that name. */
    private class Route(val method: String, template: String, val handle: (Call) -> MockResponse) {
        private val parts = template.split('/')

        fun match(method: String, path: List<String>): Map<String, String>? {
            if (method != this.method || path.size != parts.size) return null
            val params = mutableMapOf<String, String>()
            for ((part, segment) in parts.zip(path)) {
                if (part.startsWith("{")) params[part.trim('{', '}')] = segment else if (part != segment) return null
            }
            return params
        }
    }

    private val routes = listOf(
        // the main API, https://vls.service.example/v1/
        Route("POST", "vls/v1/login", ::login),
        Route("POST", "vls/v1/auth/signup", ::signUp),
        Route("POST", "vls/v1/logout", ::logout),
        Route("DELETE", "vls/v1/delete-account", ::deleteAccount),
        Route("GET", "vls/v1/profile-page", ::profilePage),
        Route("GET", "vls/v1/stream-admin-page", ::streamAdminPage),
        Route("POST", "vls/v1/push-device-tokens", ::registerToken),
        Route("GET", "vls/v1/club-page/{club}", ::clubPage),
        // the stream service, https://stream.service.example/production/v1/
        Route("PATCH", "stream/production/v1/streams/{stream}", ::saveStream),
        // the app API, https://app.service.example/api/
        Route("GET", "app/api/app/user", { ok(UserDto.serializer(), userDto(requireUser(it))) }),
        Route("GET", "app/api/app/users/me/associated-teams", ::associatedTeams),
        Route("GET", "app/api/app/clubs/{club}/teams/with-associations", ::clubTeams),
        Route("PATCH", "app/api/app/clubs/{club}", ::updateClub),
        Route("POST", "app/api/app/teams/{team}/followers", { follow(it, true) }),
        Route("DELETE", "app/api/app/teams/{team}/followers", { follow(it, false) }),
        Route("GET", "app/api/app/teams/search", ::searchTeams),
        Route("GET", "app/api/2.0/matches", ::listMatches),
        Route("GET", "app/api/2.0/matches/{match}", { ok(MatchDto.serializer(), matchDto(match(it), userOf(it))) }),
        Route("GET", "app/api/1.0/matches/{match}/events/facets", ::facets),
        Route("GET", "app/api/4.0/matches/{match}/events", ::timeline),
        Route("GET", "app/api/1.0/matches/{match}/events/count", { ok(CountDto.serializer(), CountDto(filteredEvents(it, match(it)).size)) }),
        Route("GET", "app/api/1.0/matches/{match}/recording-cues", { call ->
            respond(200, buildJsonObject { put("items", JsonArray(match(call).cues.sortedBy { it.getValue("recording_time_ms").jsonPrimitive.long })) })
        }),
        Route("GET", "app/api/2.0/matches/{match}/teams/{side}/jerseys", ::jerseys),
        Route("POST", "app/api/2.0/matches/{match}/teams/{side}/lineup_players", ::claimJersey),
        Route("POST", "app/api/2.0/matches/{match}/non_participations", ::nonParticipation),
        Route("GET", "app/api/2.0/analysis/matches/{match}/leaderboard-stats", ::leaderboardStats),
        Route("GET", "app/api/2.0/analysis/matches/{match}/leaderboards/{stat}", {
            ok(MatchLeaderboardByStatDto.serializer(), leaderboard(match(it), it.params.getValue("stat")))
        }),
        Route("POST", "app/api/2.0/analysis/matches/{match}/heatmap", ::heatmap),
        Route("POST", "app/api/app/analysis/stats", ::stats),
        Route("POST", "app/api/app/analysis/player-heatmaps", ::playerHeatmaps),
        Route("GET", "app/api/app/analysis/passes-and-possession", ::passing),
        // a recorded match's video (the one-second clip of the app's resources)
        Route("GET", "video/{file}", ::video),
        // the experiment client's variants (stubs/unnamed/tk1.kt fetches them): each flag's variant by its key
        Route("GET", "experiment/variants", { respond(200, buildJsonObject {
            data.experimentFlags.forEach { (flag, value) -> put(flag, buildJsonObject { put("key", value); put("value", value) }) }
        }) }),
    )

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(data) {
        val url = request.requestUrl ?: return errorV2(404, "not_found", "Not found")
        val path = url.pathSegments.filter { it.isNotEmpty() }
        try {
            if (path == listOf("socket", "production")) return socket(url)
            if (failOnce.remove(path.joinToString("/"))) return errorV2(500, "server_error", "Server error")
            for (route in routes) {
                val params = route.match(request.method ?: "", path) ?: continue
                return route.handle(Call(request, url, params))
            }
            errorV2(404, "not_found", "Not found")
        } catch (refused: Refused) {
            refused.response
        }
    }

    // ---- answers

    private fun respond(code: Int, json: JsonElement) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(json.toString())

    private fun <T> ok(serializer: KSerializer<T>, value: T, code: Int = 200) = respond(code, JSON.encodeToJsonElement(serializer, value))

    /** A page of a cursor-paged list: the DTO with its `cursor` key set. */
    private fun <T> cursorPage(serializer: KSerializer<T>, value: T, cursor: String?) =
        respond(200, JsonObject(JSON.encodeToJsonElement(serializer, value).jsonObject + ("cursor" to JsonPrimitive(cursor))))

    private fun errorV1(code: Int, type: String, message: String) = ok(
        VlsErrorResponseV1.serializer(),
        VlsErrorResponseV1(VlsErrorResponseV1.Error(listOf(VlsErrorResponseV1.Error.NonFieldErrors(type, message))), code),
        code,
    )

    private fun errorV2(code: Int, vararg errors: Pair<String, String>) =
        ok(VlsErrorResponseV2.serializer(), VlsErrorResponseV2(code, errors.map { VlsErrorResponseV2.VlsError(it.second, it.first) }), code)

    private fun errorV2(code: Int, type: String, message: String) = errorV2(code, type to message)

    private fun refuse(code: Int, type: String, message: String): Nothing = throw Refused(errorV2(code, type, message))

    private fun <T> Call.decode(serializer: KSerializer<T>, onError: () -> MockResponse = { errorV2(400, "invalid", "Malformed request body") }): T =
        try {
            READ.decodeFromString(serializer, body)
        } catch (e: IllegalArgumentException) {
            throw Refused(onError())
        }

    /** Items [token] (an offset) on, [size] of them, and the token of the next page, if any. */
    private fun <T> page(items: List<T>, token: String?, size: Int): Pair<List<T>, String?> {
        val from = (token?.toIntOrNull() ?: 0).coerceIn(0, items.size)
        val to = minOf(items.size, from + size.coerceAtLeast(1))
        return items.subList(from, to) to (if (to < items.size) "$to" else null)
    }

    // ---- sessions

    /** A signed token in JWT form (its exp, 30 days on, is when the app treats it as expired). */
    private fun newSession(user: StubData.User): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val now = Instant.now().epochSecond
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = encoder.encodeToString("""{"sub":"${user.id}","iat":$now,"exp":${now + 30 * 86400},"jti":"${UUID.randomUUID()}"}""".toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        val token = "$header.$claims." + encoder.encodeToString(mac.doFinal("$header.$claims".toByteArray()))
        data.sessions[token] = user.id
        return token
    }

    private fun tokenOf(call: Call) = call.request.getHeader("Authorization")?.trim()?.substringAfterLast(' ')

    /** The signed-in user, null without an Authorization header; an unknown token is refused. */
    private fun userOf(call: Call): StubData.User? {
        val token = tokenOf(call) ?: return null
        return data.sessions[token]?.let { data.users[it] } ?: refuse(401, "authentication_failed", "Invalid token.")
    }

    private fun requireUser(call: Call) = userOf(call) ?: refuse(401, "not_authenticated", "Authentication credentials were not provided.")

    // ---- the main API

    private fun userDto(user: StubData.User) = UserDto(user.id, user.email, user.name, data.clubs.values.any { user.id in it.admins })

    private fun login(call: Call): MockResponse {
        val invalid = { errorV1(400, "invalid", "Email and password are required.") }
        val body = call.decode(LoginRequestBody.serializer(), invalid)
        val user = data.users.values.firstOrNull { it.email.equals(body.email.trim(), ignoreCase = true) }
        if (user == null || user.password != body.password) return errorV1(400, "authorization", "Unable to log in with provided credentials.")
        return ok(UserLoginResponse.serializer(), UserLoginResponse(newSession(user), userDto(user)))
    }

    private fun signUp(call: Call): MockResponse {
        val body = call.decode(SignUpRequestBody.serializer())
        val errors = mutableListOf<Pair<String, String>>()
        if (body.firstName.isBlank()) errors += "first_name_required" to "Please enter your first name."
        if (body.lastName.isBlank()) errors += "last_name_required" to "Please enter your last name."
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(body.email.trim())) errors += "invalid_email" to "Enter a valid email address."
        else if (data.users.values.any { it.email.equals(body.email.trim(), ignoreCase = true) }) {
            errors += "email_taken" to "A user with that email already exists."
        }
        if (body.password.length < 8) errors += "password_too_short" to "The password must contain at least 8 characters."
        if (errors.isNotEmpty()) return errorV2(400, *errors.toTypedArray())
        val id = "u${data.users.size + 1}-${UUID.randomUUID().toString().take(8)}"
        val user = StubData.User(id, body.email.trim(), body.password, body.firstName.trim(), body.lastName.trim())
        data.users[user.id] = user
        return ok(UserLoginResponse.serializer(), UserLoginResponse(newSession(user), userDto(user)), 201)
    }

    private fun logout(call: Call): MockResponse {
        requireUser(call)
        data.sessions.remove(tokenOf(call))
        call.request.getHeader("device-token")?.let { data.pushTokens.remove(it) }
        return MockResponse().setResponseCode(204)
    }

    private fun deleteAccount(call: Call): MockResponse {
        val user = requireUser(call)
        data.users.remove(user.id)
        data.sessions.values.removeAll { it == user.id }
        data.pushTokens.values.removeAll { it.first == user.id }
        data.clubs.values.forEach { it.admins.remove(user.id) }
        data.teams.values.forEach { it.members.remove(user.id); it.followers.remove(user.id) }
        data.matches.values.forEach { match -> match.lineup.filter { it.userId == user.id }.forEach { it.userId = null } }
        return MockResponse().setResponseCode(204)
    }

    private fun profilePage(call: Call): MockResponse {
        val user = requireUser(call)
        val following = data.teams.values.filter { user.id in it.followers }.map { it.club }.distinct()
        return ok(
            ProfilePageDto.serializer(),
            ProfilePageDto(
                user.firstName, user.lastName, user.name, user.email,
                clubMemberCount = data.clubs.values.count { data.isMember(user, it) },
                isClubAdmin = data.clubs.values.any { user.id in it.admins },
                clubFollowingCount = following.size,
            ),
        )
    }

    /** The streams of the clubs the user administers, hidden or visible, newest first, 10 a page. */
    private fun streamAdminPage(call: Call): MockResponse {
        val user = requireUser(call)
        val hidden = call.query("hidden") == "true"
        val streams = data.streams.values.filter { user.id in it.match.team.club.admins && it.hidden == hidden }.sortedByDescending { it.creationTime }
        val (items, cursor) = page(streams, call.query("cursor"), 10)
        return cursorPage(AdminStreamsPageDto.serializer(), AdminStreamsPageDto(items.map { streamDto(it, user) }), cursor)
    }

    private fun registerToken(call: Call): MockResponse {
        val user = requireUser(call)
        val form = "http://form/?${call.body}".toHttpUrl()
        val deviceId = form.queryParameter("device_id")
        val token = form.queryParameter("device_token")
        if (deviceId.isNullOrBlank() || token.isNullOrBlank() || form.queryParameter("platform") !in setOf("android", "ios")) {
            return errorV2(400, "invalid", "device_id, device_token and platform (android or ios) are required.")
        }
        data.pushTokens[token] = user.id to deviceId
        return ok(PushDeviceTokenDto.serializer(), PushDeviceTokenDto(user.id, token, "arn:stub:endpoint/$deviceId"), 201)
    }

    /** A club by id or slug; a private club is only found by its members. */
    private fun visibleClub(call: Call, idOrSlug: String, user: StubData.User? = userOf(call)): StubData.Club {
        val club = data.club(idOrSlug) ?: refuse(404, "not_found", "No such club.")
        if (club.privacy == ZolaClubPrivacyDto.PRIVATE && !data.isMember(user, club)) refuse(404, "not_found", "No such club.")
        return club
    }

    private fun clubDto(club: StubData.Club, user: StubData.User?) = ClubDto(
        club.id, club.name, club.name, club.shortName, club.country,
        followers = data.teams.values.filter { it.club == club }.flatMap { it.followers }.toSet().size,
        isFollowing = user != null && data.teams.values.any { it.club == club && user.id in it.followers },
        isClubAdmin = user != null && user.id in club.admins,
        clubPrivacy = ClubPrivacyDto.valueOf(club.privacy.name),
    )

    private fun clubPage(call: Call): MockResponse {
        val user = userOf(call)
        val club = visibleClub(call, call.params.getValue("club"), user)
        val streams = data.streams.values.filter { it.match.team.club == club && !it.hidden }.sortedByDescending { it.creationTime }
        val (live, previous) = streams.partition { it.match.live }
        return ok(ClubPageDto.serializer(), ClubPageDto(clubDto(club, user), StreamsDto(live.map { streamDto(it, user) }, previous.map { streamDto(it, user) })))
    }

    private fun streamDto(stream: StubData.Stream, user: StubData.User?): StreamDto {
        val match = stream.match
        val club = clubDto(match.team.club, user)
        return StreamDto(
            stream.id, "key-${stream.id}", club.id,
            homeTeam = if (match.home) match.team.name else match.opponent,
            awayTeam = if (match.home) match.opponent else match.team.name,
            creationTime = stream.creationTime,
            playingHome = match.home,
            club = club,
            veoTeam = VeoTeamDto(match.team.id, match.team.name, match.team.shortName, club = club),
            opponentTeam = NonVeoTeamDto(match.opponent, match.opponentShort),
            totalViews = stream.totalViews,
            broadcastStatus = when {
                stream.hidden -> BroadcastStatusDto.HIDDEN
                match.live -> BroadcastStatusDto.LIVE
                else -> BroadcastStatusDto.FINISHED
            },
            currentConcurrentViewers = if (match.live) sockets.values.count { it == match.id } else null,
            lastScore = LastScoreDto(LastScoreDto.LastScorePayloadDto(match.homeScore, match.awayScore)),
        )
    }

    // ---- the stream service

    private fun saveStream(call: Call): MockResponse {
        val user = requireUser(call)
        val stream = data.streams[call.params.getValue("stream")] ?: refuse(404, "not_found", "No such stream.")
        if (user.id !in stream.match.team.club.admins) refuse(403, "permission_denied", "Only club admins can change a stream.")
        stream.hidden = call.decode(PatchStreamBody.serializer()).hidden
        return ok(StreamApiResponse.serializer(), StreamApiResponse(streamDto(stream, user)))
    }

    // ---- the app API: clubs and teams

    private fun associatedTeams(call: Call): MockResponse {
        val user = requireUser(call)
        fun byClub(teams: List<StubData.Team>) = teams.groupBy { it.club }.map { (club, teams) ->
            UserTeamsByClubDto.ClubDto(club.id, club.name, club.country.name, null, teams.map { UserTeamsByClubDto.ClubDto.TeamDto(it.id, it.name, null) })
        }
        return ok(
            UserTeamsByClubDto.serializer(),
            UserTeamsByClubDto(byClub(data.teams.values.filter { user.id in it.members }), byClub(data.teams.values.filter { user.id in it.followers })),
        )
    }

    private fun teamDto(team: StubData.Team, user: StubData.User?) = TeamDto(
        team.id, team.name, "https://live.clubs.example/web-app/clubs/${team.club.slug}/teams/${team.slug}",
        isFollowing = user != null && user.id in team.followers,
        isMember = user != null && user.id in team.members,
        slug = team.slug,
    )

    private fun clubTeams(call: Call): MockResponse {
        val user = userOf(call)
        val club = visibleClub(call, call.params.getValue("club"), user)
        @Suppress("UNCHECKED_CAST")
        val serializer = TeamResponseDto.Companion.serializer() as KSerializer<TeamResponseDto>
        return ok(serializer, TeamResponseDto(data.teams.values.filter { it.club == club }.map { teamDto(it, user) }))
    }

    private fun updateClub(call: Call): MockResponse {
        val user = requireUser(call)
        val club = data.club(call.params.getValue("club")) ?: refuse(404, "not_found", "No such club.")
        if (user.id !in club.admins) refuse(403, "permission_denied", "Only club admins can change a club.")
        club.privacy = call.decode(PatchClubBody.serializer()).privacy
        val dto = clubDto(club, user)
        return ok(
            ZolaClubDto.serializer(),
            ZolaClubDto(club.id, club.name, club.name, club.shortName, club.country, dto.isFollowing, dto.isClubAdmin, privacy = club.privacy),
        )
    }

    private fun follow(call: Call, follow: Boolean): MockResponse {
        val user = requireUser(call)
        val team = data.teams[call.params.getValue("team")] ?: refuse(404, "not_found", "No such team.")
        visibleClub(call, team.club.id, user)
        if (follow) team.followers.add(user.id) else team.followers.remove(user.id)
        return MockResponse().setResponseCode(if (follow) 201 else 204)
    }

    /** Clubs whose name, or one of whose teams' names, holds the search text; private clubs are left out. */
    private fun searchTeams(call: Call): MockResponse {
        val name = call.query("name")?.trim().orEmpty()
        val found = data.clubs.values.filter { club ->
            club.privacy != ZolaClubPrivacyDto.PRIVATE &&
                (club.name.contains(name, true) || data.teams.values.any { it.club == club && it.name.contains(name, true) })
        }
        val (items, next) = page(found, call.query("page_token"), call.query("page_size")?.toIntOrNull() ?: 10)
        return ok(
            ClubsWithTeamsSearchResultDto.serializer(),
            ClubsWithTeamsSearchResultDto(
                items.map { club ->
                    ClubsWithTeamsSearchResultDto.Club(
                        club.id, club.name, club.slug, null, null, club.country.code,
                        data.teams.values.filter { it.club == club }.map { ClubsWithTeamsSearchResultDto.Club.Team(it.id, it.name, it.slug, null) },
                    )
                },
                next,
            ),
        )
    }

    // ---- the app API: matches

    /** The match of the path; a private club's match is only found by its members. */
    private fun match(call: Call, id: String = call.params["match"] ?: call.query("match_id").orEmpty()): StubData.Match {
        val match = data.matches[id] ?: refuse(404, "not_found", "No such match.")
        visibleClub(call, match.team.club.id)
        return match
    }

    private fun title(match: StubData.Match) = if (match.home) "${match.team.name} vs ${match.opponent}" else "${match.opponent} vs ${match.team.name}"

    private fun matchDto(match: StubData.Match, user: StubData.User?): MatchDto {
        val member = user != null && user.id in match.team.members
        val admin = user != null && user.id in match.team.club.admins
        val claimed = match.lineup.firstOrNull { it.userId != null && it.userId == user?.id }
        return MatchDto(
            match.id,
            MatchDto.OwnClub(match.team.club.id, match.team.club.name, null),
            MatchDto.OwnTeam(match.team.id, match.team.name, match.team.shortName, null),
            MatchDto.OpponentTeam(match.opponent, match.opponentShort),
            if (match.home) "home" else "away",
            match.start.toString(),
            MatchDto.Score(match.homeScore.toLong(), match.awayScore.toLong()),
            null,
            if (match.live) "live" else "recorded",
            title(match),
            videos = listOf(MatchDto.Video("standard", server.url("video/${match.id}.mp4").toString(), "video/mp4", null)), // a live match's feed: the same clip
            shareUrl = "https://live.matchvideo.example/matches/${match.id}/",
            permissions = MatchDto.Permissions(MatchDto.Permission(admin), MatchDto.Permission(member), MatchDto.Permission(member)),
            periods = match.periods.map { MatchDto.Period(it.id, it.startTime, it.endTime, it.ownSide, it.name) },
            jerseyInfo = if (!member) null else MatchDto.JerseyInfo(
                when {
                    claimed != null -> "assigned_jersey"
                    user!!.id in match.didNotPlay -> "did_not_play"
                    else -> "not_assigned"
                },
                claimed?.number,
            ),
            isTeamMember = member,
        )
    }

    /** A match's video file, `<match id>.mp4` (a live match's feed too). */
    private fun video(call: Call): MockResponse {
        val match = data.matches[call.params.getValue("file").removeSuffix(".mp4")]
        val clip = java.io.File("src/main/res/raw/muted_loop_video.mp4")
        if (match == null || !clip.isFile) return errorV2(404, "not_found", "No such video.")
        val length = match.periods.maxOfOrNull { it.endTime } ?: 1
        return MockResponse().setHeader("Content-Type", "video/mp4").setBody(okio.Buffer().write(lasting(clip.readBytes(), length * 1000L)))
    }

    /**
     * The one-frame clip made to last [durationMs] (the match's length, so that a seek to an event's
     * time stays in the video): the movie's, the track's and the media's durations and the frame's
     * duration (stts), in the clip's version-0 boxes, all in its timescale of 1000.
     */
    private fun lasting(clip: ByteArray, durationMs: Long): ByteArray {
        val bytes = clip.copyOf()
        fun put(box: String, offset: Int) {
            val at = String(bytes, Charsets.ISO_8859_1).indexOf(box) - 4 + offset
            java.nio.ByteBuffer.wrap(bytes).putInt(at, durationMs.toInt())
        }
        put("mvhd", 24); put("tkhd", 28); put("mdhd", 24); put("stts", 20)
        return bytes
    }

    /** The user's matches (relation_to_user member or follower) or all visible ones, of the given teams; live first. */
    private fun listMatches(call: Call): MockResponse {
        val user = userOf(call)
        val teamIds = call.queries("team_ids").flatMap { it.split(',') }.filter { it.isNotBlank() }
        val relation = call.query("relation_to_user")
        val matches = data.matches.values.filter { match ->
            val team = match.team
            (teamIds.isEmpty() || team.id in teamIds) && when (relation) {
                null -> team.club.privacy != ZolaClubPrivacyDto.PRIVATE || data.isMember(user, team.club)
                "member" -> requireUser(call).id in team.members
                "follower" -> requireUser(call).id in team.followers
                else -> refuse(400, "invalid", "relation_to_user must be member or follower.")
            }
        }.sortedWith(compareByDescending<StubData.Match> { it.live }.thenByDescending { it.start })
        val (items, next) = page(matches, call.query("page_token"), call.query("page_size")?.toIntOrNull() ?: 10)
        return ok(
            PlayMatchDto.serializer(),
            PlayMatchDto(
                items.map { match ->
                    PlayMatchDto.PlayMatch(
                        match.id,
                        PlayMatchDto.OwnClub(match.team.club.id, match.team.club.name, null),
                        PlayMatchDto.OwnTeam(match.team.id, match.team.name, match.team.shortName, null),
                        PlayMatchDto.OpponentTeam(match.opponent, match.opponentShort),
                        if (match.home) "home" else "away",
                        match.start.toString(),
                        PlayMatchDto.Score(match.homeScore, match.awayScore),
                        null,
                        if (match.live) "live" else "recorded",
                        title(match),
                    )
                },
                next,
            ),
        )
    }

    private fun lineupPlayer(match: StubData.Match, event: StubData.Event) =
        if (event.side == "own") match.lineup.firstOrNull { it.number == event.jersey } else null

    /** "user:<id>" for a claimed jersey, else "<side>:<number>", as the app's player filters name them. */
    private fun playerKey(match: StubData.Match, event: StubData.Event) =
        lineupPlayer(match, event)?.userId?.let { "user:$it" } ?: "${event.side}:${event.jersey}"

    /** An event type filter names an event type or a stat that counts it ("football_goal_total"). */
    private fun countsAs(event: StubData.Event, type: String) = event.type == type || StubData.STATS[type]?.contains(event.type) == true

    private fun filteredEvents(call: Call, match: StubData.Match): List<StubData.Event> {
        val types = call.queries("event_type")
        val team = call.query("team")
        val players = call.queries("player")
        val period = call.query("period")?.toIntOrNull()
        return match.events.filter { event ->
            (types.isEmpty() || types.any { countsAs(event, it) }) &&
                (team == null || event.side == team) &&
                (players.isEmpty() || (event.jersey != null && playerKey(match, event) in players)) &&
                (period == null || event.period == period)
        }.sortedBy { it.recordingMs }
    }

    private fun involved(match: StubData.Match, event: StubData.Event): List<InvolvedPlayerDto> {
        val number = event.jersey ?: return emptyList()
        val player = lineupPlayer(match, event)
        val user = player?.userId?.let { data.users[it] }
        return listOf(
            if (user != null) IdBasedInvolvedPlayerDto(user.id, user.name, "${user.firstName.first()}${user.lastName.first()}", null, number, event.side, "actor")
            else JerseyBasedInvolvedPlayerDto(number, event.side, "actor"),
        )
    }

    private fun timeline(call: Call): MockResponse {
        val match = match(call)
        val (events, next) = page(filteredEvents(call, match), call.query("page_token"), call.query("page_size")?.toIntOrNull() ?: 20)
        val items = events.map { event ->
            val shot = event.type == "FootballGoal" || event.type == "FootballShot"
            val inBox = event.x > 88.5 || event.x < 16.5
            TimelineDto(
                event.id, event.type, event.recordingMs, event.matchMs,
                "https://live.matchvideo.example/matches/${match.id}/?event=${event.id}",
                data = match.goalScores[event.id],
                involvedPlayers = involved(match, event),
                clip = ClipDto(event.recordingMs - 5_000, event.recordingMs + 5_000),
                teamAssociation = if (event.type == "moment") null else event.side,
                location = if (shot) ShotLocationDto(event.x, event.z, boxLocation = if (inBox && event.z in 13.8..54.2) "inside" else "outside") else null,
                outcome = if (shot) (if (event.type == "FootballGoal") "goal" else "no_goal") else null,
            )
        }
        return ok(TimelinePageDto.serializer(), TimelinePageDto(items, next))
    }

    private fun facets(call: Call): MockResponse {
        val match = match(call)
        val types = StubData.STATS.keys.filter { stat -> match.events.any { countsAs(it, stat) } } +
            listOf("moment").filter { type -> match.events.any { it.type == type } }
        val players = match.events.filter { it.jersey != null }.distinctBy { playerKey(match, it) }.sortedBy { playerKey(match, it) }
        return respond(200, buildJsonObject {
            putJsonArray("facets") {
                add(buildJsonObject {
                    put("type", "event_type")
                    put("values", JsonArray(types.map { buildJsonObject { put("type", it); put("title", MatchEventType.fromValue(it)?.displayName ?: it) } }))
                })
                add(buildJsonObject {
                    put("type", "team")
                    put("values", JsonArray(FacetDto.TeamSideDto.entries.map { JSON.encodeToJsonElement(TeamFacetValueDto.serializer(), TeamFacetValueDto(it)) }))
                })
                add(buildJsonObject {
                    put("type", "player")
                    put("values", JsonArray(players.map { event ->
                        val user = lineupPlayer(match, event)?.userId?.let { data.users[it] }
                        if (user != null) JSON.encodeToJsonElement(IdBasedPlayerFacetDto.serializer(), IdBasedPlayerFacetDto(user.id, user.name, event.side, event.jersey))
                        else JSON.encodeToJsonElement(JerseyBasedPlayerFacetDto.serializer(), JerseyBasedPlayerFacetDto(event.side, event.jersey!!))
                    }))
                })
                add(buildJsonObject {
                    put("type", "period")
                    put("values", JsonArray(match.periods.indices.map { buildJsonObject { put("period", it + 1) } }))
                })
            }
        })
    }

    private fun jerseys(call: Call): MockResponse {
        val match = match(call)
        val items = when (call.params.getValue("side")) {
            // a jersey's player is the app user who claimed it; a free jersey has none
            "own" -> match.lineup.map { player ->
                val user = player.userId?.let { data.users[it] }
                JerseyDto(player.number, user?.let { JerseyPlayerDto("${match.id}-${player.number}", it.id, it.name) })
            }
            "opponent" -> match.opponentLineup.map { JerseyDto(it) }
            else -> refuse(404, "not_found", "No such team association.")
        }
        return ok(JerseysResponseDto.serializer(), JerseysResponseDto(items))
    }

    /** A team member claims an own-team jersey for themself; it must be free, and a former claim is let go. */
    private fun claimJersey(call: Call): MockResponse {
        val user = requireUser(call)
        val match = match(call)
        val body = call.decode(ClaimJerseyRequest.serializer())
        if (call.params.getValue("side") != "own") refuse(404, "not_found", "No such team association.")
        if (user.id !in match.team.members || body.userId != user.id) refuse(403, "permission_denied", "You can only claim a jersey of your own team for yourself.")
        val player = match.lineup.firstOrNull { it.number == body.jerseyNumber } ?: refuse(400, "invalid_jersey", "No player wears that jersey.")
        if (player.userId != null && player.userId != user.id) refuse(400, "jersey_taken", "Another player has claimed that jersey.")
        match.lineup.filter { it.userId == user.id }.forEach { it.userId = null }
        player.userId = user.id
        match.didNotPlay.remove(user.id)
        return respond(201, buildJsonObject { put("jersey_number", player.number); put("user_id", user.id) })
    }

    private fun nonParticipation(call: Call): MockResponse {
        val user = requireUser(call)
        val match = match(call)
        val body = call.decode(NonParticipationRequest.serializer())
        if (user.id !in match.team.members || body.userId != user.id) refuse(403, "permission_denied", "Only a member of the team can say they did not play.")
        match.lineup.filter { it.userId == user.id }.forEach { it.userId = null }
        match.didNotPlay.add(user.id)
        return respond(201, buildJsonObject { put("user_id", user.id) })
    }

    // ---- the app API: analysis

    private fun statDtos(events: List<StubData.Event>) = StubData.STATS.map { (stat, types) ->
        StatDto(stat, events.count { it.type in types }.toDouble(), "count", types.first(), CATEGORIES[stat])
    }

    /** Match stats by side (home and away), or one player's (type match_side_jersey, the default). */
    private fun stats(call: Call): MockResponse {
        val body = JSON.parseToJsonElement(call.body.ifBlank { "{}" }).jsonObject
        val match = match(call, body["match_id"]?.jsonPrimitive?.content.orEmpty())
        fun ownSide(side: String) = when (side) {
            "own", "opponent" -> side == "own"
            "home", "away" -> (side == "home") == match.home
            else -> refuse(400, "invalid", "Unknown side: $side")
        }
        return when (val type = body["type"]?.jsonPrimitive?.content ?: "match_side_jersey") {
            "match" -> ok(MatchStatsDto.serializer(), MatchStatsDto(listOf("home", "away").map { side ->
                val own = ownSide(side)
                val possession = match.passing.sumOf { sum(if (own) it.possessionLocations.own else it.possessionLocations.opponent) }
                val total = match.passing.sumOf { sum(it.possessionLocations.own) + sum(it.possessionLocations.opponent) }
                val events = match.events.filter { (it.side == "own") == own }
                MatchSideStatsDto("match", match.id, side, statDtos(events) +
                    StatDto("football_possession_percentage", if (total == 0) 0.0 else 100.0 * possession / total, "percent", category = CATEGORIES["football_possession_percentage"]))
            }))
            "match_side_jersey" -> {
                val side = body["side"]?.jsonPrimitive?.content ?: refuse(400, "invalid", "side is required.")
                val jersey = body["jersey_number"]?.jsonPrimitive?.content ?: refuse(400, "invalid", "jersey_number is required.")
                val own = ownSide(side)
                val player = if (own) match.lineup.firstOrNull { it.number == jersey } else null
                val user = player?.userId?.let { data.users[it] }
                val events = match.events.filter { (it.side == "own") == own && it.jersey == jersey }
                ok(PlayerStatsDto.serializer(), PlayerStatsDto(listOf(
                    PlayerSideStatsDto(type, match.id, side, PlayerDto(jersey, user?.id, user?.firstName, user?.lastName, player?.name), statDtos(events)),
                )))
            }
            else -> errorV2(400, "invalid", "Unknown stats type: $type")
        }
    }

    private fun sum(grid: Grid3x3Dto) =
        listOf(grid.defensive, grid.middle, grid.attacking).sumOf { it.left + it.middle + it.right }

    /** Players of both sides ranked by how many events of the stat they have. */
    private fun leaderboard(match: StubData.Match, stat: String): MatchLeaderboardByStatDto {
        val types = StubData.STATS[stat] ?: refuse(404, "not_found", "No leaderboard for $stat.")
        val counts = match.events.filter { it.jersey != null && it.type in types }.groupingBy { it.side to it.jersey!! }.eachCount()
        val entries = counts.entries.sortedByDescending { it.value }.mapIndexed { index, (key, count) ->
            val player = if (key.first == "own") match.lineup.firstOrNull { it.number == key.second } else null
            val user = player?.userId?.let { data.users[it] }
            LeaderboardEntryDto(LeaderboardPlayerDto(key.second, user?.id, user?.firstName, user?.lastName, player?.name, null), key.first, index + 1, count.toDouble())
        }
        return MatchLeaderboardByStatDto(match.id, stat, "count", entries)
    }

    private fun leaderboardStats(call: Call): MockResponse {
        val match = match(call)
        val boards = StubData.STATS.keys.map { leaderboard(match, it) }.filter { it.items.isNotEmpty() }
        return ok(MatchLeaderboardStatsDto.serializer(), MatchLeaderboardStatsDto(boards.map { MatchLeaderboardStatDto(it.stat) }, boards))
    }

    /** Where events happened on a [GRID_W] x [GRID_H] grid of the pitch. */
    private fun grid(events: List<StubData.Event>): IntArray {
        val cells = IntArray(GRID_W * GRID_H)
        for (event in events) {
            val col = (event.x / 105 * GRID_W).toInt().coerceIn(0, GRID_W - 1)
            val row = (event.z / 68 * GRID_H).toInt().coerceIn(0, GRID_H - 1)
            cells[row * GRID_W + col]++
        }
        return cells
    }

    /** A PNG of where the chosen sides' events happened between start and end (seconds); category 1 is the own team, 3 the opponent. */
    private fun heatmap(call: Call): MockResponse {
        val match = match(call)
        val body = call.decode(HeatmapRequest.serializer())
        val sides = body.categories.mapNotNull { mapOf(1 to "own", 3 to "opponent")[it] }.ifEmpty { listOf("own", "opponent") }
        val cells = grid(match.events.filter { it.matchMs / 1000 in body.startTime..body.endTime && it.side in sides })
        val peak = cells.maxOrNull()?.takeIf { it > 0 } ?: 1
        val image = BufferedImage(GRID_W * 5, GRID_H * 5, BufferedImage.TYPE_INT_ARGB)
        for (x in 0 until image.width) for (y in 0 until image.height) {
            image.setRGB(x, y, (cells[(y / 5) * GRID_W + x / 5] * 255 / peak shl 24) or 0xFF3000)
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png))
    }

    /** One byte a cell (0..255 of the busiest cell), base64, for the jersey's events between start and end (seconds). */
    private fun playerHeatmaps(call: Call): MockResponse {
        val body = call.decode(PlayerHeatmapRequest.serializer())
        val match = match(call, body.matchId)
        val side = if (body.teamId == null || body.teamId == match.team.id) "own" else "opponent"
        val cells = grid(match.events.filter { it.side == side && it.jersey == body.jerseyNumber && it.matchMs / 1000 in body.startTime..body.endTime })
        val peak = cells.maxOrNull() ?: 0
        val bytes = ByteArray(cells.size) { if (peak == 0) 0 else (cells[it] * 255 / peak).toByte() }
        val matrix = HeatmapMatrixDto("left_to_right", GRID_W, GRID_H, peak.toDouble(), 0.0, Base64.getEncoder().encodeToString(bytes))
        return ok(PlayerHeatmapResponseDto.serializer(), PlayerHeatmapResponseDto(listOf(MatchPlayerHeatmapSliceDto(body.type, matrix))))
    }

    private fun passing(call: Call): MockResponse {
        if (call.query("match_id") == null) refuse(400, "invalid", "match_id is required.")
        return ok(MatchPassingResponseDto.serializer(), MatchPassingResponseDto(match(call).passing))
    }

    // ---- the match websocket, wss://websocket-api.example/production?version=v2&id=<match or stream id>

    private fun socket(url: HttpUrl): MockResponse {
        val id = url.queryParameter("id").orEmpty()
        val match = data.matches[id] ?: data.streams[id]?.match ?: return errorV2(404, "not_found", "No such stream.")
        return MockResponse().withWebSocketUpgrade(SocketSession(match))
    }

    private inner class SocketSession(private val match: StubData.Match) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(data) {
                sockets[webSocket] = match.id
                // A new socket gets the producer's events so far.
                if (match.socketEvents.isNotEmpty()) webSocket.send(buildJsonObject { put("events", JsonArray(match.socketEvents)) }.toString())
                // A live match's socket tells its broadcast status.
                if (match.live) webSocket.send(buildJsonObject { put("broadcast_status_change", JSON.encodeToJsonElement(co.eltemex.data.models.BroadcastStatusDtoSerializer, BroadcastStatusDto.LIVE)) }.toString())
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            synchronized(data) {
                val error = try {
                    handle(webSocket, match, JSON.parseToJsonElement(text).jsonObject)
                } catch (e: IllegalArgumentException) {
                    "Bad message: ${e.message}"
                }
                if (error != null) webSocket.send(buildJsonObject { put("message", error) }.toString())
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(data) { sockets.remove(webSocket) }
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(data) { sockets.remove(webSocket) }
        }
    }

    private fun broadcast(match: StubData.Match, message: JsonObject) {
        val text = message.toString()
        sockets.filterValues { it == match.id }.keys.forEach { it.send(text) }
    }

    /** Answers one action of [sender]; returns an error message for it, or null. */
    private fun handle(sender: WebSocket, match: StubData.Match, message: JsonObject): String? {
        val action = message["action"]?.jsonPrimitive?.content
        val payload = message["payload"]?.jsonObject ?: JsonObject(emptyMap())
        val streamTime = payload["stream_time"]?.jsonPrimitive?.long ?: 0L
        fun cue(type: String, data: JsonObject? = null, id: String) = match.cues.add(buildJsonObject {
            put("id", id)
            put("type", type)
            put("recording_time_ms", streamTime)
            if (data != null) put("data", data)
        })
        fun event(type: String, eventPayload: JsonObject): JsonObject {
            val event = buildJsonObject {
                put("id", UUID.randomUUID().toString())
                put("type", type)
                put("payload", eventPayload)
            }
            match.socketEvents.add(event)
            // Each message carries the match's events so far (the app's timeline is rebuilt from it).
            broadcast(match, buildJsonObject { put("events", JsonArray(match.socketEvents)) })
            return event
        }
        val id = { event: JsonObject -> event.getValue("id").jsonPrimitive.content }
        when (action) {
            "score_changed" -> {
                val home = payload.getValue("home").jsonPrimitive.int
                val away = payload.getValue("away").jsonPrimitive.int
                val scorer = if ((home > match.homeScore) == match.home) "own" else "opponent"
                match.homeScore = home
                match.awayScore = away
                val event = event(action, buildJsonObject { put("stream_time", streamTime); put("home", home); put("away", away) })
                cue(action, buildJsonObject { put("home", home); put("away", away); put("team_association", scorer) }, id(event))
            }
            "moment_added" -> {
                val event = event(action, buildJsonObject { put("stream_time", streamTime) })
                match.events.add(StubData.Event(id(event), "moment", match.periods.size, streamTime, streamTime, "own", null, 52.5, 34.0))
            }
            "period_start", "period_end" -> {
                val gameClock = payload["game_clock"]?.jsonPrimitive?.long ?: 0L
                val event = event(action, buildJsonObject { put("stream_time", streamTime); put("game_clock", gameClock) })
                cue(action, if (action == "period_start") buildJsonObject { put("start_time_ms", gameClock) } else null, id(event))
            }
            "show_ad", "hide_ad" -> {
                val token = payload["auth_token"]?.jsonPrimitive?.content
                val user = data.sessions[token]?.let { data.users[it] }
                if (user == null || user.id !in match.team.club.admins) return "Only a club admin can change the overlays."
                val adType = payload.getValue("ad_type").jsonPrimitive.content
                val adUrl = "https://api.live.service.example/club-overlays/clubs/${match.team.club.id}/$adType.png"
                val event = event(action, buildJsonObject { put("stream_time", streamTime); put("ad_type", adType); put("ad_url", adUrl) })
                cue(action, buildJsonObject { put("ad_type", adType); put("ad_url", adUrl) }, id(event))
            }
            "clear_clock_events" -> {
                val clock = setOf("period_start", "period_end")
                match.socketEvents.removeAll { it["type"]?.jsonPrimitive?.content in clock }
                match.cues.removeAll { it["type"]?.jsonPrimitive?.content in clock }
            }
            "clear_events" -> {
                val ids = payload["event_ids"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty().toSet()
                match.socketEvents.removeAll { id(it) in ids }
                match.cues.removeAll { it["id"]?.jsonPrimitive?.content in ids }
                match.events.removeAll { it.id in ids }
            }
            "reaction" -> {
                val type = message["type"]?.jsonPrimitive?.content
                if (type !in REACTIONS) return "Unknown reaction: $type"
                val count = (match.reactions[type!!] ?: 0) + 1
                match.reactions[type] = count
                broadcast(match, buildJsonObject { putJsonObject("new_reaction") { put("type", type); put("count", count) } })
            }
            "status" -> sender.send(buildJsonObject {
                putJsonObject("status") { putJsonObject("reactions") { match.reactions.forEach { (type, count) -> put(type, count) } } }
            }.toString())
            else -> return "Unknown action: $action"
        }
        return null
    }

    companion object {
        /** Answers carry every key, nulls and defaults included. */
        val JSON = Json { encodeDefaults = true }

        /** Request bodies as the app's Json writes them: null keys may be left out. */
        private val READ = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }

        private const val GRID_W = 21
        private const val GRID_H = 14

        private val REACTIONS = setOf("clap", "heart", "exploding_head", "sunglasses", "celebration", "hundred", "fire", "muscle", "rocket")

        private val CATEGORIES = mapOf(
            "football_goal_total" to StatCategoryDto("attacking", "Attacking"),
            "football_shots_total" to StatCategoryDto("attacking", "Attacking"),
            "football_corner_total" to StatCategoryDto("set_pieces", "Set pieces"),
            "football_free_kick_total" to StatCategoryDto("set_pieces", "Set pieces"),
            "football_foul_total" to StatCategoryDto("discipline", "Discipline"),
            "football_tackle_total" to StatCategoryDto("defending", "Defending"),
            "football_save_total" to StatCategoryDto("goalkeeping", "Goalkeeping"),
            "football_possession_percentage" to StatCategoryDto("distribution", "Distribution"),
        )
    }
}
