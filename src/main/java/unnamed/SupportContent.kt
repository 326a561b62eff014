/*
 * Builds the support screen, with a top bar holding a title and a back arrow, and a body with a
 * single tappable FAQ row. Both taps go through one remembered action handler made from the
 * Zendesk controller, the current context and the navigator. The handler alone decides what BACK
 * and FAQ do, so this composable only lays out the screen and passes the chosen destination on.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.eltemex.live.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** The support screen (support_screen). */
object SupportContent {
    /**
     * Support: the FAQ, Zendesk's help center (LambdaCallbackHandler case 25, with the
     * hosting activity's [AppLocals.LocalZendeskController]); back navigates up through [navigator].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(navigator: DestinationsNavigator) {
        // This controller, the context and the navigator are the keys of the remembered handler,
        // so a change to any of them builds a new handler.
        val zendesk = AppLocals.LocalZendeskController.current
        val context = LocalContext.current
        // LambdaCallbackHandler case 25: BACK navigates up, FAQ opens the help center
        val onAction = remember(zendesk, context, navigator) { LambdaCallbackHandler(zendesk, context, navigator, 25) }
        // The padding Scaffold hands to its content is applied to the column, which keeps the FAQ
        // row clear of the top bar.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.support_title)) },
                    navigationIcon = {
                        IconButton({ onAction(HelpDestination.BACK) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigate_back)) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                // Clickable comes before the padding in the chain, so the whole full-width padded
                // row takes the tap, not only the text.
                Text(
                    stringResource(R.string.support_faq),
                    Modifier.fillMaxWidth().clickable { onAction(HelpDestination.FAQ) }.padding(horizontal = 16.dp, vertical = 14.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
