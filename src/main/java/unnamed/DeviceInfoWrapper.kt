package unnamed

/**
 * The session's logout: the device's stored sign-in is wiped.
 */
class DeviceInfoWrapper(private val deviceInfo: DeviceInfo) : LogoutHandler {
    override suspend fun logout() {
        deviceInfo.clearSignIn()
    }
}
