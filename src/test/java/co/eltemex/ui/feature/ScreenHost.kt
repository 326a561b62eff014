package co.eltemex.ui.feature

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * An activity whose default view-model factory builds the app's view models with [build], as the
 * main activity's factory does from the graph, so that a screen's own view-model lookup finds them.
 */
class ScreenHostActivity : ComponentActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            modelClass.cast(build(modelClass, extras.createSavedStateHandle()))!!
    }

    companion object {
        var build: (Class<*>, SavedStateHandle) -> ViewModel = { c, _ -> error("no view model for $c") }
    }
}

/** Composes [content] in a [ScreenHostActivity] and reads what it shows through the semantics tree. */
class ScreenHost(build: (Class<*>, SavedStateHandle) -> ViewModel, content: @Composable () -> Unit) {
    private val looper = shadowOf(Looper.getMainLooper())
    val activity: ScreenHostActivity
    val root: RootForTest

    init {
        ScreenHostActivity.build = build
        activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().also { open += it }.get()
        // the main activity's cast controller local (the graph's CastViewModel), which the inline player reads
        val cast = ((org.robolectric.RuntimeEnvironment.getApplication() as co.eltemex.live.App).generatedComponent() as unnamed.ServiceModule).provider25.get()
        activity.setContent { androidx.compose.runtime.CompositionLocalProvider(unnamed.AppLocals.LocalChromecastController provides cast as repository.ChromecastController, content = content) }
        looper.idle()
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        root = composeView.getChildAt(0) as RootForTest
    }

    fun idle() = StubApp.waitFor { looper.isIdle }.also { looper.idle() }

    companion object {
        private val open = mutableListOf<org.robolectric.android.controller.ActivityController<ScreenHostActivity>>()

        /** Destroys the hosts' activities, as a device does when a test's screen leaves: their compositions end (an inline player is released). */
        fun closeAll() {
            open.forEach { runCatching { it.pause().stop().destroy() } }
            open.clear()
        }
    }

    fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    fun texts(): List<String> = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /** The node that shows [text], or the clickable/editable node that holds it. */
    fun node(text: String): SemanticsNode = nodes().first { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            n.config.getOrNull(SemanticsProperties.EditableText)?.text == text
    }

    fun click(text: String) {
        var n: SemanticsNode? = node(text)
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [value] into the field labelled [label]. */
    fun type(label: String, value: String) {
        var n: SemanticsNode? = node(label)
        while (n != null && SemanticsActions.SetText !in n.config) n = n.parent
        n!!.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
        idle()
    }
}
