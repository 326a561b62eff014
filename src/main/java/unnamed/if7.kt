package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** The stream's thumbnail behind the player (AppUtils.GameScreen). */
object if7 {
    /** The image at [url] (Coil), cropped to fill [modifier]'s bounds. */
    @JvmStatic
    @Composable
    fun d(url: String, modifier: Modifier, contentDescription: String? = null) {
        AsyncImage(url, contentDescription, modifier, contentScale = ContentScale.Crop)
    }
}
