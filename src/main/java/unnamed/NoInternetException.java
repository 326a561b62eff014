package unnamed;

/** A request failure that LoadingState.errorMessage names (see LoadingErrors). */
public class NoInternetException extends RuntimeException {
    public NoInternetException() {
        super();
    }
}
