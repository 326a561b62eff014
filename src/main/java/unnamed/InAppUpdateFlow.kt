/*
 * Launches a Play Core in-app update flow for a weakly held activity, suspends until the flow's
 * task completes, and then logs analytics based on the returned result code. On cancellation the
 * controller declines the update, or the activity shows a toast and finishes. On failure the
 * activity shows a toast and finishes, and the install listener is unregistered. Exceptions are
 * logged unless an update is already in progress.
 */
package unnamed

import android.app.Activity
import android.widget.Toast
import co.eltemex.data.utils.CustomAppUpdateManagerImpl
import co.eltemex.data.utils.describeUpdate
import co.eltemex.live.R
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.ActivityResult
import java.lang.ref.WeakReference
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

suspend fun inAppUpdateFlow(
    updateController: CustomAppUpdateManagerImpl,
    updateInfo: AppUpdateInfo,
    activityRef: WeakReference<out Activity>,
    settings: AppUpdateOptions,
    requestCode: Int,
    requestData: Int?,
    message: String
) {
    val immediateUpdate = settings.appUpdateType()

    try {
        val manager = updateController.appUpdateManager
        // If the activity has already been collected, the !! throws a NullPointerException, which
        // the catch below logs as a failed update.
        val activity = activityRef.get()!!
        val task = manager.startUpdateFlow(updateInfo, activity, settings)

        // Bridges the Play Core Task into the coroutine: a successful task resumes with its result
        // code, and a failed one resumes with its exception, which is thrown here and reaches the
        // catch block.
        val resultCode = suspendCoroutine<Int> { continuation ->
            task.addOnCompleteListener { continuation.resumeWith(if (it.isSuccessful) Result.success(it.result) else Result.failure(it.exception!!)) }
        }

        AnalyticsEvents.logInAppUpdateShown(requestCode, requestData, immediateUpdate)
        when (resultCode) {
            Activity.RESULT_OK -> {
                AnalyticsEvents.logInAppUpdateAccepted(requestCode, requestData, immediateUpdate)
                Timber.tag("In-App-Updates")
                Timber.d("startUpdateFlow: RESULT_OK")
            }
            Activity.RESULT_CANCELED -> {
                AnalyticsEvents.logInAppUpdateDeclined(requestCode, requestData, immediateUpdate)
                Timber.tag("In-App-Updates")
                Timber.d("startUpdateFlow: RESULT_CANCELED")

                // The values 0 and 1 match Play Core's AppUpdateType FLEXIBLE and IMMEDIATE; for
                // any other type, a cancellation is only logged.
                when (immediateUpdate) {
                    0 -> {
                        updateController.decline(message)
                    }
                    1 -> {
                        // The activity is read again because it may have been collected while the
                        // coroutine was suspended; if it has, the toast and finish are skipped.
                        activityRef.get()?.apply {
                            Toast.makeText(this, R.string.update_cancel, Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    }
                }
            }
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                AnalyticsEvents.logInAppUpdateFailed(
                    Exception(
                        "Code: RESULT_IN_APP_UPDATE_FAILED",
                        Throwable(describeUpdate(updateInfo))
                    ).also { ErrorLogger.logError(it, "In-app-update failed", "In-App-Updates") }
                )

                activityRef.get()?.apply {
                    Toast.makeText(this, R.string.update_failed, Toast.LENGTH_LONG).show()
                    finish()
                }

                updateController.appUpdateManager.unregisterListener(updateController.installListener)
            }
        }
    } catch (e: Exception) {
        if (updateInfo.updateAvailability() != 3) {  // 3 = DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            AnalyticsEvents.logInAppUpdateFailed(e)
            ErrorLogger.logError(e, describeUpdate(updateInfo), "In-App-Updates")
        }
    }
}
