package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.eltemex.domain.models.ui.WhatsNewAnnouncement
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The "what's new" announcements (DependencyFactory2 case 3): those not seen yet, as the
 * preferences keep them (HAS_SEEN_APP_WHATS_NEW, HAS_SEEN_ANALYTICS_WHATS_NEW), read from
 * [preferences]; [markSeen] keeps one as seen in [source].
 */
class StatefulHandler(
    preferences: DataStorePreferencesRepository,
    private val source: DataStorePreferencesRepository,
) : ViewModel() {
    val unseen: StateFlow<List<WhatsNewAnnouncement>> = preferences.dataStore.data
        .map { stored -> WhatsNewAnnouncement.entries.filter { stored[key(it)] != true } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** The what's-new dialog's state (ScreenComposables.whatsNewHost): shown while an announcement is unseen. */
    @JvmField
    val state: StateFlow<WhatsNewState> = unseen.map { WhatsNewState(it.isNotEmpty(), it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, WhatsNewState(false, emptyList()))

    /** The dialog dismissed: its announcements are kept as seen. */
    fun onWhatsNewDismissed() {
        state.value.announcements.forEach(::markSeen)
    }

    fun markSeen(announcement: WhatsNewAnnouncement) {
        viewModelScope.launch { source.dataStore.edit { it[key(announcement)] = true } }
    }

    private fun key(announcement: WhatsNewAnnouncement) = when (announcement) {
        WhatsNewAnnouncement.APP_UPDATE -> DataStorePreferencesRepository.hasSeenAppWhatsNewKey
        WhatsNewAnnouncement.MATCH_ANALYTICS -> DataStorePreferencesRepository.hasSeenAnalyticsWhatsNewKey
    }
}
