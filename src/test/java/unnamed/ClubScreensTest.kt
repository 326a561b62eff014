/*
 * Composes the club page and the admin club-settings screen against the stub server. The club page
 * gets a ClubViewModel built from the graph's ApiClient and RemoteSource, and its taps are checked
 * through the recorded routes and the team followers held on the server. The settings screen
 * shares one ClubHolder with the test, so its view state can be polled directly, and each Boolean
 * it sends back lands in results. The signed-in user differs between the admin and member cases.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import co.eltemex.data.models.api.zola.models.ZolaClubPrivacyDto
import co.eltemex.domain.models.ui.Club
import co.eltemex.domain.models.values.ClubPrivacy
import co.eltemex.ui.feature.ScreenHost
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import com.ramcosta.composedestinations.result.ResultBackNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The club page and the admin club settings, composed with their view models (stub server). */
@RunWith(RobolectricTestRunner::class)
class ClubScreensTest {
    private lateinit var app: StubApp
    private val results = mutableListOf<Boolean>()
    /**
     * navigateBack(result) goes through setResult, so a result is recorded whichever of the two
     * the screen calls. The plain navigateBack records nothing.
     */
    private val back = object : ResultBackNavigator<Boolean> {
        override fun navigateBack(result: Boolean) = setResult(result)
        override fun setResult(result: Boolean) { results.add(result) }
        override fun navigateBack() {}
    }
    private val routes = mutableListOf<String>()
    private val navigator = recordingNavigator(routes)

    @Before
    fun start() {
        app = StubApp()
    }

    @After
    fun stop() = app.stop()

    /** The club page's view model as factory case 4 builds it. */
    private fun club(idOrSlug: String): ClubViewModel {
        // Built with the same constructor arguments as ClubViewModelTest.open.
        val api = app.graph.provider26.get() as ApiClient
        return ClubViewModel(
            SavedStateHandle(mapOf("clubIdOrSlug" to idOrSlug)), ApiClientUseCase(api, 0), ApiClientQuery(api, 1),
            MatchRepository(app.graph.provider34.get() as RemoteSource, 3), ApiClientQuery(api, 0),
        )
    }

    /**
     * Returns the host and the model together, so a test can click on screen and then wait on
     * viewState. The local Club starts PUBLIC with isClubAdmin true in both settings tests.
     */
    private fun settings(): Pair<ScreenHost, ClubHolder> {
        val club = Club("c1", "Riverside FC", isFollowing = false, isClubAdmin = true, clubPrivacy = ClubPrivacy.PUBLIC)
        val model = ClubHolder(SavedStateHandle(mapOf("clubId" to "c1", "club" to club)), app.graph.provider36.get() as MatchesRepository)
        return ScreenHost({ _, _ -> model }) { u79.a(navigator, back, null, null) } to model
    }

    @Test
    fun theClubPageShowsItsTeamsAndFollowingATeamIsKeptByTheServer() {
        app.signIn("ben@example.com", "password2")
        val host = ScreenHost({ _, _ -> club("c1") }) { ClubScreenContent.render(ScreenArgs("c1", null, null), null, navigator) }
        host.waitForText("Lakeside Academy vs Riverside FC U19") // the first team's matches
        // Selecting the women's team first makes Follow act on t2, which is the team whose
        // followers are read on the server below.
        host.click("Riverside FC Women")
        host.click("Follow")
        host.waitForText("Unfollow")
        assertTrue("u2" in app.server.data.teams.getValue("t2").followers)
    }

    @Test
    fun theClubOpensOnItsFirstTeamWhoseMatchTapOpensTheMatchDetails() {
        app.signIn("ben@example.com", "password2")
        val host = ScreenHost({ _, _ -> club("riverside-fc") }) { ClubScreenContent.render(ScreenArgs("riverside-fc", null, null), null, navigator) }
        val title = "Lakeside Academy vs Riverside FC U19"
        host.waitForText(title) // t1's matches: the first team's
        host.click(title)
        // Exactly one route must have been recorded, and it must start with the match id m2 and a
        // thumbnailUrl query.
        assertTrue(routes.toString(), routes.single().startsWith("match_details_screen/m2?thumbnailUrl="))
    }

    @Test
    fun anAdminMakesTheClubPrivateOnTheServer() {
        app.signIn("ada@example.com", "password1")
        val (host, model) = settings()
        host.click("Private")
        // Waits on the view model's state before reading the server's stored privacy.
        waitFor { model.viewState.value.club.clubPrivacy == ClubPrivacy.PRIVATE }
        assertEquals(ZolaClubPrivacyDto.PRIVATE, app.server.data.clubs.getValue("c1").privacy)
        // Idling lets the back result be delivered before results is read.
        host.idle()
        assertEquals(listOf(true), results) // the admin clubs list reloads
    }

    @Test
    fun aMemberWhoIsNoAdminIsRefused() {
        app.signIn("ben@example.com", "password2")
        val (host, model) = settings()
        host.click("Private")
        // The error text comes from the state and must also appear on screen, while the club stays
        // PUBLIC on the server and in the state.
        waitFor { model.viewState.value.errorMessage != null }
        host.waitForText(model.viewState.value.errorMessage!!)
        assertEquals(ZolaClubPrivacyDto.PUBLIC, app.server.data.clubs.getValue("c1").privacy)
        assertEquals(ClubPrivacy.PUBLIC, model.viewState.value.club.clubPrivacy)
    }
}
