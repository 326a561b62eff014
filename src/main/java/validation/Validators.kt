package validation

import android.util.Patterns
import java.util.regex.Pattern

/**
 * The account forms' checks, before anything is sent.
 */
object Validators {
    @JvmField
    val EMAIL_PATTERN: Pattern = Patterns.EMAIL_ADDRESS

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = email != null && EMAIL_PATTERN.matcher(email.trim()).matches()

    /** At least 8 characters, as the server asks of a new password. */
    @JvmStatic
    fun isValidPassword(password: String?): Boolean = password != null && password.length >= 8
}
