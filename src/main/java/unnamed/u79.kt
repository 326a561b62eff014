package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import co.eltemex.domain.models.values.ClubPrivacy
import co.eltemex.live.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator

/** The admin club settings screen (admin_club_settings_screen, AdminClubSettingsScreenDestination). */
object u79 {
    private val privacyLabels = listOf(
        ClubPrivacy.PUBLIC to R.string.club_privacy_public,
        ClubPrivacy.UNLISTED to R.string.club_privacy_unlisted,
        ClubPrivacy.PRIVATE to R.string.club_privacy_private,
    )

    /**
     * The club's name and its privacy, one of public, unlisted and private; choosing another sends
     * it to the server through [viewModel], which shows the saved club or the server's refusal. Once
     * a change is saved, the screen's result (true) tells the admin clubs list to reload.
     *
     * @param navigator the app's navigator (no route leaves this screen but back)
     * @param resultNavigator compose-destinations' result-back navigator of this destination
     * @param viewModel null: the screen's own, made by the activity's factory
     * @param modifier the screen's modifier; null: none
     */
    @JvmStatic
    @Composable
    fun a(navigator: DestinationsNavigator, resultNavigator: ResultBackNavigator<Boolean>, viewModel: ClubHolder?, modifier: Modifier?) {
        val model = viewModel ?: graphViewModel(ClubHolder::class)
        val state by model.viewState.collectAsState()
        val opened = remember { state.club }
        LaunchedEffect(state.club) {
            if (state.club != opened) resultNavigator.setResult(true)
        }
        Column((modifier ?: Modifier).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton({ resultNavigator.navigateBack() }) { Text(stringResource(R.string.navigate_back)) }
            Text(state.club.name.orEmpty(), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.club_settings_privacy), style = MaterialTheme.typography.titleMedium)
            Column(Modifier.selectableGroup()) {
                privacyLabels.forEach { (privacy, label) ->
                    val selected = (state.saving ?: state.club.clubPrivacy) == privacy
                    Row(
                        Modifier.fillMaxWidth().selectable(selected, enabled = state.saving == null, role = Role.RadioButton) { model.setPrivacy(privacy) }
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        RadioButton(selected, onClick = null)
                        Text(stringResource(label), Modifier.weight(1f))
                        if (state.saving == privacy) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                    }
                }
            }
            state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}
