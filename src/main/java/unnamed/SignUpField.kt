package unnamed

/**
 * The sign-up form's first field that fails its check (first name, last name, email, password in
 * that order), or [NONE] when all pass; sent on the form's event flow at each attempt.
 */
enum class SignUpField {
    NONE,
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    PASSWORD,
}
