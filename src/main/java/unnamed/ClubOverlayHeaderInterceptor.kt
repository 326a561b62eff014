package unnamed

/**
 * The app's headers on the club overlay service's requests.
 */
class ClubOverlayHeaderInterceptor : RequestInterceptor()
