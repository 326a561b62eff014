package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.eltemex.live.R

/** The delete-account screen's top bar and body (AppUtils.DeleteAccountDialog's scaffold). */
object DeleteAccountParts {
    /** The title with a back button ([onBack]). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun topBar(onBack: () -> Unit) {
        TopAppBar(
            title = { Text(stringResource(R.string.delete_account_title)) },
            navigationIcon = {
                IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigate_back)) }
            },
        )
    }

    /**
     * What deleting the account removes, then the delete button (asking first, [onDelete] once
     * confirmed; progress while [loading]) and the way back ([onCancel]).
     */
    @JvmStatic
    @Composable
    fun body(padding: PaddingValues, loading: Boolean, onDelete: () -> Unit, onCancel: () -> Unit) {
        Column(Modifier.padding(padding).fillMaxSize()) {
            if (loading) {
                CircularProgressIndicator(Modifier.padding(16.dp))
            } else {
                AppUtils.ErrorSection(0, onDelete, currentComposer, Modifier.weight(1f))
            }
            TextButton(onCancel, Modifier.padding(horizontal = 16.dp)) { Text(stringResource(R.string.delete_account_dialog_cancel)) }
        }
    }

    /**
     * The delete-account button (AppUtils.ConfirmationSection, ErrorSection): in the error color,
     * labelled [label] (null: "Delete account"); while [loading] it shows progress and takes no clicks.
     */
    @JvmStatic
    @Composable
    fun deleteButton(modifier: Modifier, label: String?, loading: Boolean, onClick: () -> Unit) {
        Button(
            onClick, modifier, enabled = !loading,
            colors = ButtonDefaults.buttonColors(MaterialTheme.colorScheme.error, MaterialTheme.colorScheme.onError),
        ) {
            if (loading) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            else Text(label ?: stringResource(R.string.delete_account_title))
        }
    }
}

/** The confirmation dialog (AppUtils.ErrorDialog). */
object vb7 {
    /**
     * While [visible]: [title] and [message] under the icon [iconRes], confirmed with
     * [confirmText] ([onConfirm], in the error color when [destructive]) or dismissed with
     * [dismissText] or outside ([onDismiss]). [dismissAction] runs instead of [onDismiss] on the
     * dismiss button when given.
     */
    @JvmStatic
    @Composable
    fun g(
        visible: Boolean,
        onDismiss: () -> Unit,
        iconRes: Int?,
        title: String,
        message: String,
        confirmText: String,
        dismissText: String,
        dismissAction: (() -> Unit)?,
        destructive: Boolean,
        onConfirm: () -> Unit,
    ) {
        if (!visible) return
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onConfirm) {
                    Text(confirmText, color = if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
                }
            },
            dismissButton = { TextButton(dismissAction ?: onDismiss) { Text(dismissText) } },
            icon = iconRes?.let { { Icon(painterResource(it), null) } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
}
