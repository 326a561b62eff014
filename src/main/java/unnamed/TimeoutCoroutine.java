package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutCancellationException;

/**
 * The timeout of one runWithTimeoutOrNull call: its time and the frame that it resumes.
 * Undispatched.startIgnoringTimeout runs it through kotlinx.coroutines' withTimeoutOrNull.
 */
public final class TimeoutCoroutine {
    public final long time;
    public final Continuation<Object> uCont;

    public TimeoutCoroutine(long time, Continuation<Object> uCont) {
        this.time = time;
        this.uCont = uCont;
    }

    /** The coroutine whose timeout raised the exception. */
    public static Job ownerOf(TimeoutCancellationException exception) {
        return exception.coroutine;
    }
}
