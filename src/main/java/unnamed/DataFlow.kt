package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A flow of stored values, as the app's getters hand it out.
 */
class DataFlow<T>(source: Flow<T>) : Flow<T> by source
