/*
 * Builds MomentsPlayerViewModel from the app's generated graph with the remote config holder and
 * the preferences repository, after setting the moments flag through RemoteConfig.DEFAULTS. With
 * the flag on, each open or close action replaces momentsActionState with a state for that moment.
 * Without the flag the panel stays disabled, while the event id in the saved state is still
 * noticed.
 */
package co.eltemex.featurevideoplayer.moments

import androidx.lifecycle.SavedStateHandle
import co.eltemex.domain.models.ui.TimelineItem
import co.eltemex.live.App
import moments.MomentsActionClose
import moments.MomentsActionOpen
import moments.MomentsActionStateClose
import moments.MomentsActionStateIdle
import moments.MomentsActionStateOpen
import moments.MomentsState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DataStorePreferencesRepository
import unnamed.RemoteConfig
import unnamed.RemoteConfigHolder
import unnamed.ServiceModule

/** The player's moments panel follows the remote config and keeps the last action on a moment. */
@RunWith(RobolectricTestRunner::class)
class MomentsPlayerViewModelTest {
    @After
    fun clear() {
        // DEFAULTS is shared between tests, so it is cleared after each one and the next test's
        // view model starts with moments off.
        RemoteConfig.DEFAULTS.clear()
    }

    private fun open(handle: SavedStateHandle = SavedStateHandle()): MomentsPlayerViewModel {
        val graph = (RuntimeEnvironment.getApplication() as App).generatedComponent() as ServiceModule
        return MomentsPlayerViewModel(handle, graph.lazyProvider.get() as RemoteConfigHolder, graph.provider1.get() as DataStorePreferencesRepository)
    }

    @Test
    fun theLastActionOnAMomentIsKept() {
        // The flag is set before the view model is built, because the state is checked right after
        // construction.
        RemoteConfig.DEFAULTS["moments_enabled"] = "true"
        val viewModel = open()
        assertTrue((viewModel.momentsState.value as MomentsState).isEnabled)
        assertEquals(MomentsActionStateIdle, viewModel.momentsActionState.value)
        val moment = TimelineItem.mock(id = "m1-e3")
        viewModel.handleAction(MomentsActionOpen(moment))
        // The open state also carries the moments state as it was when the action was handled.
        assertEquals(MomentsActionStateOpen(moment, viewModel.momentsState.value as MomentsState), viewModel.momentsActionState.value)
        viewModel.handleAction(MomentsActionClose(moment))
        assertEquals(MomentsActionStateClose(moment), viewModel.momentsActionState.value)
    }

    @Test
    fun thePanelIsOffUnlessTheConfigTurnsItOnAndAnEventIdIsNoted() {
        val viewModel = open(SavedStateHandle(mapOf("eventId" to "s1@m1@e3")))
        assertFalse((viewModel.momentsState.value as MomentsState).isEnabled)
        assertTrue(viewModel.hasEventId)
    }
}
