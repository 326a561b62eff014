package unnamed;

/** A request failure that LoadingState.errorMessage names (see LoadingErrors). */
public class ConnectionException extends RuntimeException {
    public ConnectionException() {
        super();
    }
}
