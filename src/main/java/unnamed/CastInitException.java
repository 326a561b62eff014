package unnamed;

/** The cast context could not be made: Play services answered [status] (a ConnectionResult code). */
public final class CastInitException extends Exception {
    public final int status;

    public CastInitException(String message, int status) {
        super(message + " Play services status: " + status);
        this.status = status;
    }
}
