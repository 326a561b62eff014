/*
 * Applies a received play stream to a match details view model. It writes the stream and its
 * periods into the heatmap, timeline and overview states, hands the stream to the cast controller,
 * then starts loaders according to the stream status. Recording restarts the timeline and match
 * jobs and filters to the last period. Live copies seconds played and starts a match loader keyed
 * by the own club id.
 */
package unnamed

import co.eltemex.domain.models.ui.OwnSide
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.StreamStatus
import co.eltemex.domain.models.ui.toStream

class StreamStatusSync(private val stream: PlayStream, private val viewModel: MatchDetailsViewModel) {
    suspend fun run() {
        // This is null when the stream has no periods, in which case the heatmap selects nothing
        // and its own side falls back to the LEFT category.
        val period = CollectionHelper.firstOrNull(periods = this.stream.periods)
        // Only the heatmap preselects the first period, while timeline and overview get the same
        // periods with the selection cleared.
        this.viewModel.updateState {
            it.copy(
                streamState = StreamRef(this.stream),
                heatmapViewState = it.heatmapViewState.copy(
                    periods = this.stream.periods,
                    selectedPeriod = period,
                    ownSide = period?.ownSide?.let { s -> s.category } ?: OwnSide.LEFT.category
                ),
                timelineState = it.timelineState.copy(
                    periods = this.stream.periods,
                    selectedPeriod = null
                ),
                overviewState = it.overviewState.copy(
                    periods = this.stream.periods,
                    selectedPeriod = null
                )
            )
        }
        this.viewModel.castController.loadMedia(this.stream.toStream())
        // Statuses other than Recording and Live leave only the state update and the media load in
        // effect.
        when (this.stream.status) {
            /**
             * Stream Status: Recording
             */
            is StreamStatus.Recording -> {
                this.viewModel.leaderboardTracker.setHasReachedRecording(this.stream)

                val streamId = this.stream.id
                val timelineJob = viewModel.timelineJob
                // The previous loader is cancelled before its field is overwritten, so it does not
                // keep running once the field points at the new one. The match job below follows
                // the same order.
                timelineJob?.cancel(null)
                viewModel.timelineJob = LaunchHelper.start(
                    CoroutineUtils.scopeOf(viewModel),
                    null,
                    null,
                    MatchTimelineLoader(
                        viewModel,
                        streamId,
                        null,
                        null,
                        2
                    ),
                    3
                )
                val streamId2 = this.stream.id
                val matchJob = viewModel.matchJob
                matchJob?.cancel(null)
                viewModel.matchJob = LaunchHelper.start(
                    CoroutineUtils.scopeOf(viewModel),
                    null,
                    null,
                    MatchJobLoader(
                        viewModel,
                        streamId2,
                        null,
                        2
                    ),
                    3
                )
                // The guard means last is only asked of a non-empty list. When periods exist, the
                // filters use the final period's start and end times and only its own-side
                // category.
                if (this.stream.periods.isNotEmpty()) {
                    val lastPeriod = CollectionHelper.last(periods = this.stream.periods)
                    this.viewModel.applyFilters(
                        streamId = this.stream.id,
                        start = lastPeriod.startTime,
                        end = lastPeriod.endTime,
                        allCategories = listOf(lastPeriod.ownSide.category)
                    )
                }
            }
            /**
             * Stream Status = Live
             */
            is StreamStatus.Live -> {
                // Only a known seconds count is copied into the live state, so a null never
                // overwrites an earlier value.
                if (this.viewModel.secondsPlayed.current != null) {
                    this.viewModel.updateState {
                        it.copy(
                            liveState = it.liveState.copy(
                                secondsPlayed = this.viewModel.secondsPlayed.current
                            )
                        )
                    }
                }
                // Unlike the Recording branch, this job is not stored in matchJob, so later runs
                // do not cancel it.
                LaunchHelper.start(
                    CoroutineUtils.scopeOf(this.viewModel),
                    null,
                    null,
                    MatchJobLoader(
                        this.viewModel,
                        stream.ownClubId,
                        null,
                        0
                    ),
                    3
                )
            }
        }
    }
}
