package unnamed;

/**
 * Where the user was when something happened (an analytics source).
 */
public enum Source {
    ADDITIONAL_INFORMATION,
    ADMIN_CLUBS_LIST,
    ADMIN_STREAM_MANAGEMENT,
    CLUB,
    HOME,
    MAIN_NAV_GRAPH,
    MAIN_PRIVACY_SCREEN,
    MAIN_TERMS_SCREEN,
    MATCH,
    ONBOARDING_PRIVACY_SCREEN,
    ONBOARDING_TERMS_SCREEN,
    WEB_ACCOUNT
}
