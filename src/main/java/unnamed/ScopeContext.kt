package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context made by [ContextUtil.combine]; it hands every call on to the combined one.
 */
class ScopeContext(context: CoroutineContext) : CoroutineContext by context
