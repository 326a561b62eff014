/*
 * Draws a 32 dp round avatar: the image loaded from a URL when one is given, otherwise a tinted
 * circle with the name's first letter.
 */
@file:JvmName("ImageComposables")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A person's round avatar: the image at [url], else the initial of [name] (ContentSlot). */
@Composable
fun Avatar(name: String?, url: String?, modifier: Modifier? = null) {
    // Size and circle clip come after the caller's modifier, so the caller's modifiers apply
    // first; a null modifier starts from the empty Modifier.
    val shape = (modifier ?: Modifier).size(32.dp).clip(CircleShape)
    if (url != null) {
        // The name is also the image's content description.
        AsyncImage(url, name, shape)
    } else {
        Box(shape.background(MaterialTheme.colorScheme.secondaryContainer), contentAlignment = Alignment.Center) {
            // A null or empty name leaves the circle blank; "anna" shows "A".
            Text(name?.firstOrNull()?.uppercase().orEmpty(), style = MaterialTheme.typography.labelLarge)
        }
    }
}
