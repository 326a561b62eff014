/*
 * Runs one suspending job chosen by caseIndex, casting the receiver given to run and the three
 * constructor values to the types that case needs. The jobs cover registering an attribution
 * source, sharing one directory watcher among file listeners until the producer closes, and
 * seeking a back transition toward the previous entry. Others collect channels and flows into
 * collectors bound to a scope, apply paging events to a presenter, run a block only when a runner
 * admits its job, forward a flow into a producer channel, and commit a transition's target state
 * under a mutex. Every path that completes returns Unit, and a value of the wrong type fails its
 * cast.
 */
package unnamed

// Library copies that stood in SuspendTask.kt (its cases 6-18, 20, 22 and the else case), moved
// here with the class's fields and left out of the build: the real libraries run these jobs (ads
// attribution's MeasurementManager.registerSource, androidx.datastore's file observer, navigation's
// predictive back, paging's PagingDataPresenter, kotlinx.coroutines' flowOn/channelFlow/join,
// compose animation's SeekableTransitionState).
class SuspendTaskLibrary(
    private val caseIndex: Int,
    private val instance: Any?,
    private val additionalParam1: Any?,
    private val additionalParam2: Any?
) {
    /**
     * The receiver is the scope, producer or handle the caller runs the job in; cases 6, 8, 10 and
     * 22 and the else case never read it.
     */
    suspend fun run(receiver: Any?): Any? {
        when (caseIndex) {
            6 -> {
                val source = instance as AttributionRegistrar
                val manager = source.manager
                val uri = additionalParam1 as Uri
                val inputEvent = additionalParam2 as InputEvent
                // Both extras are handed to the manager unchanged, and nothing from the
                // registration is returned to the caller.
                manager.registerSource(uri, inputEvent)
                return Unit
            }
            7 -> {
                val producer = receiver as FileEventProducer
                val path = additionalParam2 as File
                val listener = FileChangeListener(16, path, producer)
                // Watchers are keyed by the canonical path of the file's parent directory, so two
                // spellings of the same directory share one watcher; a file with no parent fails
                // the !! here.
                val parentDir = path.parentFile!!.canonicalFile.path
                // Lookup, creation and the listener add share one lock, so two producers racing on
                // one directory cannot both create a watcher or both miss the first-listener
                // start.
                synchronized(SharedFileObserver.LOCK) {
                    var watcher = SharedFileObserver.observers[parentDir] as SharedFileObserver?
                    if (watcher == null) {
                        watcher = SharedFileObserver(parentDir)
                        SharedFileObserver.observers[parentDir] = watcher
                    }
                    watcher.listeners.add(listener)
                    // the first listener starts the shared observer
                    if (watcher.listeners.size == 1) {
                        watcher.startWatching()
                    }
                }
                // The removal names this directory and this listener; it is handed to awaitClose
                // below as its close action.
                val removal = ObserverRemoval(1, parentDir, listener)
                // One Unit is sent first, so the collector gets an emission before any file change
                // is reported.
                producer.channel.send(Unit)
                // The job suspends here while the producer stays open and returns only after it
                // closes.
                ProducerSupport.awaitClose(producer, CloseAction(20, removal))
                return Unit
            }
            8 -> {
                val entries = additionalParam1 as EntriesState
                // With one entry or none there is nothing to go back to, so no seek happens; with
                // entries [A, B, C] the size is 3 and index 1 picks B, the entry just below the
                // top.
                if ((entries.value as List<*>).size > 1) {
                    val previous = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as NavEntry
                    val controller = instance as TransitionController
                    // The back progress fraction sets how far the controller seeks toward the
                    // previous entry.
                    val fraction = (additionalParam2 as BackProgress).fraction()
                    controller.seekTo(fraction, previous)
                }
                return Unit
            }
            9 -> {
                val scope = receiver as CoroutineHost
                // Each event the channel yields is passed, in order, to the handler together with
                // scope.
                val flow = ChannelFlows.receiveAsFlow(additionalParam1 as EventChannel)
                flow.collect(ScopedCollector(10, additionalParam2 as EventHandler, scope))
                return Unit
            }
            10 -> {
                val event = instance as PagingEvent
                val presenter = additionalParam1 as PagingPresenter
                // A REFRESH insert replaces the whole list through presentNewList, using the
                // snapshot's hint receiver; any other insert is merged into the existing page
                // store below.
                if (event is PagingInsert && event.loadType == PagingLoadType.REFRESH) {
                    PagingPresenter.presentNewList(
                        presenter,
                        event.pages,
                        event.placeholdersBefore,
                        event.placeholdersAfter,
                        true,
                        event.sourceLoadStates,
                        event.mediatorLoadStates,
                        (additionalParam2 as PagingDataSnapshot).hintReceiver
                    )
                } else if (event is PagingInsert) {
                    // When the flag is set, the coroutine yields once before the page store
                    // changes, so other work can run between updates.
                    if (presenter.yieldBeforeUpdate.value as Boolean) {
                        CoroutineYield.yieldOnce()
                    }
                    presenter.pageStore.processEvent(event)
                    val snapshotHolder = presenter.snapshotHolder
                    // The snapshot is republished after the store changes, so readers of
                    // snapshotState see the new pages.
                    snapshotHolder.snapshotState.value = snapshotHolder.pageSource.snapshot()
                    val collection = presenter.loadStateCollection
                    val mutableState = collection.mutableState as AtomicStateFlow
                    // This is a compare-and-set retry loop: it merges against the value last read,
                    // stops when the merge changes nothing, and notifies listeners only from the
                    // pass whose write succeeded, so a concurrent update forces a re-merge instead
                    // of being overwritten.
                    while (true) {
                        val current = mutableState.value as CombinedPagingStates?
                        val updated = SharedFunctions.mergeLoadStates(current, event.sourceLoadStates, event.mediatorLoadStates)
                        if (current == updated) break
                        if (mutableState.compareAndSet(current, updated)) {
                            for (listener in collection.listeners as Iterable<(CombinedPagingStates) -> Unit>) {
                                listener(updated)
                            }
                            break
                        }
                    }
                    // The combined states are read after the merge; a null source here throws
                    // IllegalStateException.
                    val combined = (presenter.loadStateCollection.stateHolder as StateHolder).stateFlow.value as CombinedPagingStates?
                    val source = combined?.source
                        ?: throw IllegalStateException("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
                    // The load has ended when this insert's direction reached its end: PREPEND
                    // checks prepend's flag and APPEND checks append's; any other load type yields
                    // false.
                    val endReached = event.loadType == PagingLoadType.PREPEND && source.prepend.endOfPaginationReached ||
                        event.loadType == PagingLoadType.APPEND && source.append.endOfPaginationReached
                    // This is also true for an insert with no pages, since all over an empty list
                    // is true.
                    val pagesEmpty = event.pages.all { (it as PagingPage).data.isEmpty() }
                    val pageStore = presenter.pageStore
                    // The branches run in order: end reached clears the pending hint; no pending
                    // hint with real data does nothing; real data covering lastAccessedIndex
                    // clears it; otherwise a hint is sent. With placeholdersBefore 10 and
                    // storageCount 20, index 25 lies in [10, 30) and clears the hint, while 35
                    // sends a new one.
                    if (endReached) {
                        presenter.hintPending = false
                    } else if (!presenter.hintPending && !pagesEmpty) {
                        // nothing is waiting for a hint
                    } else if (!pagesEmpty &&
                        presenter.lastAccessedIndex >= pageStore.placeholdersBefore &&
                        presenter.lastAccessedIndex < pageStore.placeholdersBefore + pageStore.storageCount
                    ) {
                        presenter.hintPending = false
                    } else {
                        // the last accessed position is still outside the loaded range
                        presenter.hintReceiver?.accessHint(pageStore.hintFor(presenter.lastAccessedIndex))
                    }
                } else if (event is PagingDrop) {
                    // A drop yields, updates the store and republishes the snapshot in the same
                    // way as a merged insert.
                    if (presenter.yieldBeforeUpdate.value as Boolean) {
                        CoroutineYield.yieldOnce()
                    }
                    presenter.pageStore.processEvent(event)
                    val snapshotHolder = presenter.snapshotHolder
                    snapshotHolder.snapshotState.value = snapshotHolder.pageSource.snapshot()
                    throw NullPointerException()
                } else if (event is PagingStateUpdate) {
                    // A state update only merges load states through the same retry loop; the
                    // pages and the snapshot stay as they are.
                    val collection = presenter.loadStateCollection
                    val mutableState = collection.mutableState as AtomicStateFlow
                    while (true) {
                        val current = mutableState.value as CombinedPagingStates?
                        val updated = SharedFunctions.mergeLoadStates(current, event.source, event.mediator)
                        if (current == updated) break
                        if (mutableState.compareAndSet(current, updated)) {
                            for (listener in collection.listeners as Iterable<(CombinedPagingStates) -> Unit>) {
                                listener(updated)
                            }
                            break
                        }
                    }
                }
                // Page listeners run after an insert that gets this far, including a REFRESH; a
                // state update never calls them.
                if (event is PagingInsert || event is PagingDrop) {
                    for (listener in presenter.onPagesUpdated as Iterable<() -> Unit>) {
                        listener()
                    }
                }
                return Unit
            }
            11 -> {
                val key = receiver as CoroutineHost
                val binder = additionalParam1 as ScopeBinder
                val target = additionalParam2 as BindingTarget
                binder.bind(key, target)
                return Unit
            }
            12 -> {
                val scope = receiver as CoroutineHost
                val provider = additionalParam1 as FlowProvider
                // The flow is obtained anew on each run, then collected with the consumer and
                // scope.
                val flow = provider.flow()
                flow.collect(ScopedCollector(12, additionalParam2 as FlowConsumer, scope))
                return Unit
            }
            13 -> {
                val state = receiver as ControllerState
                val stream = additionalParam1 as EventStream
                val controller = additionalParam2 as StateController
                stream.collect(StateCollector(2, state, controller))
                return Unit
            }
            14 -> {
                val scopeHandle = receiver as ScopeHandle
                val controller = additionalParam1 as StateController
                // The scope handle is stored before the block runs, so anything the block reaches
                // through the controller sees this scope.
                controller.activeScope = scopeHandle
                val block = additionalParam2 as suspend (ControllerState) -> Unit
                block(controller.state)
                return Unit
            }
            15 -> {
                val scope = receiver as CoroutineHost
                val observed = additionalParam1 as ObservableValue
                // Reads of the observed value are turned into a flow, and each emitted value goes
                // to the consumer with scope.
                val flow = SnapshotFlows.snapshotFlow(ValueReader(observed, 2))
                flow.collect(ScopedCollector(14, additionalParam2 as ValueConsumer, scope))
                return Unit
            }
            16 -> {
                val scope = receiver as CoroutineHost
                val channel = ScopedChannel(scope, additionalParam1 as EventChannel)
                val block = additionalParam2 as suspend (ScopedChannel) -> Unit
                block(channel)
                return Unit
            }
            17 -> {
                val runner = (additionalParam1 as PagingHintReceiver).runnerState as GuardedState
                val scope = receiver as CoroutineHost
                // The scope must carry a job; if it does not, an IllegalStateException reports an
                // internal error.
                val currentJob = scope.coroutineContext.get(JobKeys.JOB)
                    ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                val job = currentJob as JobHandle
                // When the runner refuses the job, the block is skipped and Unit is returned;
                // otherwise onFinish in the finally runs even if the block throws, releasing the
                // runner.
                if (!(runner.tryEnqueue(job) as Boolean)) {
                    return Unit
                }
                try {
                    (additionalParam2 as suspend () -> Unit)()
                } finally {
                    runner.onFinish(job)
                }
                return Unit
            }
            18 -> {
                val flow = additionalParam2 as FlowSource
                val context = additionalParam1 as ExecutionContext
                val producer = receiver as ProducerChannelScope
                // With the empty context the flow is collected here, straight into the producer;
                // any other context moves collection into withContext.
                if (context == EmptyExecutionContext.INSTANCE) {
                    flow.collect(ChannelForwarder(producer, 2))
                } else {
                    SharedFunctions.withContext(context, FlowForwardBlock(flow, producer, null, 1))
                }
                return Unit
            }
            20 -> {
                val scope = receiver as CoroutineHost
                val other = additionalParam1 as JobHandle
                // The continuation runs in scope only after the other job's join returns.
                other.join()
                val continuation = additionalParam2 as suspend (CoroutineHost) -> Unit
                continuation(scope)
                return Unit
            }

            22 -> {
                val task = additionalParam1 as HookedTask
                // Both hooks are optional; afterRun runs in the finally even if beforeRun or the
                // action throws, but a throwing beforeRun skips the action.
                try {
                    val beforeRun = task.beforeRun
                    if (beforeRun != null) {
                        beforeRun()
                    }
                    (additionalParam2 as TaskAction).run(task)
                } finally {
                    val afterRun = task.afterRun
                    if (afterRun != null) {
                        afterRun()
                    }
                }
                return Unit
            }

            else -> {
                val controller = additionalParam2 as TransitionController
                // Reads of the controller's observed block are registered for observation before
                // the lock is taken.
                TransitionObservers.observer.value.observeReads(controller, TransitionObservers.onStateRead, controller.observedBlock)
                val mutex = controller.mutex
                // The mutex serializes copying the target into the current state and resuming the
                // waiter, so one waiting continuation is resumed and then cleared.
                mutex.lock()
                try {
                    controller.currentState = controller.targetState.value
                    val waitingContinuation = controller.waitingContinuation
                    // A waiting caller receives the target value; clearing it afterwards means a
                    // later pass finds null and resumes nothing.
                    if (waitingContinuation != null) waitingContinuation.resumeWith(controller.targetState.value)
                    controller.waitingContinuation = null
                } finally {
                    mutex.unlock(null)
                }
                return Unit
            }
        }
    }
}
