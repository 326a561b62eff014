/*
 * Builds a real ExoPlayer, runs PlayerStateFunction case 3 as the body of a disposable effect, and
 * checks what it set: loop-all repeat, zero volume and an android.resource media item in the app's
 * package. The returned callback is disposed at the end.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** PlayerStateFunction's muted looping clip: the bundled video, looping, without sound. */
@RunWith(RobolectricTestRunner::class)
class MutedLoopTest {
    @Test
    fun theBundledClipLoopsMuted() {
        val context = RuntimeEnvironment.getApplication()
        val player = ExoPlayer.Builder(context).build()
        // The effect scope is constructed directly, outside any composition; the cast makes the
        // test fail if the result is not a PlayerDisposeCallback.
        val result = PlayerStateFunction(3, player, context, mutableStateOf({ })).invoke(DisposableEffectScope()) as PlayerDisposeCallback
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertEquals(0f, player.volume)
        // Both `!!` fail the test if no media item or no local configuration was set.
        assertEquals("android.resource://${context.packageName}/2131886082", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        result.dispose()
    }
}
