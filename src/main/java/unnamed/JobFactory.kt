package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object JobFactory {
    /**
     * A job whose children fail on their own, without cancelling it or each other.
     */
    @JvmStatic
    fun supervisor(): CompletableJob = SupervisorJob()
}
