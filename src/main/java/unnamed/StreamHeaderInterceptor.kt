package unnamed

/**
 * The app's headers on the stream service's requests.
 */
class StreamHeaderInterceptor : RequestInterceptor()
