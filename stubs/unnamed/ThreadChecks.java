// Stands in for Play services' main-thread precondition under the name the cast listener calls it.
package unnamed;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        ThreadAssertions.assertMainThread();
    }
}
