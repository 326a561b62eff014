@file:JvmName("PlayerStatViews")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import co.eltemex.domain.models.ui.PlayerStat

/** A performance card: what it measures, the value's share of its best (0 to 1) and the value shown. */
data class PerformanceModel(val title: String, val share: Float, val value: String)

/** The color the card fills to its value's share, packed. */
data class PerformanceStyle(val fillColor: Long)

/** A player's stat: its type and value; one that leads to events is a link to them. */
@Composable
fun renderPlayerStat(stat: PlayerStat, modifier: Modifier, onClick: (PlayerStat) -> Unit) {
    val clickable = stat.relatedType != null && stat.value != 0.0
    val value = StatFormat.format(stat.value, stat.unit)
    Column(if (clickable) modifier.clickable { onClick(stat) } else modifier) {
        Text(stat.type.displayName, style = MaterialTheme.typography.labelMedium, maxLines = 2)
        Spacer(Modifier.height(2.dp))
        Text(value.text + (value.suffix ?: ""), style = MaterialTheme.typography.titleMedium)
    }
}

/** A card filled to its value's share in the style's color, with the title and value over it. */
@Composable
fun renderPerformanceCard(model: PerformanceModel, modifier: Modifier, style: PerformanceStyle) {
    val fill = Color(style.fillColor.toULong())
    Column(
        modifier.clip(RoundedCornerShape(12.dp)).drawBehind {
            drawRect(fill, size = Size(size.width * model.share.coerceIn(0f, 1f), size.height))
        }.padding(12.dp)
    ) {
        Text(model.title, style = MaterialTheme.typography.labelMedium)
        Text(model.value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    }
}
