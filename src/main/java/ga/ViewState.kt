package ga

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * RootViewModel's state, kept in its saved state: whether the signed-in user administers a club,
 * whether a cast session is connected, and whether the app's "what's new" was seen (true until the
 * stored value says otherwise, so nothing shows before it is read).
 */
@Parcelize
data class ViewState(
    val isClubAdmin: Boolean,
    val isCastConnected: Boolean,
    val hasSeenAppWhatsNew: Boolean,
) : Parcelable
