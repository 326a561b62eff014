package unnamed

/**
 * Logs the app API's calls.
 */
class ClubLoggingInterceptor : LoggingInterceptor("AppApi")
