package earlyaccess

import co.eltemex.ui.feature.profile.settings.EarlyAccessViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follows whether the user joined early access (the stored settings' beta-tester flag) into the
 * view model's saved "IS_BETA_TESTER", for as long as the view model lives. [completion] is the
 * slot of a compiled suspend lambda; the call passes null.
 */
class BetaTesterCollector(
    private val viewModel: EarlyAccessViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsRepository.isBetaTester.collect { viewModel.savedState["IS_BETA_TESTER"] = it }
    }
}
