package unnamed

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/**
 * The Cast SDK's shared context, made on [executor].
 */
object CastContextHelper {
    fun create(context: Context, executor: Executor): Task<CastContext> = CastContext.getSharedInstance(context, executor)
}
