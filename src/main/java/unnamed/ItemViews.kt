@file:JvmName("ItemViews")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The two buttons' labels of an action row. */
data class ItemStyle(val primaryLabel: String, val secondaryLabel: String)

/** A row of two buttons: the secondary (outlined) and the primary action. */
@Composable
fun actionRow(primary: () -> Unit, secondary: () -> Unit, style: ItemStyle) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End) {
        OutlinedButton(secondary) { Text(style.secondaryLabel) }
        Spacer(Modifier.width(8.dp))
        Button(primary) { Text(style.primaryLabel) }
    }
}
