/*
 * Starts one of three processing jobs against a repository for a listener target, chosen by kind.
 */
package unnamed

class ProcessingCoroutine(
    private val repository: ProcessingRepository,
    private val target: ListenerTarget,
    private val kind: Int
) {
    suspend fun run() {
        // Kind 0 runs a scoped task and kind 1 collects the repository with a data loader. Any
        // other value collects it with a combined listener setup.
        when (kind) {
            0 ->
                ScopeRunner.withProcessing(ScopedTask(repository, target, null, 8))

            1 ->
                 ProcessingStatus.collect(
                    repository,
                    DataLoader(1, null, target)
                )

            else -> {
                // The target is wrapped in a callback, two actions and an entry, which feed the
                // group, flow and combined processing below.
                val callback = TargetCallback(target, 0)
                val primaryAction = TargetAction(target, 0)
                val secondaryAction = TargetAction(target, 1)
                val entry = LaunchHelperEntry(11, target)
                val group = ListenerGroup(2, callback)
                val flow = ListenerFlow(19, primaryAction)
                val binding = ListenerBinding(21)
                val defaultValue = TimeSpec.defaultValue
                val tracker = MotionTracker()
                ProcessingStatus.collect(
                    repository,
                    CombinedProcessing(binding, tracker, null, group, entry, secondaryAction, flow, null)
                )
            }
        }
    }
}
