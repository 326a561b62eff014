package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.StatUnit
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.live.R
import java.util.Locale

/** The player-statistics comparison's parts that AppUtils.TeamMatchup and PlayerStatBar compose. */
object PlayerStatParts {
    /** How many stats the collapsed list shows. */
    private const val COLLAPSED_COUNT = 3

    /** An empty state: [title] over [body], centred in [modifier]. */
    @JvmStatic
    fun EmptyMessage(title: String, modifier: Modifier, body: String, composer: pw2, changed: Int, defaults: Int) = evalIn(composer) {
        Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(body, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /**
     * The compared stats: [legend] (the two players' colors), then a bar per stat in the home and
     * away team colors; collapsed, only the first few, with "See all" ([onToggle]) when there are more.
     */
    @JvmStatic
    @Composable
    fun StatList(events: List<PlayerStatPair>, expanded: Boolean, onToggle: () -> Unit, modifier: Modifier = Modifier, legend: @Composable () -> Unit) {
        val homeColor = UiUtils.teamColor(TeamSide.OWN, currentComposer)
        val awayColor = UiUtils.teamColor(TeamSide.OPPONENT, currentComposer)
        Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            legend()
            val shown = if (expanded) events else events.take(COLLAPSED_COUNT)
            for (pair in shown) {
                AppUtils.PlayerStatBar(pair, homeColor, awayColor, Modifier, currentComposer, 0)
            }
            if (!expanded && events.size > COLLAPSED_COUNT) {
                Text(
                    stringResource(R.string.stats_see_all),
                    Modifier.clickable(onClick = onToggle).padding(vertical = 4.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }

    /** The two compared players' colors, home then away. */
    @JvmStatic
    @Composable
    fun legend(homeColor: Long, awayColor: Long) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(10.dp).clip(CircleShape).background(Color(homeColor.toULong())))
            Box(Modifier.size(10.dp).clip(CircleShape).background(Color(awayColor.toULong())))
        }
    }

    /** A stat's title between the home and the away value. */
    @JvmStatic
    @Composable
    fun StatValues(home: String, title: String, away: String, modifier: Modifier = Modifier, style: TextStyle? = null) {
        val textStyle = style ?: MaterialTheme.typography.bodyMedium
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(home, style = textStyle)
            Text(title, Modifier.weight(1f), textAlign = TextAlign.Center, style = textStyle)
            Text(away, style = textStyle)
        }
    }

    /**
     * A bar split at [homeShare] (0 to 1): the home part in [homeColor], the rest in [awayColor]
     * (packed colors). [rounded] rounds the bar's ends.
     */
    @JvmStatic
    @Composable
    fun ShareBar(homeShare: Float, homeColor: Long, awayColor: Long, type: MatchEventType, modifier: Modifier = Modifier, rounded: Boolean) {
        val shape = if (rounded) RoundedCornerShape(3.dp) else RoundedCornerShape(0.dp)
        Row(modifier.fillMaxWidth().height(6.dp).clip(shape), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            Box(Modifier.weight(homeShare).height(6.dp).background(Color(homeColor.toULong())))
            Box(Modifier.weight(1f - homeShare).height(6.dp).background(Color(awayColor.toULong())))
        }
    }
}

/** The comparison's placeholders (AppUtils.ComponentPreview's content). */
object uh3 {
    /** While a player's stats load. */
    @JvmField
    val c: ComposableLambda = composableLambdaInstance(-1, false) @Composable {
        Text(stringResource(R.string.stats_loading), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
    }

    /** When neither player has a stat to compare. */
    @JvmField
    val d: ComposableLambda = composableLambdaInstance(-2, false) @Composable {
        Text(stringResource(R.string.stats_empty), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** A stat value as shown: the number and the unit's suffix (null: none). */
data class StatText(@JvmField val text: String, @JvmField val suffix: String?)

/** Stat values as the comparison shows them. */
object StatFormat {
    /** [value] in [unit]: whole counts, one decimal otherwise, and the unit's suffix. */
    @JvmStatic
    @Composable
    fun format(value: Double, unit: StatUnit): StatText {
        val number = if (unit == StatUnit.COUNT || value % 1.0 == 0.0) value.toLong().toString() else String.format(Locale.ROOT, "%.1f", value)
        val suffix = when (unit) {
            StatUnit.COUNT -> null
            StatUnit.METER -> "m"
            StatUnit.KILOMETER_PER_HOUR -> "km/h"
            StatUnit.SECOND -> "s"
            StatUnit.MINUTE -> "min"
            StatUnit.PERCENT -> "%"
        }
        return StatText(number, suffix)
    }
}
