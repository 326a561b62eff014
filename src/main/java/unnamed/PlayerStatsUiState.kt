package unnamed

import android.graphics.Bitmap
import android.util.LruCache
import co.eltemex.domain.models.ui.LeaderboardPlayer
import co.eltemex.domain.models.ui.PlayerStat
import co.eltemex.domain.models.ui.TeamSide

/**
 * The player stats card: whether its tile shows (the user may read player stats and the feature is
 * on), whether the user is in the own team, its parts as they load, the player heatmap, how it is
 * shown, and the last error.
 */
data class PlayerStatsUiState(
    val showStatsTile: Boolean,
    val isTeamMember: Boolean,
    val playerStats: PlayerStatsContent,
    val teamStats: PlayerStatsContent,
    val players: PlayerStatsContent,
    val leaderboard: PlayerStatsContent,
    val selection: PlayerHeatmapImage,
    val displayMode: DisplayMode,
    val error: String?,
)

/** A part of the player stats card. */
sealed interface PlayerStatsContent

/** The part is loading. */
object PlayerStatsLoading : PlayerStatsContent

/** How the card is shown. */
enum class DisplayMode {
    DEFAULT,
}

/** The chosen player's heatmap. */
sealed interface PlayerHeatmapImage

/** No heatmap: no player chosen ([EMPTY]) or the chosen team has no id ([NO_TEAM]). */
enum class ImagePlaceholder : PlayerHeatmapImage {
    EMPTY,
    NO_TEAM,
}

/** The heatmap is loading. */
object ImageLoading : PlayerHeatmapImage

/** The heatmap's image. */
data class ImageReady(val image: Bitmap) : PlayerHeatmapImage

/** The team (and player, by jersey number) the heatmap is of. */
data class TeamSelection(val playerKey: String?, val team: TeamSide)

/** A heatmap request: seconds [startTime] to [endTime] of the match, team and player. */
data class ActiveRequest(
    val startTime: Int,
    val endTime: Int,
    val matchId: String,
    val teamId: String?,
    val playerKey: String,
    val autoRefresh: Boolean,
)

/** Heatmap images by request, at most [maxBytes] of pixels, least recently used dropped first. */
class HeatmapImageCache(maxBytes: Int) : LruCache<ActiveRequest, Bitmap>(maxBytes) {
    override fun sizeOf(key: ActiveRequest, value: Bitmap): Int = value.byteCount
}

/** A player's stats as loaded: the player and the stats. */
data class PlayerStatsResult(val playerInfo: LeaderboardPlayer, val stats: List<PlayerStat>) : PlayerStatsContent

/** The player's stats could not be loaded. */
data class PlayerStatsError(val message: String?) : PlayerStatsContent

/** The player stats' settings (the graph's ImmutableRetryPolicy(8)): how many times a load is tried. */
class StatsConfig(val maxAttempts: Int)

/** Hears the card's errors. */
fun interface ErrorCallback {
    fun onError(error: Throwable)
}
