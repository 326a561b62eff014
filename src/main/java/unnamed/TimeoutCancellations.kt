package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException

/** The coroutine whose timeout raised this exception. */
val TimeoutCancellationException.coroutine: Job?
    get() = TimeoutCoroutine.ownerOf(this)
