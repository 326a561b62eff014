/*
 * Draws the image for model through Coil's AsyncImage, scaled by contentScale.
 */
@file:JvmName("MediaViewKt")
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Coil's AsyncImage for ComposeContent case 8's image. */
@Composable
fun MediaView(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    // contentScale is passed by name because AsyncImage has other parameters between modifier and
    // contentScale.
    AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
}
