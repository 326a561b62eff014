package unnamed

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * The full-screen player's orientation: full screen turns the activity to landscape (either
 * landscape when the system's auto-rotate is on); when the activity stops, the model keeps where
 * the video was and the controls are reset; leaving gives the orientation back.
 */
class ju2(
    private val autoRotate: Boolean,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val model: pu2,
    private val fullscreen: State<*>,
    private val scope: CoroutineScope,
    private val onAction: (Any?) -> Unit,
    private val controls: bg4,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult {
        val activity = AppUtils.findComponentActivity(context)
        if (fullscreen.value == true) {
            activity.requestedOrientation =
                if (autoRotate) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                model.keepPosition()
                controls.reset()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return effect.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
}
