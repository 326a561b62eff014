/*
 * Synchronized holder of a capped list of rollout assignments: setAssignments replaces the
 * contents, keeping at most maxAssignments entries, and getAssignments hands out a read-only
 * snapshot copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RolloutAssignmentStore {

    public ArrayList assignments;
    
    public int maxAssignments;

    public synchronized List getAssignments() {
        return Collections.unmodifiableList(new ArrayList(assignments));
    }

    public synchronized boolean setAssignments(List list) {
        // Clearing first makes each call a replacement rather than an append.
        assignments.clear();

        if (list.size() > maxAssignments) {
            io.sentry.android.core.m0.q("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + maxAssignments, null);
            // With a cap of 3 and 5 entries given, only the first 3 are kept.
            return assignments.addAll(list.subList(0, maxAssignments));
        }

        return assignments.addAll(list);
    }
}
