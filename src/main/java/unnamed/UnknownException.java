package unnamed;

/** A request failure that LoadingState.errorMessage names (see LoadingErrors). */
public class UnknownException extends RuntimeException {
    public UnknownException() {
        super();
    }
}
