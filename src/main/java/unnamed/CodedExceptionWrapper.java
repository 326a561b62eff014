/*
 * Passes the wrapped exception and integer code unchanged to CodedException.
 */
package unnamed;

public final class CodedExceptionWrapper extends CodedException {
    public CodedExceptionWrapper(Exception exc, int i) {
        super(exc, i);
    }
}
