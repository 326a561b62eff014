package profilestate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The profile tab's state, kept in the saved state: the signed-in user's avatar, names, email,
 * club role and counts, and whether it is loading, refreshing or should suggest an update.
 */
@Parcelize
data class ProfileViewState(
    val isLoading: Boolean,
    val selfProfile: String?,
    val name: String?,
    val displayName: String?,
    val email: String?,
    val isClubAdmin: Boolean,
    val clubMemberCount: Int,
    val clubFollowingCount: Int,
    val shouldSuggestUpdate: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
) : Parcelable
