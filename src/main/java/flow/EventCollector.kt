package flow

import kotlinx.coroutines.flow.SharedFlow

/**
 * A view model's one-off events as its screen collects them: [events] read-only (kotlinx's
 * asSharedFlow).
 */
class EventCollector<T>(events: SharedFlow<T>, @Suppress("UNUSED_PARAMETER") replayed: Boolean) :
    SharedFlow<T> by events
