@file:JvmName("WrapperContent")

package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import overlay.BannerState
import overlay.OverlayViewState

/**
 * Where a layout lies in its window, once laid out; for the producer panel's view model
 * (StreamViewModel) the name holds a saved-state flow instead, its [state].
 */
class StateHolder(@JvmField val state: StateFlow<Any?>? = null) {
    var bounds: Rect3? by mutableStateOf(null)

    companion object {
        /** rememberSaveable of the value [init] makes (the inline player's saved state). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun rememberSaveable(inputs: Array<Any?>, init: VoidCallback): Any =
            androidx.compose.runtime.saveable.rememberSaveable(*inputs) { init.invoke()!! }
    }
}

/** A layout callback that keeps the layout's visible bounds in [holder]. */
class StateLambda(private val holder: StateHolder) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        holder.bounds = MatchEventDispatcher.bounds(coordinates)
    }
}

/** The composables that the app's Java hosts (CompositionHelper, ErrorReporter, ...) hand on to. */
/**
 * The team heatmap: its image once loaded (mirrored for the other half, in rounded corners),
 * a progress indicator while it loads when [showProgress].
 */
@Composable
fun heatmap(state: HeatmapLoadState, modifier: Modifier = Modifier, mirrored: Boolean = false, rounded: Boolean = false, showProgress: Boolean = false) {
    val bitmap = remember(state) { (state as? LoadedImage)?.imageBytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() } }
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        when {
            bitmap != null -> Image(
                bitmap, null,
                Modifier.fillMaxWidth().then(if (rounded) Modifier.clip(RoundedCornerShape(8.dp)) else Modifier)
                    .then(if (mirrored) Modifier.scale(-1f, 1f) else Modifier)
            )
            showProgress && state !is ImageFailed -> CircularProgressIndicator()
        }
    }
}

/** The string resource [resId], bold while [highlighted]. */
@Composable
fun resourceLabel(resId: Int, highlighted: Boolean, modifier: Modifier?) {
    Text(stringResource(resId), modifier ?: Modifier, fontWeight = if (highlighted) FontWeight.Bold else null)
}

/** A message of the match page (its string resource); a tap dismisses it. */
@Composable
fun messageRow(message: ToastMessage, onDismiss: () -> Unit, modifier: Modifier) {
    Text(stringResource(message.messageRes), modifier.fillMaxWidth().clickable(onClick = onDismiss).padding(16.dp))
}

/** The scoreboard over the video (unless hidden) and the upper-right banner while it shows. */
@Composable
fun overlay(modifier: Modifier, state: OverlayViewState, upperRight: BannerState?) {
    Box(modifier.fillMaxWidth()) {
        if (!state.isHidden) {
            Text(
                "${state.homeTeamShortName.orEmpty()} ${state.homeScore ?: 0} – ${state.awayScore ?: 0} ${state.awayTeamShortName.orEmpty()}",
                Modifier.align(Alignment.TopStart).padding(8.dp), color = Color.White, fontWeight = FontWeight.Bold,
            )
        }
        upperRight?.banner?.let { AsyncImage(it, null, Modifier.align(Alignment.TopEnd).padding(8.dp).height(48.dp)) }
    }
}

/** The page number (when there is one) before [content]. */
@Composable
fun pageNumberLabel(modifier: Modifier, page: Int?, content: @Composable () -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (page != null) Text("$page", Modifier.padding(end = 8.dp), style = MaterialTheme.typography.labelLarge)
        content()
    }
}

/** A list's container with a button back to its top once the list is scrolled. */
@Composable
fun scrollContainer(modifier: Modifier, state: LazyListState, content: @Composable () -> Unit) {
    val scope = rememberCoroutineScope()
    val scrolled by remember(state) { derivedStateOf { state.firstVisibleItemIndex > 0 } }
    Box(modifier) {
        content()
        if (scrolled) {
            SmallFloatingActionButton({ scope.launch { state.animateScrollToItem(0) } }, Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
                Icon(Icons.Filled.KeyboardArrowUp, null)
            }
        }
    }
}
