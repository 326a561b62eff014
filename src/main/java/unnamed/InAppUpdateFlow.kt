package unnamed

import android.app.Activity
import android.widget.Toast
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.ActivityResult
import java.lang.ref.WeakReference
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

suspend fun inAppUpdateFlow(
    updateController: UpdateController,
    updateInfo: AppUpdateInfo,
    activityRef: WeakReference<Activity>,
    settings: AppSettings,
    requestCode: Int,
    requestData: Int?,
    message: String
) {
    val immediateUpdate = settings.updateType

    try {
        val manager = updateController.appUpdateManager
        // If the activity has already been collected, !! throws here and the catch below handles
        // it like any other failure.
        val activity = activityRef.get()!!
        val task = manager.startUpdateFlow(updateInfo, activity, settings)

        // Suspends until the update task completes; the listener resumes this coroutine with the
        // task's result code.
        val resultCode = suspendCoroutine<Int> { continuation ->
            task.addOnCompleteListener(ResultCallback(continuation, 1))
        }

        // Logged for every result code, including codes none of the branches below match.
        UpdateAnalytics.logResult(requestCode, requestData, immediateUpdate)
        when (resultCode) {
            Activity.RESULT_OK -> {
                UpdateAnalytics.logAccepted(requestCode, requestData, immediateUpdate)
                Timber.l("In-App-Updates")
                Timber.f("startUpdateFlow: RESULT_OK")
            }
            Activity.RESULT_CANCELED -> {
                UpdateAnalytics.logCanceled(requestCode, requestData, immediateUpdate)
                Timber.l("In-App-Updates")
                Timber.f("startUpdateFlow: RESULT_CANCELED")

                // On cancel, type 0 only shows the message, type 1 also closes the activity, and
                // other values do nothing.
                when (immediateUpdate) {
                    0 -> {
                        UserMessages.show(message)
                    }
                    1 -> {
                        activityRef.get()?.apply {
                            Toast.makeText(this, R.string.update_cancel, Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    }
                }
            }
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                UpdateAnalytics.logError(
                    ErrorReporter.report(
                        AppException(
                            "Code: RESULT_IN_APP_UPDATE_FAILED",
                            2,
                            Throwable(UpdateInfoFormatter.describe(updateInfo))
                        ),
                        "In-app-update failed",
                        "In-App-Updates"
                    )
                )

                // The activity may be gone by now; the toast and finish are then skipped.
                activityRef.get()?.apply {
                    Toast.makeText(this, R.string.update_failed, Toast.LENGTH_LONG).show()
                    finish()
                }

                UpdateFailureHandler.handle(updateController)
            }
        }
    } catch (e: Exception) {
        // Failures while availability is 3 are neither logged nor reported.
        if (updateInfo.updateAvailability() != 3) {  // 3 = DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            UpdateAnalytics.logError(e)
            ErrorReporter.report(e, UpdateInfoFormatter.describe(updateInfo), "In-App-Updates")
        }
    }
}
