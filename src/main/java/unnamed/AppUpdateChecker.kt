/*
 * Decides whether to start a Play in-app update and in which mode, using update info the owner
 * fetches on the IO dispatcher. Low-priority updates stop here. Otherwise, the availability value
 * and the owner's remote-config minimums decide. The chosen options, priority, staleness and a
 * per-version declined key then go to the owner's startUpdateFlow in its scope. A null info is
 * emitted on the owner's channel instead.
 */
package unnamed

import co.eltemex.data.utils.CustomAppUpdateManagerImpl
import co.eltemex.data.utils.describeUpdate
import co.eltemex.domain.models.values.UpdatePriority
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

public class AppUpdateChecker(public val owner: CustomAppUpdateManagerImpl) {
    suspend fun check(): Unit {
        val appUpdateInfo: AppUpdateInfo? = withContext(Dispatchers.IO) {
            owner.requestAppUpdateInfo()
        }
        if (appUpdateInfo != null) {
            Timber.tag("In-App-Updates").d("Received AppUpdateInfo: " + appUpdateInfo)
            if (UpdatePriority.Companion.fromInt(appUpdateInfo.updatePriority()) != UpdatePriority.LOW) {
                // isLive holds only when neither update type 0 nor type 1 is allowed; then
                // vlsUpdateType is 0 and the minimum checks below apply.
                var isLive = !appUpdateInfo.isUpdateTypeAllowed(0) && !appUpdateInfo.isUpdateTypeAllowed(1)
                var vlsUpdateType = if (isLive) 0 else 1
                // Availability 3 goes straight to the flow, 2 goes on to the checks below, and any
                // other value returns.
                if (appUpdateInfo.updateAvailability() != 3) {
                    if (appUpdateInfo.updateAvailability() != 2) {
                        return
                    }
                    if (vlsUpdateType == 0) {
                        // Type 0 proceeds only if a minimum API level exceeds 1 or the installed
                        // version is below its minimum; a null version code counts as 0.
                        var versionBelowMinimum = (AppUtils.getVersionCode(owner.context) ?: 0L) < owner.config.getLong("android_app_version_code_minimum")
                        if (1L >= owner.config.getLong("vls_api_level_minimum") && 1L >= owner.config.getLong("stream_api_level_minimum") && !versionBelowMinimum) {
                            return
                        }
                    }
                }
                Timber.tag("In-App-Updates").d("Starting app-update flow: " + describeUpdate(appUpdateInfo) + ", vlsApiLevelMinimum: " + owner.config.getLong("vls_api_level_minimum"))
                var updatePriority = appUpdateInfo.updatePriority()
                var updateImmediately = UpdatePriority.Companion.fromInt(updatePriority) == UpdatePriority.HIGH && appUpdateInfo.isUpdateTypeAllowed(1)
                var clientVersionStalenessDays = appUpdateInfo.clientVersionStalenessDays()
                var updateOptions = AppUpdateOptions.defaultOptions(if (updateImmediately) 1 else 0)
                var activity = WeakReference(AppUtils.findComponentActivity(owner.context))
                var versionCode = appUpdateInfo.availableVersionCode()
                var declinedPrefsKey = "FLEXIBLE_UPDATE_DECLINED_version_" + versionCode
                // Immediate updates ignore the declined flag; others are not offered again once
                // their key, such as FLEXIBLE_UPDATE_DECLINED_version_42 for version 42, is
                // declined.
                if (updateImmediately || !owner.isDeclined(declinedPrefsKey)) {
                    owner.appUpdateManager.registerListener(owner.installListener)
                    owner.scope.launch {
                        owner.startUpdateFlow(appUpdateInfo, activity, updateOptions, updatePriority, clientVersionStalenessDays, declinedPrefsKey)
                    }
                }
            }
        } else {
            Timber.tag("In-App-Updates").d("Received no AppUpdateInfo")
            owner.channel.emit(null)
        }
    }
}
