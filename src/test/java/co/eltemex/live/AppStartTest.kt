/*
 * Checks what the application's start leaves behind. The graph's first provider and the media data
 * source share one OkHttp client, and that client has a 240-second read timeout. The night mode
 * follows the stored theme. The test writes the theme straight into the DataStore, then runs the
 * main looper until AppCompatDelegate reports the new mode, which shows the app keeps watching the
 * store after onCreate. A second onCreate, after SYSTEM is stored, must set the mode before it
 * returns, with no looper run in between.
 */
package co.eltemex.live

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DataStorePreferencesRepository
import unnamed.MediaDataSourceProvider
import unnamed.ServiceModule

/** The app's start (App.onCreate, run by Robolectric as the manifest's application). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun theStartBuildsTheGraphAndAppliesTheStoredTheme() {
        val app = RuntimeEnvironment.getApplication() as App
        val graph = app.generatedComponent() as ServiceModule
        assertSame(graph.provider0.get(), app.fileDownloadOkHttpClient)
        assertSame(app.fileDownloadOkHttpClient, MediaDataSourceProvider.sharedHttpClient)
        // readTimeoutMillis is in milliseconds, so 240_000 is 240 s.
        assertEquals(240_000, app.fileDownloadOkHttpClient.readTimeoutMillis)
        // nothing stored yet: ThemeMode's default, DARK
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        val preferences = graph.provider1.get() as DataStorePreferencesRepository
        fun store(mode: String) = runBlocking {
            preferences.dataStore.edit { it[DataStorePreferencesRepository.themeModeKey] = mode }
        }
        // a change is followed on the main thread
        store("LIGHT")
        // The loop stops when the mode flips or after 5 s, so a change that never arrives fails
        // the assertion below instead of hanging the test.
        val deadline = System.currentTimeMillis() + 5000
        while (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // a start reads the stored mode before it returns
        store("SYSTEM")
        // Called again on the same application object, so it rereads the store.
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
