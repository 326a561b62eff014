package unnamed

/**
 * The graph's tracker (provider 45, DownloadProgressTracker) as the view-model factory hands it to
 * the sign-in screen's use case.
 */
interface AnalyticsTracker : ExtraDependency
