/*
 * Constructing OnboardingViewModel with the graph's preferences repository must, on its own, leave
 * exactly the set containing check_deeplink under PersistedSetValues in the persisted_values
 * shared preferences. Nothing else is called, so the write happens during construction.
 */
package co.eltemex.ui.feature.onboarding

import android.content.Context
import co.eltemex.live.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DataStorePreferencesRepository
import unnamed.ServiceModule

/** Onboarding leaves the deep-link check pending for the next start. */
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    @Test
    fun onboardingMarksTheDeepLinkCheckPending() {
        val app = RuntimeEnvironment.getApplication() as App
        val graph = app.generatedComponent() as ServiceModule
        OnboardingViewModel(graph.provider1.get() as DataStorePreferencesRepository)
        // A null default makes an absent set reach the assertion as null.
        val kept = app.getSharedPreferences("persisted_values", Context.MODE_PRIVATE).getStringSet("PersistedSetValues", null)
        assertEquals(setOf("check_deeplink"), kept)
    }
}
