package unnamed

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.eltemex.domain.models.ui.Club
import co.eltemex.domain.models.values.ClubPrivacy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/** The club settings' state: the club as last saved, the privacy being saved, the last refusal. */
@Parcelize
data class ClubSettingsViewState(val club: Club, val saving: ClubPrivacy?, val errorMessage: String?) : Parcelable {
    companion object {
        /** A copy with [club]; [saving] and [errorMessage] where their [mask] bits (1, 2) are clear. */
        @JvmStatic
        fun withClub(state: ClubSettingsViewState, club: Club, saving: ClubPrivacy?, errorMessage: String?, mask: Int) =
            state.copy(club = club, saving = if (mask and 2 == 0) saving else state.saving, errorMessage = if (mask and 4 == 0) errorMessage else state.errorMessage)
    }
}

/**
 * The admin club settings' view model (admin_club_settings_screen, the club in the saved state as
 * AdminClubSettingsScreenDestination's "club"): sets the club's privacy on the server, then tracks
 * "Club Privacy Settings Changed" and shows the club as the server answered (ContinuationFunction
 * case 1); a refusal shows its message and leaves the club as it was.
 */
class ClubHolder(
    handle: SavedStateHandle,
    private val clubs: MatchesRepository,
) : ViewModel() {
    /** The saved state as ContinuationFunction 1 writes it. */
    @JvmField val handle = ViewStateHandle(handle)

    @JvmField val viewState = ViewStateStore(handle.getStateFlow(
        "VIEW_STATE_HANDLE",
        ClubSettingsViewState(
            checkNotNull(handle.get<Club>("club")) { "club is required to open the club settings" },
            saving = null,
            errorMessage = null,
        ),
    ))

    fun setPrivacy(privacy: ClubPrivacy) {
        val state = viewState.value
        if (state.saving != null || state.club.clubPrivacy == privacy) return
        handle["VIEW_STATE_HANDLE"] = state.copy(saving = privacy, errorMessage = null)
        viewModelScope.launch {
            val club = try {
                clubs.updateClubPrivacy(state.club.id, privacy)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                handle["VIEW_STATE_HANDLE"] = viewState.value.copy(saving = null, errorMessage = e.message ?: "We couldn't change the club's privacy.")
                return@launch
            }
            ContinuationFunction(1, privacy, this@ClubHolder).invoke(club)
            handle["VIEW_STATE_HANDLE"] = viewState.value.copy(saving = null)
        }
    }
}
