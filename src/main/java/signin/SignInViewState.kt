package signin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The sign-in screen's state, kept in the saved state: the form, whether the call is running or
 * has signed the user in, and the server's refusal to show.
 */
@Parcelize
data class SignInViewState(
    @JvmField val isLoading: Boolean,
    @JvmField val isSignedIn: Boolean,
    @JvmField val email: String,
    @JvmField val password: String,
    @JvmField val error: String?,
) : Parcelable
