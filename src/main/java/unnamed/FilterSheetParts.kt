/*
 * Shared building blocks for the filter sheet's pages: accent colours, a full-page surface with
 * back handling, a header row, a round icon button, a call-to-action card, the time-chip section
 * and a team badge. Each one reads its colours and type styles from MaterialTheme while composing,
 * so all of them must be called inside a theme. None holds state of its own: selections arrive in
 * the data passed in, and clicks go straight back to the caller's lambdas.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.live.R

/** The filter sheet's filled buttons: the theme's accent (its primary colour) and the colour on it. */
val AccentColor: Color
    /**
     * Nothing is stored; each read looks up the current MaterialTheme, so the value follows theme
     * changes but can only be read during composition.
     */
    @Composable get() = MaterialTheme.colorScheme.primary

val OnAccentColor: Color
    @Composable get() = MaterialTheme.colorScheme.onPrimary

/** A full page over [containerColor] that the system back press leaves through [onBack]; with [showTitle], a back button above [content]. */
@Composable
fun BackPressBar(onBack: () -> Unit, containerColor: Color, showTitle: Boolean, content: @Composable () -> Unit) {
    // Registered before the Surface so the system back press calls onBack for as long as this page
    // is composed; the optional button below calls the same onBack, so both ways out behave alike.
    BackHandler(onBack = onBack)
    Surface(Modifier.fillMaxSize(), color = containerColor) {
        Column(Modifier.fillMaxSize()) {
            if (showTitle) TextButton(onBack, Modifier.padding(4.dp)) { Text(stringResource(R.string.navigate_back)) }
            content()
        }
    }
}

/** A page's title with its [description] below (none when null) and [actionButton] at the end. */
@Composable
fun ScreenHeader(title: String, description: String?, horizontalPadding: Dp, actionButton: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column all the width that actionButton leaves, so a long title
        // wraps instead of pushing the button off the row.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.onSurface)
            // With a null description no Text is emitted, so the 4dp spacedBy gap under the title
            // appears only when there is a description.
            if (description != null) Text(description, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        actionButton()
    }
}

/** A round icon button. */
@Composable
fun RoundedIconButton(painter: Painter, contentDescription: String?, onClick: () -> Unit) {
    // clip comes before background so the surfaceContainer fill is drawn inside the circle; the
    // other order would paint a square behind the icon.
    IconButton(onClick, Modifier.clip(CircleShape).background(MaterialTheme.colorScheme.surfaceContainer)) {
        Icon(painter, contentDescription, tint = MaterialTheme.colorScheme.onSurface)
    }
}

/** A rounded card with [title] and [description] and a button labelled [buttonLabel] that runs [onClick]. */
@Composable
fun RoundedLabelTextIconButton(title: String, description: String, onClick: () -> Unit, modifier: Modifier, buttonLabel: String) {
    // The caller's modifier goes first, then the 24dp outer margin, the rounded clip, the fill and
    // the 16dp inner padding; putting padding(24.dp) after background would paint the margin as
    // well.
    Column(
        modifier.padding(24.dp).clip(RoundedCornerShape(20.dp)).background(MaterialTheme.colorScheme.surfaceContainer).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
        Text(description, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Button(onClick) { Text(buttonLabel) }
    }
}

/** The time section of the filter sheet: a chip per span of the match; nothing when there are none. */
@Composable
fun TimeFilters(timeFilters: List<MatchFilter.TimeFilter>, onToggleFilter: (MatchFilter.TimeFilter) -> Unit) {
    // Returning before anything is emitted means a match with no spans adds neither the section
    // title nor its 16dp top padding.
    if (timeFilters.isEmpty()) return
    Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        Text(
            text = stringResource(R.string.filter_time_section_title),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(Modifier.height(12.dp))
        Row(Modifier.padding(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each chip hands its own filter to onToggleFilter, and its look comes from
            // filter.selected, so a toggle only shows once the caller passes in an updated list.
            timeFilters.forEach { filter ->
                FilterChip(text = filter.title, selected = filter.selected, onClick = { onToggleFilter(filter) }, modifier = Modifier)
            }
        }
    }
}

/** A team's [initials] in a circle of its side's colour. */
@Composable
fun TeamBadge(initials: String?, teamSide: TeamSide?) {
    // Only OPPONENT takes the secondary colour; OWN and a null side both get primary.
    val color = if (teamSide == TeamSide.OPPONENT) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.primary
    Box(Modifier.size(28.dp).clip(CircleShape).background(color), contentAlignment = Alignment.Center) {
        // Null initials become an empty string, which leaves a plain coloured circle.
        Text(initials.orEmpty(), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onPrimary)
    }
}
