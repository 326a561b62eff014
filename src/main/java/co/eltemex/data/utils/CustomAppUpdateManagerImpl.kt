package co.eltemex.data.utils

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppUpdateChecker
import unnamed.RemoteConfigHolder
import unnamed.inAppUpdateFlow

/**
 * The main activity's in-app updates on Play's [AppUpdateManager]: on each resume it runs the
 * update check ([AppUpdateChecker]) against the remote config's minimums, starts the update flow
 * ([inAppUpdateFlow]) and publishes the install status ([updateState], null when there is nothing
 * to show); on stop it drops the install listener.
 */
class CustomAppUpdateManagerImpl @JvmOverloads constructor(
    activity: ComponentActivity,
    @JvmField val config: RemoteConfigHolder,
    @JvmField val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity),
) {
    @JvmField
    val context: Context = activity

    @JvmField
    val scope: CoroutineScope = activity.lifecycleScope

    /** The install status of the update under way (InstallStatus), or null. */
    @JvmField
    val channel = MutableStateFlow<Int?>(null)

    @JvmField
    val updateState: StateFlow<Int?> = channel.asStateFlow()

    @JvmField
    val installListener = InstallStateUpdatedListener { state -> channel.value = state.installStatus() }

    private val declines = context.getSharedPreferences("in_app_updates", Context.MODE_PRIVATE)

    init {
        activity.lifecycle.addObserver(`CustomAppUpdateManagerImpl$1`(this))
    }

    /** Runs the update check in the activity's scope. */
    fun checkForUpdates() {
        scope.launch { AppUpdateChecker(this@CustomAppUpdateManagerImpl).check() }
    }

    /** Play's update info for the app; null when Play can't give it (no Play Store, no network). */
    fun requestAppUpdateInfo(): AppUpdateInfo? =
        try {
            Tasks.await(appUpdateManager.appUpdateInfo)
        } catch (e: Exception) {
            Timber.tag("In-App-Updates").w(e, "requestAppUpdateInfo failed")
            null
        }

    suspend fun startUpdateFlow(
        info: AppUpdateInfo,
        activity: WeakReference<out Activity>,
        options: AppUpdateOptions,
        updatePriority: Int,
        clientVersionStalenessDays: Int?,
        declinedPrefsKey: String,
    ) = inAppUpdateFlow(this, info, activity, options, updatePriority, clientVersionStalenessDays, declinedPrefsKey)

    /** Whether the user declined the flexible update kept under [key]. */
    fun isDeclined(key: String): Boolean = declines.getBoolean(key, false)

    /** Remembers that the user declined the flexible update kept under [key]. */
    fun decline(key: String) {
        declines.edit().putBoolean(key, true).apply()
    }
}

/** The update info's fields, for logs and error reports. */
fun describeUpdate(info: AppUpdateInfo): String =
    "AppUpdateInfo(availableVersionCode=${info.availableVersionCode()}, updateAvailability=${info.updateAvailability()}, " +
        "installStatus=${info.installStatus()}, updatePriority=${info.updatePriority()}, " +
        "clientVersionStalenessDays=${info.clientVersionStalenessDays()}, flexibleAllowed=${info.isUpdateTypeAllowed(0)}, " +
        "immediateAllowed=${info.isUpdateTypeAllowed(1)})"
