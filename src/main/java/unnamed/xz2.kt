package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.eltemex.live.R

/** The forgot-password screen's body (forgot_password_screen, through AppUtils.ActionRow). */
object xz2 {
    /**
     * The forgot-password screen, in the form the navigation's code calls it: the caller's change
     * flags first and its [composer] before [modifier] (null: the whole screen), so it composes
     * [forgotPassword] through that composable's compiled form.
     *
     * @param onBack leaves the screen, back to sign-in (AppUtils.ActionRow's t9 case 5)
     */
    @JvmStatic
    fun l(changed: Int, onBack: () -> Unit, composer: Composer, modifier: Modifier?) {
        val screen: @Composable () -> Unit = { forgotPassword(onBack, modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * A back button, the title and what the app has for a forgotten password: no call of the
     * app's services resets one, so the screen says so.
     */
    @Composable
    private fun forgotPassword(onBack: () -> Unit, modifier: Modifier) {
        Column(modifier.fillMaxSize().padding(16.dp)) {
            IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.common_back)) }
            Text(stringResource(R.string.forgot_password_title), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.forgot_password_body), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
