package unnamed

/**
 * The app's headers on the app API's requests.
 */
class ClubHeaderInterceptor : RequestInterceptor()
