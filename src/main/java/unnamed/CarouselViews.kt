@file:JvmName("CarouselViews")

package unnamed

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope

/** A carousel's images and the pager over them. */
class CarouselState(val imageUrls: List<String>) {
    val pager = PagerState { imageUrls.size }
}

/** A carousel's height and the space between its pages, in dp. */
data class CarouselStyle(val height: Float, val pageSpacing: Float)

/** The images side by side, a page each, with [overlay] over them (an indicator, ...). */
@Composable
fun carousel(state: CarouselState, style: CarouselStyle, overlay: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().height(style.height.dp)) {
        HorizontalPager(state.pager, pageSpacing = style.pageSpacing.dp) { page ->
            AsyncImage(state.imageUrls[page], null, Modifier.fillMaxWidth().height(style.height.dp))
        }
        overlay()
    }
}

/** A carousel's fling at [velocity]: the fling behaviour scrolls it and settles on a page. */
class ScrollTask(private val velocity: Float, private val fling: TargetedFlingBehavior, private val state: CarouselState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.pager.scroll { with(fling) { performFling(velocity) } }
    }
}
