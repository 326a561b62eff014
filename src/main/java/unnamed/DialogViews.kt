/*
 * Shows a Material 3 confirmation dialog whose title and two buttons all take their text from
 * string resources. The cancel button and any dismiss request both call onDismiss.
 */
@file:JvmName("DialogViews")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.eltemex.live.R

/** Asks to confirm: [onConfirm] on confirming, [onDismiss] on cancelling or leaving. */
@Composable
fun confirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
    // The positional arguments follow AlertDialog's order: dismiss request, confirm button,
    // modifier, dismiss button. title is named because icon is skipped.
    AlertDialog(
        onDismiss,
        { TextButton(onConfirm) { Text(stringResource(R.string.confirm_dialog_confirm)) } },
        modifier,
        { TextButton(onDismiss) { Text(stringResource(R.string.confirm_dialog_cancel)) } },
        title = { Text(stringResource(R.string.confirm_dialog_title)) },
    )
}
