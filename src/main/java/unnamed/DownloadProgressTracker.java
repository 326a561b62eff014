package unnamed;

/**
 * The graph's download progress tracker (the view-model factory hands it on as an
 * AnalyticsTracker); no code calls a member of it yet.
 */
public final class DownloadProgressTracker implements AnalyticsTracker {
}
