package unnamed;

/** The API's refusal with its message (null: none given), as LoadingState.errorMessage shows it. */
public class ApiException extends RuntimeException {
    public final String message;

    public ApiException(String message) {
        super(message);
        this.message = message;
    }
}
