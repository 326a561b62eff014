package unnamed;

/** A request failure that LoadingState.errorMessage names (see LoadingErrors). */
public class ServerUnavailableException extends RuntimeException {
    public ServerUnavailableException() {
        super();
    }
}
