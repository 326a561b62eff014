/*
 * Unchecked argument exception carrying a message and, optionally, the underlying cause.
 */
package unnamed;

public class ArgumentFailure extends IllegalArgumentException {
    public ArgumentFailure(String str) {
        super(str);
    }

    public ArgumentFailure(String str, Throwable th) {
        super(str, th);
    }
}
