package unnamed

/** Hands the most recently stored [latest] value to [handler]. */
internal suspend fun forwardLatest(handler: FlowHandler, latest: FlowValue) {
    handler.handle(latest)
}

/** Cancels the job held by [previous] and continues with [next]. */
internal suspend fun replaceActive(previous: ActiveEntry, next: ActiveEntry): ActiveEntry {
    (previous.owner.job as CancellableTask).cancel(null)
    // The previous job is cancelled with no cause before next is returned, and the cast throws if
    // that job is not a CancellableTask.
    return next
}
