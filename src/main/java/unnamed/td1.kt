package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Whether a session is open, as AuthSessionManager hands it out ([AuthSessionManager.sessionJob]).
 */
class td1(source: Flow<Boolean>) : Flow<Boolean> by source
