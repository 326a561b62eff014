package unnamed;

/** A request failure that LoadingState.errorMessage names (see LoadingErrors). */
public class ServiceException extends RuntimeException {
    public ServiceException() {
        super();
    }
}
