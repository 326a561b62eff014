/*
 * Two constructors forward a cause and an int, plus a string in one, unchanged to
 * BaseNetworkException.
 */
package unnamed;

public final class NetworkException extends BaseNetworkException {
    public NetworkException(int i, Exception baseException, String str) {
        super(i, baseException, str);
    }

    public NetworkException(Exception baseException, int i) {
        super(baseException, i);
    }
}
