/*
 * Top-level helpers shared across the app, grouped only by where they are used: MediaFormat setup,
 * reflective loading of a Glide module, Compose wrappers around dialogs, tabs, pull-to-refresh
 * lists and a search field, coroutine job and delay utilities, process lookup and file-error
 * mapping. The delay helpers form one chain: delayFor rounds a Duration up to milliseconds,
 * delayMillis suspends, and delayOf picks the Delay that schedules the resume.
 * getCurrentProcessInfo searches getRunningProcesses for its own pid and, when it is absent,
 * builds a record from currentProcessName. Shared mutable state is kept in top-level fields: two
 * nullable registries, a byte-array pool and a one-permit semaphore.
 */
@file:JvmName("AppHelpers")

package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.util.Pools
import androidx.paging.PagingData
import androidx.paging.cachedIn
import co.eltemex.domain.models.ui.Stream
import co.eltemex.live.R
import com.google.android.material.appbar.MaterialToolbar
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.math.absoluteValue
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore

/**
 * Starts null, and nothing in this file assigns it, so readers must handle null.
 */
@JvmField
var primaryRegistry: Registry? = null

const val NO_FLAGS = 0

/**
 * Also starts null; no code here assigns it.
 */
@JvmField
var fallbackRegistry: Registry? = null

@JvmField
val memoryCache: ComposableLambda = composableLambdaInstance(1333988495, false, SharedLambdas(28))

@JvmField
val primaryExecutor = ExecutorSupplier(3, true)

/**
 * Holds at most 19 arrays. acquire returns null when the pool is empty, and release returns false
 * once it is full.
 */
@JvmField
val bufferPool = Pools.SynchronizedPool<ByteArray>(19)

@JvmField
val typeCodeD = byteArrayOf(0x30.toByte(), 0x31.toByte(), 0x35.toByte(), 0.toByte())

@JvmField
val typeCodeE = byteArrayOf(0x30.toByte(), 0x31.toByte(), 0x30.toByte(), 0.toByte())

@JvmField
val typeCodeF = byteArrayOf(0x30.toByte(), 0x30.toByte(), 0x39.toByte(), 0.toByte())

@JvmField
val typeCodeG = byteArrayOf(0x30.toByte(), 0x30.toByte(), 0x35.toByte(), 0.toByte())

@JvmField
val typeCodeH = byteArrayOf(0x30.toByte(), 0x30.toByte(), 0x31.toByte(), 0.toByte())

@JvmField
val typeCodeI = byteArrayOf(0x30.toByte(), 0x30.toByte(), 0x31.toByte(), 0.toByte())

@JvmField
val typeCodeJ = byteArrayOf(0x30.toByte(), 0x30.toByte(), 0x32.toByte(), 0.toByte())

/**
 * A single permit makes this a mutex: a second acquire suspends until the holder releases it.
 */
@JvmField
val defaultLimiter = Semaphore(1)

// -1 marks an absent value that must not be written to the format
fun MediaFormat.putIntIfValid(key: String, value: Int) {
    // Only -1 is skipped, so other negatives such as -2 are still written.
    if (value != -1) {
        setInteger(key, value)
    }
}

fun instantiateGlideModule(className: String) {
    val clazz: Class<*> =
        try {
            // A missing class becomes an IllegalArgumentException that carries the original as its
            // cause.
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Unable to find GlideModule implementation", e)
        }

    val module: Any =
        try {
            // Needs a no-arg constructor, even a private one. A missing constructor raises
            // NoSuchMethodException, and an exception thrown inside the constructor arrives
            // wrapped in InvocationTargetException. Every reflective failure is rethrown through
            // throwInstantiationFailure.
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: InstantiationException) {
            throwInstantiationFailure(clazz, e)
        } catch (e: IllegalAccessException) {
            throwInstantiationFailure(clazz, e)
        } catch (e: NoSuchMethodException) {
            throwInstantiationFailure(clazz, e)
        } catch (e: InvocationTargetException) {
            throwInstantiationFailure(clazz, e)
        }

    throw RuntimeException("Expected instanceof GlideModule, but found: $module")
}

fun shareMatchedStream(
    context: Context,
    stream: Stream,
    link: String,
    source: Source
) {
    // The event carries the stream id and the share source as two parameters.
    val properties = arrayOf<EventParam>(
        EventParam2(AnalyticsParam.MATCH_ID, stream.id),
        EventParam2(AnalyticsParam.SOURCE, source)
    )
    // The analytics event is skipped when tracking is disabled, but the share sheet below opens
    // either way.
    if (!AnalyticsDisabled.isDisabled()) {
        AnalyticsEvents.aggregator.track("Match Shared", *properties)
    }

    ShareLauncher.shareUrl(
        context,
        Uri.parse(link),
        context.getString(R.string.share_match),
        ShareCallback(4, context, stream)
    )
}

fun formatDurationSeconds(duration: Long?): String? {
    return duration?.let {
        // toComponents splits the total into whole minutes and leftover seconds, and minutes do
        // not wrap into hours. For example, 125 gives "02:05" and 3725 gives "62:05". A negative
        // input such as -65 gives minutes -1, which pads to "-1", and seconds -5, which become
        // "05", producing "-1:05". A null input returns null.
        val minutes = it.seconds.toComponents { minutes, _, _ -> minutes }
        val formattedMinutes = minutes.toString().padStart(2, '0')
        val second = it.seconds.toComponents { _, seconds, _ -> seconds }
        val formattedSeconds = second.absoluteValue.toString().padStart(2, '0')
        "$formattedMinutes:$formattedSeconds"
    }
}

fun setCodecSpecificData(
    format: MediaFormat,
    csd: List<ByteArray>
) {
    // Keys follow list order, csd-0, csd-1 and so on, and an empty list sets nothing.
    // ByteBuffer.wrap shares the array rather than copying it, so later writes to the arrays show
    // up in the format.
    csd.indices.forEach { index ->
        format.setByteBuffer("csd-$index", ByteBuffer.wrap(csd[index]))
    }
}

fun throwInstantiationFailure(
    clazz: Class<*>,
    e: ReflectiveOperationException
): Nothing {
    // Returns Nothing, so each catch branch in instantiateGlideModule can stand as an expression
    // of type Any.
    throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
}

// Average size of the visible items plus the spacing between them
fun averageItemSize(layoutInfo: LazyListLayoutInfo): Int {
    val items = layoutInfo.visibleItemsInfo
    // An empty viewport yields 0, which also avoids dividing by zero below.
    if (items.isEmpty()) {
        return 0
    }
    var total = 0
    for (index in 0 until items.size) {
        total += items[index].size
    }
    // Integer division truncates before the spacing is added. For example, sizes 100, 120 and 140
    // with spacing 8 give 360 / 3 + 8 = 128.
    return total / items.size + layoutInfo.mainAxisItemSpacing
}

@Composable
fun renderWithContext(target: DestinationsNavigator) {
    val context = LocalContext.current
    // Keyed on both context and target, so a new action is built only when either one changes.
    val action = remember(context, target) { AboutActions(context, target) }
    Support.ObserveContext(null, action)
}

fun createDensity(context: Context): Density {
    return Density(context)
}

@Composable
fun TintedDialog(
    onDismissRequest: () -> Unit,
    color: Long,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // With usePlatformDefaultWidth set to false, the content sizes itself instead of using the
    // platform's default dialog width.
    Dialog(
        onDismissRequest,
        DialogProperties(usePlatformDefaultWidth = false)
    ) { TintedDialogContent(enabled, color, content) }
}

@Composable
fun MatchTabRow(
    items: List<*>,
    tabState: PagerState,
    selectionHandler: CoroutineScope,
    modifier: Modifier = Modifier
) {
    // The selected tab follows the pager's currentPage, so swiping the pager moves the indicator.
    TabRow(
        tabState.currentPage,
        modifier.padding(top = 8.dp),
        MaterialTheme.colorScheme.surface,
        MaterialTheme.colorScheme.onSurface,
        TabRowSlots.indicator,
        TabRowSlots.divider
    ) { rememberComposableLambda(2104028962, true, ComposableLambdaWrapper(11, items, tabState, selectionHandler))(currentComposer, 0) }
}

@Composable
fun RefreshableList(
    listState: LazyListState,
    items: List<*>,
    showFooter: Boolean,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onItemClick: (Any?) -> Unit,
    modifier: Modifier = Modifier,
    onLoadMore: ((Any?, Any?) -> Unit)? = null,
    onItemLongClick: (Any?) -> Unit
) {
    // The state is remembered across recompositions, so the pull gesture's progress survives a
    // redraw. isRefreshing controls the indicator, and onRefresh fires when a pull completes.
    val state = rememberPullToRefreshState()
    PullToRefreshBox(
        isRefreshing,
        onRefresh,
        modifier,
        state,
    ) { RefreshableListContent(listState, onLoadMore, items, onItemClick, onItemLongClick, showFooter) }
}

@Composable
fun SearchField(
    value: String,
    label: String,
    placeholder: String,
    isError: Boolean,
    modifier: Modifier,
    showClearButton: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
    hintColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    shape: Shape = MaterialTheme.shapes.medium,
    onValueChange: (String) -> Unit
) {
    val context = LocalContext.current
    val focusHandle = LocalFocusManager.current
    val fieldModifier = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.r(modifier, 3), 1.0F)
    val keyboardOptions = LoginFields.keyboard(1, 3, 114)
    val cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurface)
    // Remembered per context, so the search action is not rebuilt on every keystroke.
    val keyboardAction = remember(context) { KeyboardAction(context, 1) }
    val keyboardActions = KeyboardActions(onSearch = keyboardAction)
    // Keyed on onValueChange, so passing a new callback replaces the wrapped handler.
    val onChange = remember(onValueChange) { TextChangeHandler(onValueChange, 25) }
    // singleLine with maxLines 1 keeps the query on one line, and Enter triggers the search action
    // instead of adding a newline.
    BasicTextField(
        value,
        onChange,
        fieldModifier,
        readOnly = false,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        cursorBrush = cursorBrush
    ) { innerTextField ->
        SearchFieldDecoration(hintColor, shape, showClearButton, label, placeholder, focusHandle, textStyle, isError, onValueChange, innerTextField)
    }
}

@Composable
fun EmptyLayout(modifier: Modifier) {
    Spacer(modifier)
}

// Scale that fits the source size inside the destination size; both sizes are packed float pairs
fun fitScale(srcSize: Long, dstSize: Long): Float {
    // The high 32 bits hold the width and the low 32 bits hold the height, each as float bits. For
    // example, src 200x100 and dst 100x100 give tx 0.5 and ty 1.0, so the result is 0.5. A zero
    // source dimension gives Infinity, or NaN when the destination dimension is also zero.
    val tx =
        java.lang.Float.intBitsToFloat((dstSize shr 32).toInt()) /
            java.lang.Float.intBitsToFloat((srcSize shr 32).toInt())
    val ty =
        java.lang.Float.intBitsToFloat((dstSize and 0xFFFFFFFFL).toInt()) /
            java.lang.Float.intBitsToFloat((srcSize and 0xFFFFFFFFL).toInt())
    return minOf(tx, ty)
}

suspend fun <T> runFileOperation(file: File, block: suspend () -> T): T {
    try {
        return block()
    } catch (e: IOException) {
        // An IOException that is not a HandledStorageException is replaced by whatever
        // Support.fileAccessError builds for this file. Only a HandledStorageException reaches the
        // plain rethrow. Exceptions other than IOException pass through untouched.
        if (e !is HandledStorageException) {
            throw if (file.exists()) {
                if (file.isFile) {
                    if (file.canRead()) {
                        if (file.canWrite()) Support.fileAccessError(file, e) else Support.fileAccessError(file, e)
                    } else {
                        if (file.canWrite()) Support.fileAccessError(file, e) else Support.fileAccessError(file, e)
                    }
                } else {
                    if (file.canRead()) {
                        if (file.canWrite()) Support.fileAccessError(file, e) else Support.fileAccessError(file, e)
                    } else {
                        if (file.canWrite()) Support.fileAccessError(file, e) else Support.fileAccessError(file, e)
                    }
                }
            } else {
                Support.fileAccessError(file, e)
            }
        }
        throw e
    }
}

fun animateSizeChanges(
    modifier: Modifier,
    finishedListener: ((IntSize, IntSize) -> Unit)?,
    mask: Int
): Modifier {
    // A spring with stiffness 400 that stops once the size is within 1x1 px of its target.
    val animationSpec = spring(stiffness = 400.0f, visibilityThreshold = IntSize(1, 1))
    // When bit value 2 is set in mask, the listener is dropped. For example, mask 3 passes null,
    // while mask 1 passes finishedListener.
    val listener =
        if ((mask and 2) != 0) null else finishedListener
    return modifier.animateContentSize(animationSpec, listener)
}

// Suspends until the calling coroutine is cancelled
suspend fun suspendForever(): Nothing {
    // The block never resumes the continuation, so only cancellation ends the wait, and it then
    // throws CancellationException.
    suspendCancellableCoroutine<Nothing> { }
}

fun <T : Any> shareInScope(source: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> {
    // paging's cachedIn: each PagingData multicast in scope, the previous one closed. Lazily starts
    // upstream at the first subscriber and keeps it running for the life of scope. A replay of 1
    // hands each new subscriber the latest value.
    return source.cachedIn(scope)
}

fun CoroutineContext.cancelJob(cause: CancellationException?) {
    // Does nothing when the context has no Job.
    this[Job]?.cancel(cause)
}

@OptIn(InternalCoroutinesApi::class)
suspend fun delayMillis(timeMillis: Long) {
    // Zero and negative values return at once, without suspending and without checking for
    // cancellation.
    if (timeMillis <= 0L) {
        return
    }
    suspendCancellableCoroutine<Unit> { continuation ->
        if (timeMillis < Long.MAX_VALUE) {
            delayOf(continuation.context).scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }
}

// Rounds a positive duration up to whole milliseconds before delaying
suspend fun delayFor(duration: Duration) {
    // Adding 999999 ns before truncating rounds up to the next millisecond. For example, 1.5 ms
    // becomes 2.499999 ms and truncates to 2, while exactly 2 ms stays 2. Duration.INFINITE stays
    // infinite and maps to Long.MAX_VALUE, so the wait lasts until cancellation.
    val millis =
        if (duration > Duration.ZERO) {
            (duration + 999999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
        } else {
            0L
        }
    delayMillis(millis)
}

@OptIn(InternalCoroutinesApi::class)
fun CoroutineContext.ensureActive() {
    val job = this[Job]
    // A context without a Job is treated as active and never throws.
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
}

fun getRunningProcesses(context: Context): List<ProcessDetails> {
    val uid = context.applicationInfo.uid
    val processName = context.applicationInfo.processName
    // A missing ActivityManager, or a null process list, produces an empty list rather than an
    // error.
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val runningAppProcesses = activityManager?.runningAppProcesses ?: emptyList()
    return runningAppProcesses
        .filterNotNull()
        .filter { it.uid == uid }
        .map {
            // The flag is true only for the process whose name matches the application's declared
            // processName.
            ProcessDetails(it.processName, it.pid, it.importance, it.processName == processName)
        }
}

@OptIn(InternalCoroutinesApi::class)
fun delayOf(context: CoroutineContext): Delay {
    // The interceptor is used as the delay source only if it implements Delay; otherwise DefaultDelay
    // is used.
    return context[ContinuationInterceptor] as? Delay ?: DefaultDelay
}

fun ContextHolder.resourceNameOf(resourceId: Int): String {
    // Values at or below 0xFFFFFF, which includes every negative Int, are returned as decimal text
    // without a lookup. Ids the resources cannot find are also returned as decimal text.
    if (resourceId <= 0xFFFFFF) return resourceId.toString()
    return try {
        this.context.resources.getResourceName(resourceId)
    } catch (e: Resources.NotFoundException) {
        resourceId.toString()
    }
}

fun <T> Flow<T>.toStateFlow(): Flow<T> {
    // Drops only consecutive values that are equal by equals. The result is still a cold Flow and
    // stores no current value.
    return distinctUntilChanged()
}

fun CoroutineContext.requireJob(): Job {
    // Throws IllegalStateException, with the context in the message, when no Job is present.
    return this[Job] ?: error("Current context doesn't contain Job in it: $this")
}

fun getCurrentProcessInfo(context: Context): ProcessDetails {
    val myPid = Process.myPid()
    // When this pid is not among the listed processes, the fallback record uses importance 0 and
    // the flag false.
    return getRunningProcesses(context).firstOrNull { it.pid == myPid }
        ?: ProcessDetails(
            currentProcessName(),
            myPid,
            0,
            false
        )
}

private fun currentProcessName(): String {
    // Above API 33, the name comes from Process.myProcessName. Otherwise
    // Application.getProcessName is used, then the cached value, and an empty string as the last
    // resort.
    if (Build.VERSION.SDK_INT > 33) {
        return Process.myProcessName()
    }
    val processName = Application.getProcessName()
    if (processName != null) {
        return processName
    }
    if (ProcessNameCache.processName == null) {
        ProcessNameCache.processName = Application.getProcessName()
    }
    return ProcessNameCache.processName ?: ""
}

fun MaterialToolbar.findTextViewsWithText(match: CharSequence): ArrayList<TextView> {
    val textViews = ArrayList<TextView>()
    // Only direct children are checked; TextViews nested inside child groups are not found.
    for (index in 0 until childCount) {
        val child: View = getChildAt(index)
        // TextUtils.equals compares the characters, handles null, and matches only the whole text.
        if (child is TextView && TextUtils.equals(child.text, match)) {
            textViews.add(child)
        }
    }
    return textViews
}

@OptIn(InternalCoroutinesApi::class)
fun Job.attachCompletionHandler(invokeImmediately: Boolean, node: JobNode): DisposableHandle {
    // Every job registers the node through invokeOnCompletion.
    return invokeOnCompletion(node.onCancelling, invokeImmediately, node::invoke)
}

val CoroutineContext.isActive: Boolean
    get() = this[Job]?.isActive ?: true

/** A spacer of [modifier]'s size, as PlayerUiHelpers lays its stats out. */
fun renderRootLayout(composer: UiComposer, modifier: androidx.compose.ui.Modifier) = composer.composeContent { androidx.compose.foundation.layout.Spacer(modifier) }
