/*
 * Calls the app's Retrofit services and the match WebSocket against an in-process StubServer,
 * which is started before and stopped after each test. Every service and socket shares one
 * OkHttpClient. Its interceptor reads the mutable `token`, so whoever signed in last, or a cleared
 * token, decides who the following calls act as. `retrofit` builds a new builder on each call, and
 * `live` and `matches` are getters, so each use makes a fresh service over the same client. The
 * tests cover sign-in, sign-up and session ends; stream admin lists; match data changes; and
 * socket broadcasts.
 */
package unnamed

import co.eltemex.data.models.api.streamapi.models.BroadcastStatusDto
import co.eltemex.data.models.api.streamapi.requests.PatchStreamBody
import co.eltemex.data.models.api.streamapi.responses.StreamApiResponse
import co.eltemex.data.models.api.veolive.models.AdminStreamsPageDto
import co.eltemex.data.models.api.veolive.models.ClubPageDto
import co.eltemex.data.models.api.veolive.models.FacetsDto
import co.eltemex.data.models.api.veolive.models.FacetsDtoKt
import co.eltemex.data.models.api.veolive.models.MatchDto
import co.eltemex.data.models.api.veolive.models.MatchStatsDto
import co.eltemex.data.models.api.veolive.models.PushDeviceTokenDto
import co.eltemex.data.models.api.veolive.models.RecordingCueDtoKt
import co.eltemex.data.models.api.veolive.models.TeamResponseDto
import co.eltemex.data.models.api.veolive.requests.ClaimJerseyRequest
import co.eltemex.data.models.api.veolive.requests.HeatmapRequest
import co.eltemex.data.models.api.veolive.requests.LoginRequestBody
import co.eltemex.data.models.api.veolive.requests.MatchStatsRequest
import co.eltemex.data.models.api.veolive.requests.SignUpRequestBody
import co.eltemex.data.models.api.veolive.responses.ProfilePageDto
import co.eltemex.data.models.api.veolive.responses.RecordingCuesResponseDto
import co.eltemex.data.models.api.veolive.responses.TimelinePageDto
import co.eltemex.data.models.api.veolive.responses.UserLoginResponse
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV1
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV2
import co.eltemex.data.models.api.zola.models.ZolaClubPrivacyDto
import co.eltemex.data.models.api.zola.requests.PatchClubBody
import co.eltemex.data.models.websocket.requests.SocketRequestAction
import co.eltemex.data.models.websocket.responses.ScoreEventDto
import co.eltemex.data.models.websocket.responses.SocketResponseReactionDto
import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import stubserver.StubHosts
import stubserver.StubServer

/** The app's services, built with the builder calls of ServiceProvider, against the stub server. */
class NetworkServicesTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own StubServer
     * object.
     */
    private val server = StubServer()
    /**
     * Null means requests go out without an Authorization header; it is set by `signIn`, by the
     * sign-up test and cleared by hand.
     */
    private var token: String? = null

    /** Sends the session token, as the app's auth interceptors will. */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        // Without a token, the request passes on unchanged.
        chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
    }.build()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    /** ServiceProvider cases 4 (main API, also CastApi's), 20 (stream service) and 29 (app API). */
    private fun retrofit(url: String, json: Boolean): Retrofit {
        // The builder's fields are set directly instead of through chained calls.
        val builder = Factories.retrofitBuilder()
        builder.client = client
        builder.baseUrl(url)
        builder.converterFactories.add(NetworkResponseAdapterFactory())
        // Only the main API and CastApi get the JSON converter; the stream and app services are
        // built without it.
        if (json) builder.converterFactories.add(JsonConverterFactory(1))
        return builder.build()
    }

    /**
     * A getter rather than a stored value: each access builds a new Retrofit and service.
     */
    private val live get() = retrofit("https://vls.service.example/v1/", true).create(LiveService::class.java)
    private val matches get() = retrofit("https://app.service.example/api/", false).create(MatchApi::class.java)

    private suspend fun signIn(email: String, password: String) {
        val response = live.login(LoginRequestBody(email, password))
        // The cast throws if the login did not succeed, so a wrong password fails the test here; a
        // success replaces any earlier token.
        token = (response as NetworkResponse.Success).body.token
    }

    @Test
    fun mainApiSignsInSignsUpAndEndsSessions() = runBlocking<Unit> {
        // A wrong password gives a ServerError whose body parses into the error response, with
        // status 400 and first error code "authorization".
        val refused = live.login(LoginRequestBody("ada@example.com", "wrong"))
        assertEquals(400, (refused as NetworkResponse.ServerError).code)
        assertEquals("authorization", refused.body!!.error.getFirstError().code)

        // The capital letter differs from the stored address, yet the test expects sign-in to
        // succeed.
        signIn("Ada@example.com", "password1")
        assertEquals("Ada Admin", live.getProfilePage().name)
        val device = live.registerToken("device-1", "push-1", "android")
        assertEquals("push-1", device.deviceToken)
        assertTrue(live.logout("push-1") is NetworkResponse.Success)
        // `getProfilePage` returns the body directly rather than a NetworkResponse, so the 401 for
        // the logged-out token arrives as an HttpException. It is wrapped in `runBlocking` because
        // the lambda passed to `assertThrows` cannot suspend.
        assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { live.getProfilePage() } }.code())

        // Sign-up is sent without a session.
        token = null
        val invalid = live.signUp(SignUpRequestBody("Dan", " ", "ben@example.com", "short"))
        // A blank last name, Ben's existing address and a short password give three errors, in
        // this order.
        assertEquals(listOf("last_name_required", "email_taken", "password_too_short"), (invalid as NetworkResponse.ServerError).body!!.errors.map { it.type })
        val created = live.signUp(SignUpRequestBody("Dan", "New", "dan@example.com", "password4"))
        // Taking the new account's token makes `deleteAccount` act on that account, so the later
        // login with its credentials is refused.
        token = (created as NetworkResponse.Success).body.token
        assertEquals("Dan New", created.body.user.name)
        live.deleteAccount()
        val gone = live.login(LoginRequestBody("dan@example.com", "password4"))
        assertTrue(gone is NetworkResponse.ServerError)
    }

    @Test
    fun savedStreamsMoveBetweenTheAdminListsAndLeaveTheClubPage() = runBlocking<Unit> {
        // The stream service has its own base URL and no JSON converter.
        val streams = retrofit("https://stream.service.example/production/v1/", false).create(StreamApi::class.java)
        signIn("ben@example.com", "password2")
        val forbidden = streams.saveStream("s1", PatchStreamBody(true))
        // Ben is not permitted to save s1; the error code sits in the body's `firstError`.
        assertEquals("permission_denied", (forbidden as NetworkResponse.ServerError).body!!.firstError.code)

        signIn("ada@example.com", "password1")
        val saved = streams.saveStream("s2", PatchStreamBody(true))
        // Ada's save hides s2, so it joins the hidden admin list after s4 and leaves the visible
        // list.
        assertEquals(BroadcastStatusDto.HIDDEN, (saved as NetworkResponse.Success).body.result.broadcastStatus)
        val hidden = live.getStreamAdminPage(true, null)
        assertEquals(listOf("s4", "s2"), hidden.streams.map { it.id })
        assertFalse("s2" in live.getStreamAdminPage(false, null).streams.map { it.id })

        // CastApi uses the main API's base URL and converter.
        val clubs = retrofit("https://vls.service.example/v1/", true).create(CastApi::class.java)
        val page = clubs.getClubPage("riverside-fc")
        // Only the live stream s1 is on the club page, and no previous streams are listed.
        assertEquals(listOf("s1"), page.streams.liveStreams.map { it.id })
        assertTrue(page.streams.previousStreams.isEmpty())
        assertTrue(page.club.isClubAdmin)
    }

    @Test
    fun appApiServesMatchDataAndKeepsWhatUsersChange() = runBlocking<Unit> {
        // The unknown match gives 404 even before any sign-in.
        assertEquals(404, assertThrows(HttpException::class.java) { runBlocking { matches.getMatch("nope") } }.code())
        signIn("ben@example.com", "password2")
        val match = matches.getMatch("m2")
        // Ben's claimed number starts as "7"; the claim for "9" is stored and read back on the
        // next fetch.
        assertEquals("7", match.jerseyInfo!!.claimedJerseyNumber)
        matches.claimJersey("m2", "own", ClaimJerseyRequest("9", "u2"))
        assertEquals("9", matches.getMatch("m2").jerseyInfo!!.claimedJerseyNumber)

        val filters = FacetsDtoKt.toFilters(matches.getEventFacets("m2"))
        assertTrue(filters.isNotEmpty())
        // Up to 100 items, filtered to the goal facet; every item returned must be a goal.
        val goals = matches.getTimelinePage("m2", 100, null, listOf("football_goal_total"), null, null, null).items
        assertTrue(goals.all { it.type == "FootballGoal" })
        val sides = matches.getMatchStats(MatchStatsRequest("match", "m2", "match_side")).items
        // `single` fails if a side or its goal stat is missing or duplicated.
        val goalStat = { side: String -> sides.single { it.side == side }.stats.single { it.type == "football_goal_total" }.value.toLong() }
        // Per-side goal stats must match the match score, and their sum must match the number of
        // goal events: a 2–1 score needs three goal items.
        assertEquals(listOf(match.score!!.home, match.score!!.away), listOf(goalStat("home"), goalStat("away")))
        assertEquals(goals.size.toLong(), goalStat("home") + goalStat("away"))

        val png = matches.getHeatmap("m2", HeatmapRequest(0, 5400, listOf(1))).bytes()
        // The heatmap comes back as raw bytes and is decoded as an image to check its width.
        assertEquals(105, ImageIO.read(png.inputStream()).width)

        matches.followTeam("t2")
        // Following t2 shows up in c1's team list, while Ben's privacy change to c1 is refused
        // with 403.
        assertTrue(matches.getClubTeams("c1").items.single { it.id == "t2" }.isFollowing)
        val refused = assertThrows(HttpException::class.java) { runBlocking { matches.updateClub("c1", PatchClubBody(ZolaClubPrivacyDto.PRIVATE)) } }
        assertEquals(403, refused.code())
    }

    @Test
    fun socketActionsReachEveryViewerAndTheMatchData() = runBlocking<Unit> {
        val messages = LinkedBlockingQueue<String>()
        // `StubHosts.map` turns the wss address into the stub server's plain ws address, as the
        // next line checks; `id=m1` picks the match.
        val url = StubHosts.map("wss://websocket-api.example/production?version=v2") + "&id=m1"
        assertTrue(url.startsWith("ws://"))
        // On open, the viewer queues a "{}" marker, so the test knows it is connected before the
        // producer joins; every later frame it receives is queued as text.
        val viewer = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
                messages.add("{}")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                messages.add(text)
            }
        })
        // `poll` gives null after 5 seconds, which fails the equality check.
        assertEquals("{}", messages.poll(5, TimeUnit.SECONDS))
        // The producer only sends, so its listener ignores everything.
        val producer = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {})
        val json = Json { ignoreUnknownKeys = true }
        fun <T> send(serializer: KSerializer<T>, action: T) = producer.send(json.encodeToString(serializer, action))
        // The `!!` fails the test if no frame arrives within 5 seconds.
        fun next() = json.parseToJsonElement(messages.poll(5, TimeUnit.SECONDS)!!).jsonObject
        assertTrue("broadcast_status_change" in next()) // a live match's socket tells its broadcast status first

        @Suppress("UNCHECKED_CAST")
        send(SocketRequestAction.ScoreChanged.`$serializer`.INSTANCE as KSerializer<Any>, SocketRequestAction.ScoreChanged(SocketRequestAction.ScoreChanged.Payload(600_000, 4, 1)))
        // The broadcast carries an `events` array that must hold exactly one score event.
        val event = json.decodeFromJsonElement(ScoreEventDto.serializer(), next().getValue("events").jsonArray.single())
        assertEquals(4, event.payload.home)
        @Suppress("UNCHECKED_CAST")
        send(SocketRequestAction.Reaction.`$serializer`.INSTANCE as KSerializer<Any>, SocketRequestAction.Reaction("clap"))
        // The first "clap" reaction arrives with a count of 1.
        assertEquals(1, json.decodeFromJsonElement(SocketResponseReactionDto.serializer(), next().getValue("new_reaction")).count)

        // The socket's score change is also written to the match data served over HTTP.
        val score = matches.getMatch("m1").score!!
        assertEquals(listOf(4L, 1L), listOf(score.home, score.away))
        val cues = RecordingCueDtoKt.toRecordingCues(matches.getRecordingCues("m1").items)!!
        assertEquals(600L, cues.scoreCues.single { it.home == 4 && it.away == 1 }.streamTime)
        // Code 1000 is a normal closure.
        viewer.close(1000, null)
        producer.close(1000, null)
    }
}
