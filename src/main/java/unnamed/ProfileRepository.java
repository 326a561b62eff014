package unnamed;

/**
 * The signed-in user's profile: the main API's profile calls (through [apiClient]) and the session
 * that keeps the user.
 */
public final class ProfileRepository {
    public final ApiClient apiClient;
    public final AuthSessionManager sessionManager;

    public ProfileRepository(ApiClient apiClient, AuthSessionManager sessionManager) {
        this.apiClient = apiClient;
        this.sessionManager = sessionManager;
    }
}
