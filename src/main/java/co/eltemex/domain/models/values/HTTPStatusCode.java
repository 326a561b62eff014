/*
 * Holds integer HTTP status codes as constants: the four standard ones carry their usual values,
 * and VLS_FORBIDDEN carries 433.
 */
package co.eltemex.domain.models.values;

public final class HTTPStatusCode {
    public static final HTTPStatusCode INSTANCE = new HTTPStatusCode();

    public static final int BAD_REQUEST = 400;
    public static final int CONFLICT = 409;
    public static final int FORBIDDEN = 403;
    public static final int UNAUTHORIZED = 401;

    public static final int VLS_FORBIDDEN = 433;
    private HTTPStatusCode() {}
}
