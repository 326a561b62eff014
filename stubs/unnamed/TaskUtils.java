// Stands in for the Tasks call Firebase runs its work with, which can't be had here.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static <T> Task<T> execute(Executor executor, Callable<T> task) {
        return Tasks.call(executor, task);
    }
}
