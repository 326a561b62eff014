package deleteaccount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The delete-account screen's state, kept in the saved state: whether the deletion is running, has
 * removed the account, or was refused.
 */
@Parcelize
data class DeleteAccountViewState(
    @JvmField val isLoading: Boolean,
    @JvmField val isDeleted: Boolean,
    @JvmField val isError: Boolean,
) : Parcelable
