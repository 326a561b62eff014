/*
 * Builds a fixed list of two exception handlers, in order, once per class load; a failure while
 * creating them is rethrown as ServiceConfigurationError with the original cause.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public abstract class ExceptionHandlerLoader {

    public static final List handlers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ErrorHandler[]{new AndroidExceptionPreHandler(), new CoroutineErrorHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        handlers = SequenceUtils.toList(SequenceUtils.asSequence(iterator));
    }
}
