package unnamed

internal class ScopeCloseJob(
    private val handler: ScopeCloseView?,
    private val whichHandler: Int,
) {
    // Handler 0 ignores both arguments; handler 1 receives the scope as its first argument.
    suspend operator fun invoke(p1: Any?, p2: Any?): Any? = if (whichHandler == 0) {
        // Handler 0 requires a non-null handler. Handler 1 never touches it.
        handler!!.handleCompletion()
        Unit
    } else {
        val scope = p1 as ScopeCore
        // Closing twice throws instead of running the close action again.
        if (scope.closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        } else {
            withScopeContext(scope.scope, ScopeCloseAction(4, null, scope))
        }
    }
}
