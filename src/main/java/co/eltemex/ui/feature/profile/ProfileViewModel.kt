/*
 * Keeps the profile screen's state in a SavedStateHandle under one key and exposes it as a
 * StateFlow seeded from the current session user. Two collectors (session user and app-update
 * flag) and startLoading's profile fetch each copy viewState.value and write it back, changing
 * only their own fields. setRefreshing updates the refresh flag the same way.
 */
package co.eltemex.ui.feature.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appupdate.AppUpdateState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.reportError
import unnamed.ProfileRepository
import profilestate.ProfileViewState
import session.CurrentSessionRepository

class ProfileViewModel(
    val savedStateHandle: SavedStateHandle,
    val currentSessionRepository: CurrentSessionRepository,
    val profileRepository: ProfileRepository

) : ViewModel() {

    /**
     * The seeded state is used only when the handle has no value saved under the key. With a null
     * current user, the profile fields stay null, isClubAdmin is false and clubMemberCount is 0.
     */
    var viewState: StateFlow<ProfileViewState> =
        savedStateHandle.getStateFlow(
            VIEW_STATE_HANDLE,
            ProfileViewState(
                isLoading = false,
                selfProfile = (currentSessionRepository.currentUser())?.profile?.avatar,
                name = currentSessionRepository.currentUser()?.name,
                displayName = (currentSessionRepository.currentUser()?.name)?.let {
                    if (it.isNotEmpty()) capitalizeWords(it) else ""
                },
                email = currentSessionRepository.currentUser()?.email,
                isClubAdmin = currentSessionRepository.currentUser()?.isClubAdmin ?: false,
                clubMemberCount = currentSessionRepository.currentUser()?.profile?.clubMemberCount ?: 0,
                0,
                shouldSuggestUpdate = AppUpdateState.shouldSuggestUpdate.value,
                isRefreshing = false,
                null
            )
        )

    init {

        // Re-applies the user fields each time fetchUser emits, for as long as the flow runs
        // within viewModelScope.
        viewModelScope.launch {
            currentSessionRepository.fetchUser().collect { user ->
                savedStateHandle.set(
                    VIEW_STATE_HANDLE,
                    viewState.value.copy(
                        selfProfile = user.profile?.avatar,
                        name = user.name,
                        displayName = (user.name)?.let { if (it.isNotEmpty()) capitalizeWords(it) else "" },
                        email = user.email,
                        isClubAdmin = user.isClubAdmin,
                        clubMemberCount = user.profile?.clubMemberCount ?: 0
                    )
                )
            }
        }

        viewModelScope.launch {
            AppUpdateState.shouldSuggestUpdate.collect { shouldSuggestUpdate ->
                savedStateHandle.set(
                    VIEW_STATE_HANDLE,
                    viewState.value.copy(shouldSuggestUpdate = shouldSuggestUpdate)
                )
            }
        }

        startLoading()
    }

    fun startLoading() {

        // Sets isLoading before the request starts so the UI shows loading at once. The finally
        // block clears it whether the fetch succeeds or throws.
        savedStateHandle.set(
            VIEW_STATE_HANDLE,
            viewState.value.copy(isLoading = true)
        )

        viewModelScope.launch {
            try {
                // Takes the first component of the fetchProfile result as the user. The session
                // collector writes these same fields, so whichever write lands last wins.
                val (user) = profileRepository.fetchProfile()
                savedStateHandle.set(
                    VIEW_STATE_HANDLE,
                    viewState.value.copy(
                        selfProfile = user.profile?.avatar,
                        name = user.name,
                        displayName = (user.name)?.let { if (it.isNotEmpty()) capitalizeWords(it) else "" },
                        email = user.email,
                        isClubAdmin = user.isClubAdmin,
                        clubMemberCount = user.profile?.clubMemberCount ?: 0
                    )
                )
            } catch (exception: Exception) {
                // Failures are only reported, and the state keeps its earlier user fields.
                exception.reportError()
            } finally {
                savedStateHandle.set(
                    VIEW_STATE_HANDLE,
                    viewState.value.copy(isLoading = false)
                )
            }
        }
    }

    /**
     * Changes only the refresh flag and, unlike startLoading, starts no request.
     */
    fun setRefreshing(isRefreshing: Boolean) {
        savedStateHandle.set(
            VIEW_STATE_HANDLE,
            viewState.value.copy(isRefreshing = isRefreshing)
        )
    }

    companion object {
        private const val VIEW_STATE_HANDLE = "VIEW_STATE_HANDLE"

        // Joins the upper-cased first letter of every space-separated word; returns "" on failure.
        fun capitalizeWords(s: String): String {
             // Example: "red blue" gives "RB", and "red  blue" splits into "red", "", "blue", where
             // the empty word is skipped, so the result is also "RB".
             try {
                // A blank input such as "   " leaves no words, so reduce throws on the empty list
                // and the method returns "".
                return s.trim()
                    .split(' ')
                    .filter { it.isNotEmpty() }
                    .map { it.first().uppercase() }
                    .reduce { acc, s -> acc + s }
            } catch (e: Exception) {
                e.reportError()
            }
            return ""
        }
    }
}
