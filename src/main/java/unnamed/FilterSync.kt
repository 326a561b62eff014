/*
 * Renders a match filter sheet whose player, team, time and event chips edit working copies of the
 * incoming lists held in Compose state, and reports those copies through callbacks. FilterSheet
 * owns the copies. Each chip tap updates one copy and then passes the current player, team and
 * time lists to onSelectAll. FilterHeader shows either an upgrade prompt or the chip sections with
 * a footer, while the section composables only draw chips and forward taps. resolveFilters stops
 * player and team selections from both being active after a tap. The done action sets a flag
 * before applying, so a later back press skips onReset.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.domain.models.ui.copy
import co.eltemex.domain.models.ui.deselected
import co.eltemex.domain.models.ui.playerName
import co.eltemex.live.R

/**
 * Holds the editable copies of the filter lists and turns chip taps, clear, done and back into
 * calls on the callbacks passed in. The modifier parameter is not read here.
 */
@Composable
fun FilterSheet(
    modifier: Modifier,
    playerFilters: List<MatchFilter.PlayerFilter>,
    teamFilters: List<MatchFilter.TeamFilter>,
    timeFilters: List<MatchFilter.TimeFilter>,
    filteredClipCount: Int?,
    isLoadingCount: Boolean,
    onApply: (List<MatchFilter.PlayerFilter>, List<MatchFilter.TeamFilter>, List<MatchFilter.TimeFilter>) -> Unit,
    onSelectAll: (List<MatchFilter.PlayerFilter>, List<MatchFilter.TeamFilter>, List<MatchFilter.TimeFilter>) -> Unit,
    onReset: (List<MatchFilter.PlayerFilter>, List<MatchFilter.TeamFilter>, List<MatchFilter.TimeFilter>) -> Unit,
    onClear: (List<MatchFilter.PlayerFilter>, List<MatchFilter.TeamFilter>, List<MatchFilter.TimeFilter>) -> Unit,
    onDismiss: () -> Unit,
    onSheetDismiss: () -> Unit,
    eventFilters: List<MatchFilter.EventFilter> = emptyList(),
    onEventsChanged: (List<MatchFilter.EventFilter>) -> Unit = {},
) {
    // Each copy is keyed on its incoming list, so when the caller passes a different list the
    // state is rebuilt from it and any local toggles not yet reported are dropped.
    val playersState = remember(playerFilters) { mutableStateOf(playerFilters) }
    val teamsState = remember(teamFilters) { mutableStateOf(teamFilters) }
    val timesState = remember(timeFilters) { mutableStateOf(timeFilters) }
    val eventsState = remember(eventFilters) { mutableStateOf(eventFilters) }
    // Not keyed, so once done sets it to true it stays true for as long as this sheet remains in
    // the composition.
    var filterAllSelected by remember { mutableStateOf(false) }

    // Reads the three state values at call time, so a callback invoked right after a state
    // assignment sees the updated lists.
    fun applyLists(
        block: (List<MatchFilter.PlayerFilter>, List<MatchFilter.TeamFilter>, List<MatchFilter.TimeFilter>) -> Unit
    ) {
        block(playersState.value, teamsState.value, timesState.value)
    }

    // Used only by the back handler; once done has applied the lists, back goes straight to
    // onSheetDismiss without calling onReset.
    fun applyUnlessSelected(
        block: (List<MatchFilter.PlayerFilter>, List<MatchFilter.TeamFilter>, List<MatchFilter.TimeFilter>) -> Unit
    ) {
        if (!filterAllSelected) applyLists(block)
    }

    // The back lambda is remembered on its keys. It reads filterAllSelected through the delegated
    // state on every invocation, so it still sees the flag change without being rebuilt.
    BackPressBar(
        onBack = remember(onReset, playersState, teamsState, timesState, onSheetDismiss) {
            {
                // Lists that were already applied are not reported again on dismiss
                applyUnlessSelected(onReset)
                onSheetDismiss()
            }
        },
        containerColor = MaterialTheme.colorScheme.background,
        showTitle = false
    ) {
        // The event filters do not feed into applyLists; they reach the caller only through
        // onEventsChanged.
        FilterHeader(
            showHeader = isLoadingCount,
            filteredClipCount = filteredClipCount,
            playerFilters = playersState.value,
            teamFilters = teamsState.value,
            timeFilters = timesState.value,
            onClose = onDismiss,
            onPrimaryAction = onSheetDismiss,
            onTogglePlayer = { filter ->
                val toggled = playersState.value.map { if (it == filter) it.copy(selected = !it.selected) else it }
                val (players, teams) = resolveFilters(toggled, teamsState.value, true)
                playersState.value = players
                teamsState.value = teams
                applyLists(onSelectAll)
            },
            onToggleTeam = { filter ->
                val toggled = teamsState.value.map { if (it == filter) it.copy(selected = !it.selected) else it }
                val (players, teams) = resolveFilters(playersState.value, toggled, false)
                playersState.value = players
                teamsState.value = teams
                applyLists(onSelectAll)
            },
            onToggleTime = { filter ->
                timesState.value = timesState.value.map { if (it == filter) it.copy(selected = !it.selected) else it }
                applyLists(onSelectAll)
            },
            onClear = { applyLists(onClear) },
            eventFilters = eventsState.value,
            onToggleEvent = { filter -> // the event types are reported first, then the lists as a toggle does
                eventsState.value = eventsState.value.map { if (it == filter) it.copy(selected = !it.selected) else it }
                onEventsChanged(eventsState.value)
                applyLists(onSelectAll)
            },
            onDone = remember(playersState, teamsState, timesState, onApply, onSheetDismiss) {
                {
                    // Set before applying so that the back handler, if it fires afterwards, does
                    // not report the lists a second time through onReset.
                    filterAllSelected = true
                    applyLists(onApply)
                    onSheetDismiss()
                }
            }
        )
    }
}

/**
 * Chooses between two layouts from showHeader. True gives the title plus an upgrade prompt, false
 * gives the title with a clip count, the scrollable chip sections and the footer. The modifier
 * parameter is not read.
 */
@Composable
fun FilterHeader(
    showHeader: Boolean,
    filteredClipCount: Int?,
    playerFilters: List<MatchFilter.PlayerFilter>,
    teamFilters: List<MatchFilter.TeamFilter>,
    timeFilters: List<MatchFilter.TimeFilter>,
    onClose: () -> Unit,
    onPrimaryAction: () -> Unit,
    onTogglePlayer: (MatchFilter.PlayerFilter) -> Unit,
    onToggleTeam: (MatchFilter.TeamFilter) -> Unit,
    onToggleTime: (MatchFilter.TimeFilter) -> Unit,
    onClear: () -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    eventFilters: List<MatchFilter.EventFilter> = emptyList(),
    onToggleEvent: (MatchFilter.EventFilter) -> Unit = {},
) {
    // Two chips per row: screen width minus the side margins and the gap between the chips
    val chipWidth = (LocalConfiguration.current.screenWidthDp.dp - 48.dp - 8.dp) / 2
    Column(modifier = Modifier.fillMaxWidth()) {
        // Both branches build the same capitalised title. Only the description and the body below
        // it differ.
        if (showHeader) {
            val title = stringResource(R.string.filter_title).replaceFirstChar { it.uppercase() }
            ScreenHeader(
                title = title,
                description = stringResource(R.string.filter_title_description),
                horizontalPadding = 24.dp,
                actionButton = {
                    RoundedIconButton(
                        painter = rememberVectorPainter(Icons.Rounded.Close),
                        contentDescription = null,
                        onClick = onClose
                    )
                }
            )
            val upgradeTitle = stringResource(R.string.upgrade_filter_to_pro_title)
            val upgradeDescription = stringResource(R.string.filter_to_pro_button_description)
            val upgradeButtonLabel = stringResource(R.string.upgrade_filter_to_pro_button_label)
            // weight(1f) makes the prompt take the Column's remaining height. Its click goes to
            // onPrimaryAction, which FilterSheet wires to onSheetDismiss.
            RoundedLabelTextIconButton(
                title = upgradeTitle,
                description = upgradeDescription,
                onClick = onPrimaryAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                buttonLabel = upgradeButtonLabel
            )
        } else {
            val title = stringResource(R.string.filter_title).replaceFirstChar { it.uppercase() }
            // Null count gives a null description. A count of 12 gives "12 " followed by the
            // lowercased common_clips string.
            val countText = filteredClipCount?.let { "$it ${stringResource(R.string.common_clips).lowercase()}" }
            ScreenHeader(
                title = title,
                description = countText,
                horizontalPadding = 24.dp,
                actionButton = {
                    RoundedIconButton(
                        painter = rememberVectorPainter(Icons.Rounded.Close),
                        contentDescription = null,
                        onClick = onClose
                    )
                }
            )
            // weight(1f) lets the list fill the space between header and footer, so the footer
            // stays at the bottom while the chip sections scroll.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                item {
                    PlayerFilters(
                        playerFilters = playerFilters,
                        chipWidth = chipWidth,
                        onToggleFilter = onTogglePlayer
                    )
                }
                item {
                    TeamFilters(
                        teamFilters = teamFilters,
                        chipWidth = chipWidth,
                        onToggleFilter = onToggleTeam
                    )
                }
                item {
                    TimeFilters(
                        timeFilters = timeFilters,
                        onToggleFilter = onToggleTime
                    )
                }
                // The event types, two chips a row (FilterChipsContent kind 1).
                val eventRows = ArrayList(eventFilters.chunked(2))
                // The handler casts its argument back to EventFilter before forwarding it to
                // onToggleEvent. Anything else passed in would fail that cast.
                val eventChips = FilterChipsContent(eventRows, chipWidth.value, object : ActionHandler {
                    override fun invoke(p1: Any?): Any? = onToggleEvent(p1 as MatchFilter.EventFilter)
                })
                // Adds one lazy item per pair of events. For example, five events chunk into rows
                // of 2, 2 and 1, giving three items, and each item draws the row at its index.
                items(eventRows.size) { index -> eventChips.invoke(this, index, currentComposer, 0) }
            }
            // Footer reset is wired to onClear and footer apply to onDone, so apply follows the
            // same flag, onApply and dismiss sequence.
            FilterFooter(
                horizontalPadding = 24.dp,
                onReset = onClear,
                onApply = onDone
            )
        }
    }
}

/**
 * Lays player chips in a fixed-height horizontal grid that scrolls sideways when there are more
 * chips than fit. The modifier parameter is not read.
 */
@Composable
fun PlayerFilters(
    playerFilters: List<MatchFilter.PlayerFilter>,
    chipWidth: Dp,
    onToggleFilter: (MatchFilter.PlayerFilter) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.filter_player_section_title),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(12.dp))
        // One row for a single chip, two chips per row up to five chips, at most five rows
        val rowCount = when {
            // A horizontal grid fills each row slot top to bottom before starting a new column.
            // With 4 players this gives (4+1)/2 = 2 rows, so two columns of two, and from 6
            // players on there are always 5 rows.
            playerFilters.size <= 1 -> playerFilters.size
            playerFilters.size <= 5 -> (playerFilters.size + 1) / 2
            else -> 5
        }
        // Height is 40dp per chip row plus 8dp per gap. For example, 3 rows give 2*8 + 3*40 =
        // 136dp, 5 rows give 232dp, and an empty list gives 0dp while the grid is still given one
        // row.
        val gridHeight = (rowCount - 1).coerceAtLeast(0) * 8 + rowCount * 40
        LazyHorizontalGrid(
            rows = GridCells.Fixed(rowCount.coerceAtLeast(1)),
            modifier = Modifier
                .fillMaxWidth()
                .height(gridHeight.dp),
            contentPadding = PaddingValues(horizontal = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Chips take the width computed by FilterHeader. With a 360dp screen that is
            // (360-48-8)/2 = 152dp.
            items(playerFilters) { filter ->
                FilterChip(
                    text = filter.playerName,
                    selected = filter.selected,
                    onClick = { onToggleFilter(filter) },
                    modifier = Modifier.width(chipWidth)
                )
            }
        }
    }
}

/** Resolves mutual exclusion between player and team filter lists. */
fun resolveFilters(
    players: List<MatchFilter.PlayerFilter>,
    teams: List<MatchFilter.TeamFilter>,
    playersChanged: Boolean
): Pair<List<MatchFilter.PlayerFilter>, List<MatchFilter.TeamFilter>> {
    // When the player list was edited and at least one player is now selected, every team is
    // unselected. Selecting a player while the own team is selected therefore clears the team.
    if (playersChanged && players.any(MatchFilter.PlayerFilter::selected)) {
        return players to teams.map { teamFilter -> teamFilter.copy(selected = false) }
    }
    // When the team list was edited and at least one team is selected, every player is mapped
    // through deselected.
    if (!playersChanged && teams.any(MatchFilter.TeamFilter::selected)) {
        return players.map(MatchFilter.PlayerFilter::deselected) to teams
    }
    // If the edited list ends up with nothing selected, for example after unselecting the last
    // player, both lists come back unchanged.
    return players to teams
}

/**
 * Shows one chip per team filter in a plain Row, with each chip at the shared chip width and no
 * scrolling. The modifier parameter is not read.
 */
@Composable
fun TeamFilters(
    teamFilters: List<MatchFilter.TeamFilter>,
    chipWidth: Dp,
    onToggleFilter: (MatchFilter.TeamFilter) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.filter_team_section_description),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The when over teamSide covers OWN and OPPONENT with no else branch, so adding
            // another TeamSide value requires a label branch here before this compiles.
            teamFilters.forEach { teamFilter ->
                val label = when (teamFilter.teamSide) {
                    TeamSide.OWN -> stringResource(R.string.filter_team_chip_own)
                    TeamSide.OPPONENT -> stringResource(R.string.filter_team_chip_opponent)
                }
                FilterChip(
                    text = label,
                    selected = teamFilter.selected,
                    onClick = {
                        onToggleFilter(teamFilter)
                    },
                    modifier = Modifier.width(chipWidth)
                )
            }
        }
    }
}

/**
 * The divider is drawn at 30% alpha of outlineVariant above a padded row holding the two buttons.
 * The modifier parameter is not read.
 */
@Composable
fun FilterFooter(
    horizontalPadding: Dp,
    onReset: () -> Unit,
    onApply: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        HorizontalDivider(
            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.surfaceContainerLowest)
                .padding(horizontal = horizontalPadding, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The outlined button labelled apply invokes onApply.
            OutlinedButton(
                onClick = onApply,
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)
            ) {
                Text(text = stringResource(R.string.common_apply))
            }
            // The accent-coloured button labelled reset invokes onReset.
            Button(
                onClick = onReset,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AccentColor,
                    contentColor = OnAccentColor
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)
            ) {
                Text(text = stringResource(R.string.common_reset))
            }
        }
    }
}

/**
 * Draws a fixed 40dp pill whose fill and text colours swap when selected. A team badge is shown
 * only when both leadingContent and teamSide are given.
 */
@Composable
fun FilterChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    leadingContent: String? = null,
    teamSide: TeamSide? = null
) {
    // Requiring both values lets the badge call below pass them without null checks. If either is
    // missing the chip centres its text with no side padding.
    val hasLeading = leadingContent != null && teamSide != null
    val containerColor =
        if (selected) MaterialTheme.colorScheme.onBackground else MaterialTheme.colorScheme.surfaceContainer
    val textColor =
        if (selected) MaterialTheme.colorScheme.surfaceContainer else MaterialTheme.colorScheme.onBackground
    // clip is applied before background and clickable, so both the fill and the click area follow
    // the 26dp rounded shape.
    Row(
        modifier = modifier
            .height(40.dp)
            .clip(shape = RoundedCornerShape(26.dp))
            .background(color = containerColor)
            .clickable(onClick = onClick)
            .padding(horizontal = if (hasLeading) 6.dp else 0.dp),
        horizontalArrangement = if (hasLeading) Arrangement.Start else Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8dp gap is added only when text follows, so a badge-only chip with empty text gets
        // no trailing space.
        if (hasLeading) {
            TeamBadge(initials = leadingContent, teamSide = teamSide)
            if (text.isNotEmpty()) Spacer(modifier = Modifier.width(8.dp))
        }
        if (text.isNotEmpty()) {
            Text(
                text = text,
                style = MaterialTheme.typography.bodyMedium,
                color = textColor
            )
        }
    }
}
