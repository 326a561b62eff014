package unnamed;

import timber.log.Timber;

/**
 * Reports code paths that should not be reached.
 */
public final class Logger3 {
    private Logger3() {
    }

    /** Kotlin's error(message): an IllegalStateException with [message]. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Logs that a branch got a value it has no case for; the caller goes on.
     */
    public static void logError() {
        Timber.e(new IllegalStateException("Unmatched branch"));
    }

    /**
     * A when over an enum met a constant it has no case for (Kotlin's NoWhenBranchMatchedException).
     */
    public static void failUnmatched() {
        Exceptions.noWhenBranchMatched();
    }

    /** A when without a matching branch (kotlin's NoWhenBranchMatchedException). */
    public static void noWhenBranchMatched() {
        ComposeErrors.noWhenBranchMatched();
    }

    /**
     * A when over a sealed state met a value it has no branch for (ScreenStateMapper's timeline
     * state and tab): Kotlin's NoWhenBranchMatchedException.
     */
    public static void unexpectedBranch() {
        Exceptions.noWhenBranchMatched();
    }
}
