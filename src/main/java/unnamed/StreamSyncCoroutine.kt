/*
 * Turns one pointer sequence into tap-style callbacks: a first down, then a long press, a release
 * or a cancel, and when onFailed is set a possible second down. Each down resets the PressScope
 * held in coroutineContext, and each outcome ends it with release or cancel, launched on
 * coroutineScope. onFinished gets long presses, onFailed double taps and onCancelled single taps,
 * each with a position. A null onFinished skips long-press detection and a null onFailed skips the
 * double-tap wait. onStarted runs on each down unless it is noPressGesture.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class StreamSyncCoroutine(
    val coroutineScope: CoroutineScope,
    val onStarted: suspend PressScope.(Duration) -> Unit,
    val onFinished: ((Duration) -> Unit)?,
    val onFailed: ((Duration) -> Unit)?,
    val onCancelled: (Duration) -> Unit,
    val coroutineContext: PressScope,
) : suspend (GesturePointerScope) -> Unit {

    override suspend fun invoke(scope: GesturePointerScope) {
        val down = scope.awaitFirstDown()
        down.consume()
        // UNDISPATCHED starts the reset at once, before any wait for later pointer events; its job
        // is handed to each later press-scope launch of this first press.
        val resetJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            this@StreamSyncCoroutine.coroutineContext.reset()
        }
        if (onStarted !== noPressGesture) {
            coroutineScope.launchAfterReset(resetJob) {
                onStarted(this@StreamSyncCoroutine.coroutineContext, down.position)
            }
        }

        // Wait for the pointer to go up; a long press is only watched for when it is handled.
        val upOrCancel: PointerChange? = if (onFinished == null) {
            scope.waitForUpOrCancellation(EventPass.Main)
        } else {
            // A long press ends the gesture here: no tap or double tap is reported, and the
            // remaining events up to the release are consumed.
            when (val longPress = scope.waitForLongPress(EventPass.Main)) {
                LongPressSuccess -> {
                    onFinished.invoke(down.position)
                    scope.consumeUntilUp()
                    coroutineScope.launchAfterReset(resetJob) {
                        this@StreamSyncCoroutine.coroutineContext.release()
                    }
                    return
                }
                is LongPressReleased -> longPress.change
                is LongPressCanceled -> null
            }
        }

        // A null change means the press was cancelled, so the press scope is cancelled instead of
        // released and no tap callback follows.
        val releaseJob = if (upOrCancel == null) {
            coroutineScope.launchAfterReset(resetJob) {
                this@StreamSyncCoroutine.coroutineContext.cancel()
            }
        } else {
            upOrCancel.consume()
            coroutineScope.launchAfterReset(resetJob) {
                this@StreamSyncCoroutine.coroutineContext.release()
            }
        }
        if (upOrCancel == null) return

        // With no double-tap handler there is nothing to wait for, so the release counts as a tap
        // at once.
        if (onFailed == null) {
            onCancelled(upOrCancel.position)
            return
        }

        // A second press within the double-tap timeout starts a double tap.
        val secondDown = scope.withTimeoutOrNull(scope.viewConfiguration.doubleTapTimeoutMillis) {
            awaitSecondDown(upOrCancel)
        }
        if (secondDown == null) {
            onCancelled(upOrCancel.position)
            return
        }

        // The second reset first joins releaseJob, so the first press's release or cancel has run
        // before the scope is reset again.
        val pressJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            releaseJob.join()
            this@StreamSyncCoroutine.coroutineContext.reset()
        }
        if (onStarted !== noPressGesture) {
            coroutineScope.launchAfterReset(pressJob) {
                onStarted(this@StreamSyncCoroutine.coroutineContext, secondDown.position)
            }
        }

        val secondUp: PointerChange? = if (onFinished == null) {
            scope.waitForUpOrCancellation(EventPass.Main)
        } else {
            when (val longPress = scope.waitForLongPress(EventPass.Main)) {
                LongPressSuccess -> {
                    onFinished.invoke(secondDown.position)
                    scope.consumeUntilUp()
                    coroutineScope.launchAfterReset(pressJob) {
                        this@StreamSyncCoroutine.coroutineContext.release()
                    }
                    return
                }
                is LongPressReleased -> longPress.change
                is LongPressCanceled -> null
            }
        }

        if (secondUp != null) {
            secondUp.consume()
            coroutineScope.launchAfterReset(pressJob) {
                this@StreamSyncCoroutine.coroutineContext.release()
            }
            onFailed(secondUp.position)
            return
        }
        // A cancelled second press cancels its scope, yet the first press still reports a single
        // tap at the first release's position.
        coroutineScope.launchAfterReset(pressJob) {
            this@StreamSyncCoroutine.coroutineContext.cancel()
        }
        onCancelled(upOrCancel.position)
    }
}
