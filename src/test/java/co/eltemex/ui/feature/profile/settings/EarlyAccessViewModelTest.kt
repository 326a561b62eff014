/*
 * Removes the beta-tester key so the flag starts unset, builds EarlyAccessViewModel, and waits
 * until its collector has put false into the saved state under IS_BETA_TESTER. It then stores true
 * and waits for betaTesterState to follow, which shows the view model keeps reading the store
 * after it is created.
 */
package co.eltemex.ui.feature.profile.settings

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import co.eltemex.ui.feature.StubApp
import co.eltemex.ui.feature.StubApp.Companion.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tracking.EventTracker
import unnamed.DataStorePreferencesRepository

/** Early access shows whether the user joined it, as the stored settings keep it. */
@RunWith(RobolectricTestRunner::class)
class EarlyAccessViewModelTest {
    /**
     * Created with the test instance; JUnit makes one instance per test, and stop ends its server.
     */
    private val app = StubApp()

    @After
    fun stop() = app.stop()

    @Test
    fun theStoredBetaTesterFlagIsShown() {
        val settings = app.graph.provider1.get() as DataStorePreferencesRepository
        // Removing the key, rather than storing false, checks that an absent key shows as false.
        runBlocking { settings.dataStore.edit { it.remove(DataStorePreferencesRepository.isBetaTesterKey) } }
        val viewModel = EarlyAccessViewModel(SavedStateHandle(), app.graph.provider12.get() as EventTracker, settings)
        waitFor { viewModel.savedState.get<Boolean>("IS_BETA_TESTER") == false } // the collector has read the store
        assertEquals(false, viewModel.betaTesterState.value)
        runBlocking { settings.dataStore.edit { it[DataStorePreferencesRepository.isBetaTesterKey] = true } }
        waitFor { viewModel.betaTesterState.value == true }
        assertEquals(true, viewModel.betaTesterState.value)
    }
}
