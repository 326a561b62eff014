package unnamed

import android.widget.Magnifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * What SuspendBlock's bodies take from their captures, where no class of the tree is the capture:
 * each type names only the members its body uses. Nothing in the tree launches these bodies yet;
 * the classes that launch them implement these.
 */

/** Case 0: an item's screen that loads its item again, three tries, and takes the loaded data. */
interface ItemViewModel {
    val repository: ItemRepository
    val item: Item
    fun onItemLoaded(data: Any)
}

interface ItemRepository {
    suspend fun fetch(request: ItemRequest): Outcome<*>
}

interface Item {
    val id: String
}

/** The item [id], tried up to [attempts] times. */
data class ItemRequest(val id: String, val attempts: Int)

/** A value a collector keeps from one emission to the next (one per collection). */
class ValueRef {
    var value: Any? = null
}

/** A count a collector keeps from one emission to the next (one per collection). */
class CountRef {
    var count: Int = 0
}

/** A source of values to follow. */
interface ObservableSource {
    fun observe(): Flow<Any?>
}

/** Case 4: a stream's updates, followed with three values kept across them. */
interface StreamUpdatesOwner {
    val source: ObservableSource
    fun collector(first: ValueRef, second: ValueRef, third: ValueRef): FlowCollector<Any?>
}

/** Case 6: a task run once with no argument. */
interface PendingTask {
    suspend fun run(argument: Any?)
}

/** Case 7: a job run once. */
interface BackgroundJob {
    suspend fun execute()
}

/** Case 8: stored preferences; the first stored value's items, none when nothing is stored. */
interface PreferencesReader {
    val store: StoredValueStore
}

interface StoredValueStore {
    fun data(): Flow<StoredValue?>
}

interface StoredValue {
    fun items(): List<Any?>
}

/** Case 12: a magnifier updated on the frame after each signal of [updateChannel]. */
interface MagnifierNode {
    val magnifierHolder: MagnifierHolder?
    val updateChannel: ReceiveChannel<Unit>?
}

interface MagnifierHolder {
    val magnifier: Magnifier
}

/** Case 14: a source loaded once; its value is the body's. */
interface DataSourceHolder {
    val source: LoadableSource
}

interface LoadableSource {
    suspend fun load(): Any?
}

/** Case 15: a channel drained in a scope of its own; its value is the body's. */
interface ChannelOwner {
    suspend fun drain(scope: CoroutineScope): Any?
}

/** Case 16: a match's details loaded again: the state shows loading, then the outcome is handed on. */
interface DetailsViewModel {
    val matchId: String
    val uiState: MutableStateFlow<DetailsUiState>
    val repository: DetailsSource
    fun onDetailsLoaded(data: Any?)
    fun onDetailsFailed(error: Throwable)
}

interface DetailsSource {
    suspend fun fetchDetails(request: DetailsRequest): Outcome<*>
}

/** The details of match [matchId]. */
data class DetailsRequest(val matchId: String)

interface DetailsUiState {
    fun withPhase(phase: LoadPhase): DetailsUiState
}

enum class LoadPhase {
    LOADING,
}

/** Case 18: a feed following its store's updates. */
interface FeedViewModel {
    val store: UpdatesStore
    fun collector(): FlowCollector<Any?>
}

interface UpdatesStore {
    val updates: Flow<Any?>
}

/** Case 19: a sync run once. */
interface SyncJob {
    suspend fun perform()
}

/** Case 20: the profile screen, tracked as seen. */
interface ProfileScreenOwner {
    val analytics: ScreenAnalytics
}

interface ScreenAnalytics {
    suspend fun trackScreen(screen: ScreenName)
}

enum class ScreenName {
    PROFILE_SCREEN,
}

/** Case 25: a start-up task run in a scope of its own. */
interface StartupTask {
    suspend fun start(scope: CoroutineScope)
}

/** Case 27: a source followed with a count kept across its values. */
interface CounterSource {
    val source: ObservableSource
    fun collector(count: CountRef): FlowCollector<Any?>
}

/** Case 28: a screen's events followed with a value kept across them. */
interface EventsViewModel {
    val source: ObservableSource
    fun collector(ref: ValueRef): FlowCollector<Any?>
}

/** Case 29: a configuration fetched once; its value is the body's. */
interface ConfigFetcher {
    val client: ConfigClient
}

interface ConfigClient {
    suspend fun fetch(): Any?
}
