package unnamed

import co.eltemex.domain.models.values.CastViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A flow mapped for a composable's state: kind 3, the cast view state as whether playback is local
 * (the cast button is offered; while a session plays, the mini controller stands for it).
 */
class FlowSource(source: Flow<*>, kind: Int) : Flow<Any?> by source.map({ value ->
    when (kind) {
        3 -> (value as CastViewState).playbackLocation == CastViewState.PlaybackLocation.LOCAL
        else -> throw IllegalArgumentException("FlowSource kind $kind")
    }
})
