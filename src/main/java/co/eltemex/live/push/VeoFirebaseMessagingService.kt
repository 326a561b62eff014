/*
 * Builds the token registration from the app's dependency graph when the service is created, runs
 * each new token's registration on an IO coroutine scope, and cancels that scope when the service
 * is destroyed.
 */
package co.eltemex.live.push

import co.eltemex.live.App
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.CoroutineDispatchTask
import unnamed.LiveService
import unnamed.ServiceModule

/**
 * The app's push messaging service: each new device token is registered for the signed-in user
 * (CoroutineDispatchTask 17 with [registerDeviceTokenUseCase]).
 */
class VeoFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Assigned in onCreate, which the platform calls before any onNewToken, so the task launched
     * there finds it set.
     */
    lateinit var registerDeviceTokenUseCase: RegisterDeviceTokenUseCase
    /**
     * SupervisorJob keeps one failed registration from cancelling the scope, so later tokens still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        val graph = (application as App).generatedComponent() as ServiceModule
        registerDeviceTokenUseCase = RegisterDeviceTokenUseCase(graph.provider3.get() as LiveService, DeviceIds.of(this))
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val task = CoroutineDispatchTask(token, this, null, 17)
        scope.launch { task.invoke(this) }
    }

    override fun onDestroy() {
        // Stops any registration still in flight.
        scope.cancel()
        super.onDestroy()
    }
}
