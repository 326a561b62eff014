/*
 * Holds one Function1 with two behaviours, picked by $r8$classId, which each constructor fixes.
 * Variant 0 appends consecutive integers starting at f$0 to the Appender argument; variant 1
 * inserts the stored collection into the List argument at index f$0 and returns whether the list
 * changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class InsertionFunction implements Function1 {
    public final int $r8$classId;
    public final int f$0;
    public final Object f$1;

    public InsertionFunction(Wrapper wrapper, int i) {
        this.$r8$classId = 0;
        this.f$1 = wrapper;
        this.f$0 = i;
    }

    public InsertionFunction(int i, Collection collection) {
        this.$r8$classId = 1;
        this.f$0 = i;
        this.f$1 = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Object obj2 = this.f$1;
        int i2 = this.f$0;
        switch (i) {
            case 0:
                Wrapper wrapper = (Wrapper) obj2;
                Appender appender = (Appender) obj;
                Owner owner = wrapper.owner;
                Snapshot snapshot = LaunchHelper.current();
                Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                // enters and leaves a non-observable scope on the current snapshot
                LaunchHelper.restoreNonObservable(snapshot, LaunchHelper.makeCurrentNonObservable(snapshot), readObserver);
                owner.getClass();
                int count = appender.count;
                // A count of -1 is treated as 2, so f$0 = 5 appends 5 and 6.
                if (count == -1) {
                    count = 2;
                }
                for (int k = 0; k < count; k++) {
                    appender.append(i2 + k);
                }
                return Unit.INSTANCE;
            default:
                // addAll at an index outside 0 to the list size throws IndexOutOfBoundsException.
                return Boolean.valueOf(((List) obj).addAll(i2, (Collection) obj2));
        }
    }
}
