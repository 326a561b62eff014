/*
 * Runs one kind's body of a suspend lambda, given the resume result, the lambda's receiver and its
 * two captured values. kind picks the branch, and the untyped arguments are cast to what that
 * branch expects, so pairing a kind with the wrong arguments fails with a ClassCastException or a
 * null-pointer error. Each branch first rethrows a failed result through throwOnFailure, then
 * works only on its arguments. Most return Unit; kind 2 returns an Outcome, kind 8 a launched job,
 * and kind 16 can end in throwNpe. Kinds 4, 18, 19 and any value not listed throw
 * IllegalArgumentException.
 */
package unnamed

// Library copies out of PlayerStateCoroutine (left out of the build): navigation-compose's NavHost
// marking transitions complete (kind 1), Mux's player-view binding (20), and bodies whose owners
// are found nowhere and that nothing in the build creates (0, 2, 3, 5-17). Moved unchanged; the
// lambda's fields come in as parameters.
object PlayerStateCoroutineLibrary {
    /** One kind's body, with the lambda's receiver and its two captured values. */
    fun invokeSuspend(kind: Int, result: Any?, receiver: Any?, first: Any?, second: Any?): Any? {
        // The Unit value that most branches return.
        val unit = Unit.INSTANCE
        when (kind) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                // Calls the callback only while the flag is true and the overlay is open and has
                // content; kind 6 does the same for a sheet.
                if ((second as StateValue).getValue() as Boolean) {
                    val overlay = receiver as OverlayController
                    if (!overlay.closed && overlay.content != null) {
                        (first as NoArgFunction).invoke()
                    }
                }
                return unit
            }
            1 -> {
                CoroutineUtils.throwOnFailure(result)
                // Each entry in the set that is neither in the navigator's current transitions nor
                // in the shown list is marked complete. For example, entries {a, b}, transitions
                // [a] and shown [] mark only b.
                val entries = (receiver as MutableStateValue).getValue() as Set<RouteEntry>
                val navigator = first as RouteNavigator
                val shownEntries = second as EntryList
                for (entry in entries) {
                    if (!(navigator.navigatorState().transitions.flow.getValue() as List<*>).contains(entry) && !shownEntries.contains(entry)) {
                        navigator.navigatorState().markComplete(entry)
                    }
                }
                return unit
            }
            2 -> {
                CoroutineUtils.throwOnFailure(result)
                val client = first as ServiceClient?
                var outcome: Any?
                try {
                    val impl = client as ServiceClientImpl
                    impl.config = impl.config
                    // Runs a ClientCallable on the client's executor and waits at most 10 seconds.
                    // A timeout, a failed cast or an exception from the task becomes an
                    // OutcomeFailure instead of escaping.
                    val future: Future<*> = impl.executor.submit(ClientCallable(3, impl))
                    outcome = future.get(10L, TimeUnit.SECONDS) as ServiceClient?
                } catch (e: Throwable) {
                    outcome = OutcomeFailure(e)
                }
                val message = second as String?
                val error = Outcome.exceptionOf(outcome)
                // Cancellation and Errors are rethrown, and an interrupt restores the thread's
                // interrupted flag. Any other failure is only logged with the captured message,
                // and the outcome is still returned wrapped.
                if (error != null) {
                    if (error is CancellationException || error is Error) {
                        throw error
                    }
                    if (error is InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                    Timber.Forest.k(error, message)
                }
                return Outcome(outcome)
            }
            3 -> {
                CoroutineUtils.throwOnFailure(result)
                val monitor = (second as MutableStateValue).getValue() as PlayerStatsMonitor?
                return unit
            }
            5 -> {
                CoroutineUtils.throwOnFailure(result)
                val viewModel = receiver as ClipDownloadViewModel
                val events = viewModel.events
                val downloader = viewModel.downloader
                val downloadId = downloader.enqueueClip(first as ClipBaseUrlParams?, second as ClipScoreboardParams?)
                // A null id from enqueueClip means the clip could not be enqueued, and only FAILED
                // is emitted.
                if (downloadId != null) {
                    val id: Long = downloadId
                    val previousObserver = viewModel.progressObserver
                    // The previous observer is unregistered first, so progress is tracked only for
                    // the newest download.
                    if (previousObserver != null) {
                        downloader.unregisterObserver(previousObserver)
                    }
                    val downloadManager = viewModel.downloadManager
                    val observerDownloader = viewModel.downloader
                    val scope = CoroutineUtils.scopeOf(viewModel)
                    val stateCallback = DownloadStateCallback(viewModel, 2)
                    val secondStateCallback = DownloadStateCallback(viewModel, 3)
                    val doneCallback = DownloadDoneCallback(viewModel, 1)
                    val observer = DownloadProgressObserver(id, downloadManager, observerDownloader, scope, stateCallback, secondStateCallback, doneCallback)
                    viewModel.progressObserver = observer
                    val contentResolver = (downloader.context as Context).contentResolver
                    val uri = Uri.parse("content://downloads/all_downloads")
                    // The new observer is kept on the view model and registered on the downloads
                    // URI with notifyForDescendants true, so changes under that URI reach it as
                    // well.
                    contentResolver.registerContentObserver(uri, true, observer)
                    val idText = downloadId.toString()
                    // The enqueued event carries the download id as text.
                    val enqueued = DownloadEnqueued(idText)
                    events.update(null, enqueued)
                } else {
                    events.update(null, DownloadEvents.FAILED)
                }
                return unit
            }
            6 -> {
                CoroutineUtils.throwOnFailure(result)
                if ((second as StateValue).getValue() as Boolean) {
                    val sheet = receiver as SheetController
                    if (!sheet.closed && sheet.content != null) {
                        (first as NoArgFunction).invoke()
                    }
                }
                return unit
            }
            7 -> {
                CoroutineUtils.throwOnFailure(result)
                (receiver as PreferenceEntries).put(first as PreferenceKey?, second as Long?)
                return unit
            }
            8 -> {
                CoroutineUtils.throwOnFailure(result)
                val scope = receiver as CoroutineScope?
                val source = first as SyncSource?
                val target = second as SyncTarget?
                val firstBlock = SyncBlock(source, target, null, 1)
                val start = CoroutineStart.UNDISPATCHED
                // Both launches take CoroutineStart.UNDISPATCHED and differ only in the block's
                // kind, 1 then 2; the second launch's job is the result.
                CoroutineBuilders.launch(scope, null, start, firstBlock, 1)
                return CoroutineBuilders.launch(scope, null, start, SyncBlock(source, target, null, 2), 1)
            }
            9 -> {
                CoroutineUtils.throwOnFailure(result)
                // Sends the items only when a stream is available; kind 11 is the reverse, sending
                // a fallback only when none is available and the list is non-empty.
                if (MatchDetailsSupport.isStreamAvailable((receiver as MatchPlayerState).stream)) {
                    val callback = first as SingleArgFunction
                    val items = (second as ItemsHolder).items
                    callback.invoke(ItemsEvent(items))
                }
                return unit
            }
            10 -> {
                CoroutineUtils.throwOnFailure(result)
                val state = receiver as MatchPlayerState
                val stream = state.stream
                // Only a ready stream is handed to the callback and its session tracked; any other
                // stream state does nothing.
                if (stream is StreamReady) {
                    val callback = first as SingleArgFunction
                    val playStream: PlayStream = stream.playStream
                    callback.invoke(StreamEvent(playStream))
                    (second as PlaybackTracker).track(state.session)
                }
                return unit
            }
            11 -> {
                val items = first as List<*>
                CoroutineUtils.throwOnFailure(result)
                if (!MatchDetailsSupport.isStreamAvailable((receiver as MatchPlayerState).stream) && !items.isEmpty()) {
                    (second as SingleArgFunction).invoke(FallbackItemsEvent(items))
                }
                return unit
            }
            12 -> {
                CoroutineUtils.throwOnFailure(result)
                val source = receiver as String
                val length = source.length
                val slot = first as ImageSlot
                // A non-empty source is built into an image request and loaded into the slot; an
                // empty string clears the slot's loader instead.
                if (length > 0) {
                    val requests = ImageRequests.INSTANCE
                    slot.load(ImageRequests.build(source, 122, null, (second as ImageSpec).value), ImageCallback(5))
                } else {
                    slot.loader.clear()
                }
                return unit
            }
            13 -> {
                val holder = first as SelectionHolder
                CoroutineUtils.throwOnFailure(result)
                val callback = receiver as SingleArgFunction?
                if (callback != null) {
                    // The callback, when given, gets the selection first. A link item is then
                    // presented only if the holder's count is above zero.
                    callback.invoke(holder.selection())
                }
                val item = holder.selection().item
                var linkItem: LinkSelectionItem? = null
                if (item is LinkSelectionItem) {
                    linkItem = item
                }
                if (holder.count() > 0 && linkItem != null) {
                    PlaybackCommand.present(linkItem.payload, second as Context?)
                }
                return unit
            }
            14 -> {
                val producer = receiver as StateProducerScope
                CoroutineUtils.throwOnFailure(result)
                val ownStats = first as PlayerStatsSnapshot?
                if (ownStats != null) {
                    val otherStats = second as PlayerStatsSnapshot?
                    if (otherStats != null) {
                        // Both snapshots must be present. Then each side's stats are keyed by
                        // type, and associateBy keeps the last stat when a type repeats.
                        val ownByType = (ownStats.stats as Iterable<PlayerStat>?)?.associateBy { it.type } ?: emptyMap()
                        val otherByType = (otherStats.stats as Iterable<PlayerStat>?)?.associateBy { it.type } ?: emptyMap()
                        // One row per event type, in the order of eventTypes, with null on a side
                        // that lacks that type. For example, if only the own side has a goal, the
                        // goal row is (goal, own stat, null).
                        val rows = (MatchDetailsSupport.eventTypes as Iterable<MatchEventType>).map { type ->
                            StatComparisonRow(type, ownByType[type], otherByType[type])
                        }
                        producer.setValue(rows)
                    }
                }
                return unit
            }
            15 -> {
                CoroutineUtils.throwOnFailure(result)
                val error = ((receiver as MutableStateValue).getValue() as ViewState).error
                // Only an error acts. Its message, or the string looked up by id when it has none,
                // is shown as a short toast when there is a context.
                if (error != null) {
                    val context = first as Context?
                    val holder = second as ViewStateHolder
                    var message = error.message
                    if (message == null) {
                        message = ResourceStrings.string(context, 2131951967)
                    }
                    if (context != null) {
                        Toast.makeText(context, message, 0).show()
                    }
                    // The view state is written back under VIEW_STATE_HANDLE whether or not a
                    // toast was shown.
                    holder.handle.set(
                        ViewState.copy(holder.state.flow.getValue() as ViewState, false, null, null, null, null, false, null, 63),
                        "VIEW_STATE_HANDLE"
                    )
                }
                return unit
            }
            16 -> {
                val preferences = receiver as PreferenceEntries
                CoroutineUtils.throwOnFailure(result)
                val key = first as PreferenceKey?
                var outcome: Any? = null
                // A null value is not stored; throwNpe is called instead, and null is returned if
                // that call comes back.
                if (second != null) {
                    preferences.put(key, second as String)
                    outcome = unit
                } else {
                    NullFailures.throwNpe("null cannot be cast to non-null type kotlin.String")
                }
                return outcome
            }
            17 -> {
                CoroutineUtils.throwOnFailure(result)
                val selectedKey = receiver as String?
                if (selectedKey != null) {
                    var found: Any? = null
                    // Takes the first option whose key matches the selected key; no match or a
                    // null key leaves the state unchanged.
                    val iterator = (first as OptionCatalog).options.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (TextMatching.matches((next as CatalogOption).key, selectedKey)) {
                            found = next
                            break
                        }
                    }
                    val option = found as CatalogOption?
                    if (option != null) {
                        (second as MutableStateValue).setValue(option)
                    }
                    return unit
                }
                return unit
            }
            20 -> {
                CoroutineUtils.throwOnFailure(result)
                val monitor = first as PlayerStatsMonitor?
                if (monitor != null) {
                    val videoSurfaceView: View? = (second as PlayerView).videoSurfaceView
                    if (videoSurfaceView != null) {
                        val binding = monitor.surfaceBinding
                        val context: Context? = videoSurfaceView.context
                        SurfaceBinding.checkContext(context)
                        // Density stays 0 when the context, its resources or the display metrics
                        // are missing; otherwise the screen's density is stored before the view.
                        var density = 0.0f
                        if (context != null) {
                            val resources: Resources? = context.resources
                            if (resources != null) {
                                val displayMetrics: DisplayMetrics? = resources.displayMetrics
                                if (displayMetrics != null) {
                                    density = displayMetrics.density
                                }
                            }
                        }
                        binding.density = density
                        // Stores the surface view through the binding's first delegated property.
                        binding.viewDelegate.setValue(SurfaceBinding.properties[0], binding, videoSurfaceView)
                    } else {
                        StatsLogger.log(
                            3,
                            NullPointerException("Couldn't attach MuxStatsExoPlayer. PlayerView.videoSurfaceView was null."),
                            null
                        )
                    }
                }
                return unit
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
