package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * AndroidX lifecycle's coroutine scope of a lifecycle owner.
 */
object LifecycleUtils {
    fun getScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
