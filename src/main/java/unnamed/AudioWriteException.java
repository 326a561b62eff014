/*
 * Checked exception for a failed audio output write that carries the numeric failure code and
 * whether retrying may succeed.
 */
package unnamed;

public final class AudioWriteException extends Exception {
    public final boolean retryable;
    public final int code;

    public AudioWriteException(int code, boolean retryable) {
        super(StringUtil.concat(code, "AudioOutput write failed: "));
        this.retryable = retryable;
        this.code = code;
    }
}
