package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * kotlinx's SharingStarted.WhileSubscribed: shares while collected, and for [stopTimeoutMillis]
 * after the last collector leaves; the last value is kept for [replayExpirationMillis].
 */
class n87(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
