// Stands in for the Cast SDK's CastStatusCodes, which can't be had here: a status code's name.
package unnamed;

public final class StatusCodes {
    private StatusCodes() {
    }

    public static String describe(int code) {
        switch (code) {
            case 0: return "SUCCESS";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 15: return "TIMEOUT";
            case 2005: return "APPLICATION_NOT_RUNNING";
            default: return "UNKNOWN(" + code + ")";
        }
    }
}
