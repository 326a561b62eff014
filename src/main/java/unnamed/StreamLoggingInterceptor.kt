package unnamed

/**
 * Logs the stream service's calls.
 */
class StreamLoggingInterceptor : LoggingInterceptor("StreamApi")
