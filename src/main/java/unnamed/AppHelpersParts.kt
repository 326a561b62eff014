package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import co.eltemex.live.R
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

// The types and bodies that AppHelpers.kt alone uses: its fields' types, its composables' contents
// and slots, and its process, file and coroutine helpers' types.

/** What AppHelpers' primaryRegistry and fallbackRegistry hold; both start unset. */
class Registry

/** Supplies a pool of [threads] threads (daemon threads when [daemon]), built on first use. */
class ExecutorSupplier(private val threads: Int, private val daemon: Boolean) : () -> ExecutorService {
    private val executor by lazy {
        Executors.newFixedThreadPool(threads) { runnable -> Thread(runnable).also { it.isDaemon = daemon } }
    }

    override fun invoke(): ExecutorService = executor
}

/** The search field's clear icon. */
val ClearIcon: @Composable () -> Unit = { Icon(Icons.Filled.Clear, stringResource(R.string.search_clear)) }

/** Block [id] of the merged lambdas: 28, AppHelpers' memoryCache, is the search field's clear icon. */
operator fun SharedLambdas.invoke(@Suppress("UNUSED_PARAMETER") id: Int): Any = ClearIcon

/** A tinted dialog's content: on a surface of [color] (a packed Color) when [enabled], else as it is. */
@Composable
fun TintedDialogContent(enabled: Boolean, color: Long, content: @Composable () -> Unit) {
    if (enabled) {
        Surface(color = Color(color.toULong()), shape = MaterialTheme.shapes.large, content = content)
    } else {
        content()
    }
}

/**
 * A refreshable list's content: [entries] in [listState]'s column, each clicked ([onItemClick]) or
 * long-clicked ([onItemLongClick]), a progress row at the end while [showFooter]; once the last entry
 * shows, [onLoadMore] gets the last entry and the count.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RefreshableListContent(
    listState: LazyListState, onLoadMore: ((Any?, Any?) -> Unit)?, entries: List<*>,
    onItemClick: (Any?) -> Unit, onItemLongClick: (Any?) -> Unit, showFooter: Boolean,
) {
    val atEnd by remember(listState) {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1 }
    }
    if (onLoadMore != null && entries.isNotEmpty() && atEnd) {
        LaunchedEffect(entries.size) { onLoadMore(entries.last(), entries.size) }
    }
    LazyColumn(Modifier.fillMaxSize(), listState) {
        items(entries) { entry ->
            ListItem(
                headlineContent = { Text(entry.toString()) },
                modifier = Modifier.combinedClickable(onLongClick = { onItemLongClick(entry) }) { onItemClick(entry) },
            )
        }
        if (showFooter) {
            item { Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) { CircularProgressIndicator() } }
        }
    }
}

/**
 * The search field's frame around [innerTextField]: [label] above, a search icon, the clear button
 * while [showClearButton] (empties the text and drops the focus) and [placeholder] as the hint
 * under it; [isError] draws the label and the outline in the error color.
 */
@Composable
fun SearchFieldDecoration(
    hintColor: Color, shape: Shape, showClearButton: Boolean, label: String, placeholder: String,
    focusHandle: FocusManager, textStyle: TextStyle, isError: Boolean, onValueChange: (String) -> Unit,
    innerTextField: @Composable () -> Unit,
) {
    val outline = if (isError) MaterialTheme.colorScheme.error else hintColor
    Column {
        Text(label, color = outline, style = MaterialTheme.typography.labelMedium)
        Row(Modifier.fillMaxWidth().border(1.dp, outline, shape).padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Search, null, tint = hintColor)
            Box(Modifier.weight(1f).padding(horizontal = 8.dp, vertical = 12.dp)) { innerTextField() }
            if (showClearButton) {
                IconButton({
                    onValueChange("")
                    focusHandle.clearFocus()
                }, content = ClearIcon)
            }
        }
        Text(placeholder, Modifier.padding(top = 4.dp), style = textStyle.copy(color = hintColor, fontSize = MaterialTheme.typography.bodySmall.fontSize))
    }
}

/** The search field's search key (1): closes the soft keyboard. */
class KeyboardAction(private val context: Context, @Suppress("UNUSED_PARAMETER") id: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        var activity: Context? = context
        while (activity is ContextWrapper && activity !is Activity) activity = activity.baseContext
        (activity as? Activity)?.currentFocus?.let { view ->
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

/** The search field's text changes (25), handed to [onValueChange]. */
class TextChangeHandler(private val onValueChange: (String) -> Unit, @Suppress("UNUSED_PARAMETER") id: Int) : (String) -> Unit {
    override fun invoke(text: String) = onValueChange(text)
}

/** The match tab row's slots: no indicator (a selected tab shows by its color) and no divider. */
object TabRowSlots {
    @JvmField
    val indicator: @Composable (List<TabPosition>) -> Unit = {}

    @JvmField
    val divider: @Composable () -> Unit = {}
}

/** A running process of the app: its name, pid and importance, and whether it is the app's default process. */
data class ProcessDetails(val processName: String, val pid: Int, val importance: Int, val isDefaultProcess: Boolean)

/** The current process's name once looked up. */
object ProcessNameCache {
    @JvmField
    var processName: String? = null
}

/** A context that resource lookups go through. */
class ContextHolder(@JvmField val context: Context)

/** A file operation's failure, described with the file's state; runFileOperation rethrows it unchanged. */
class HandledStorageException(message: String, cause: Throwable) : IOException(message, cause)

/** [cause], the failure of an operation on [file], with the file's state in its message. */
@Suppress("UnusedReceiverParameter")
fun Support.fileAccessError(file: File, cause: IOException): HandledStorageException = HandledStorageException(
    "Unable to access ${file.path}: exists=${file.exists()}, isFile=${file.isFile}, canRead=${file.canRead()}, canWrite=${file.canWrite()}",
    cause,
)

/** The delay of contexts whose dispatcher has none: a daemon thread resumes each continuation on time. */
@OptIn(InternalCoroutinesApi::class)
object DefaultDelay : Delay {
    private val scheduler = Executors.newSingleThreadScheduledExecutor { runnable -> Thread(runnable, "DefaultDelay").also { it.isDaemon = true } }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val task = scheduler.schedule(Runnable { continuation.resume(Unit) }, timeMillis, TimeUnit.MILLISECONDS)
        continuation.invokeOnCancellation { task.cancel(false) }
    }
}

/** A job's completion handler; [onCancelling]: it runs once the job starts cancelling, not once it completes. */
abstract class JobNode(@JvmField val onCancelling: Boolean) : (Throwable?) -> Unit
