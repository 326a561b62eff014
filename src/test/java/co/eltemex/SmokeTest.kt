package co.eltemex

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun runs() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("co.eltemex.live", app.packageName)
        val v = androidx.compose.ui.platform.ComposeView(app)
    }
}
