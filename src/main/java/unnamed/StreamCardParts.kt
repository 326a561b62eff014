package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.live.R
import coil.compose.AsyncImage

// The parts StreamCardRenderer (the stream card in the home and club-stream lists) calls.

object StreamCardParts {
    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}

/** The card's thumbnail and live badge. */
object MediaComposables {
    /** The stream's thumbnail, cropped to [modifier]'s box; a dark box while it loads or without one. */
    @JvmStatic
    @Composable
    fun thumbnail(url: String?, modifier: Modifier, placeholder: Any? = null) {
        AsyncImage(url ?: placeholder, null, modifier.background(Color.DarkGray), contentScale = ContentScale.Crop)
    }

    /** The "live" badge over a live stream's thumbnail. */
    @JvmStatic
    @Composable
    fun liveBadge(modifier: Modifier, large: Boolean) {
        Text(
            stringResource(R.string.match_live),
            modifier.wrapContentSize().padding(horizontal = 6.dp),
            color = Color.White,
            fontSize = if (large) 14.sp else 11.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** The card's details under the thumbnail: the match, its club and date and score. */
object StreamDetails {
    /** A tap on the club's name gives the stream to [onClick]; [showDate] adds the date and score line. */
    @JvmStatic
    @Composable
    fun details(stream: PlayStream, onClick: (PlayStream) -> Unit, modifier: Modifier, compact: Boolean, showDate: Boolean, trailing: Any? = null) {
        Column(modifier.padding(horizontal = 4.dp, vertical = 8.dp)) {
            Text(stream.matchTitle, style = MaterialTheme.typography.titleMedium, maxLines = if (compact) 1 else 2, overflow = TextOverflow.Ellipsis)
            Text(stream.ownClubName, Modifier.clickable { onClick(stream) }, style = MaterialTheme.typography.bodyMedium)
            if (showDate) {
                val score = if (stream.homeScore != null && stream.awayScore != null) "${stream.homeScore} - ${stream.awayScore}" else null
                Text(listOfNotNull(stream.date, score).joinToString("  ·  "), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** The thumbnail's tap: the stream (at [index] of [total] in its list) goes to [onAction]. */
class StreamCardClick(
    @JvmField val stream: PlayStream,
    @JvmField val index: Int,
    @JvmField val total: Int,
    @JvmField val onAction: (Any?) -> Any?,
) : () -> Unit {
    override fun invoke() {
        onAction(stream)
    }
}

/** The modifiers the card sizes in dp. */
object AspectRatioModifier {
    @JvmStatic
    fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}

/** The live badge's colours. */
object Colors {
    @JvmField val BADGE_BACKGROUND: Long = Color(0xFFE53935).value.toLong()
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
}

/** The live badge's shape (PlayerUtils.BADGE_SHAPE). */
object StreamCardShapes {
    @JvmField val BADGE: Shape = RoundedCornerShape(4.dp)
}

/** The node steps as StreamCardRenderer's inlined layouts name them. */
interface NodeUpdate : NodeInitializer

object ComposeUiNodeCompanion {
    @JvmField val CONSTRUCTOR: NodeConstructor = NodeConstructor { UiNodeSetters.nodeFactory.invoke() }
    @JvmField val SET_MEASURE_POLICY: NodeSetter<*> = UiNodeSetters.setMeasurePolicy
    @JvmField val SET_LOCALS: NodeSetter<*> = UiNodeSetters.setLocalValues
    @JvmField val SET_KEY_HASH: NodeSetter<*> = UiNodeSetters.setKeyHash
    @JvmField val APPLY_UPDATE: NodeUpdate = object : NodeUpdate {
        override fun invoke(node: Any?) = UiNodeSetters.initialize.invoke(node)
    }
    @JvmField val SET_MODIFIER: NodeSetter<*> = UiNodeSetters.setModifier
}
