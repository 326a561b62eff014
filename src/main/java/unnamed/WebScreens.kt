package unnamed

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import co.eltemex.live.R

/** Web pages shown inside the app. */
object WebScreens {
    /**
     * A page titled [title] with a back button ([onBack]) above a WebView that loads [url] (again
     * when the url changes); [javaScriptEnabled] lets the page run its scripts (the web account).
     * Back goes back in the page's history while it can, else [onBack] (ActionCallback 19).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun webPage(url: String, title: String, modifier: Modifier, javaScriptEnabled: Boolean = false, onBack: () -> Unit) {
        var webView by remember { mutableStateOf<WebView?>(null) }
        val pageState = remember { WebViewState() }
        val back = { webView?.let { ActionCallback(19, it, onBack).invoke() } ?: onBack() }
        Scaffold(
            modifier,
            topBar = {
                TopAppBar(
                    title = { Text(title) },
                    navigationIcon = {
                        IconButton({ back() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigate_back)) }
                    },
                )
            },
        ) { padding ->
            AndroidView(
                // StateUpdateAction kind 4 builds the WebView: scripts as asked, its page state reported, the url loaded
                factory = { context -> (StateUpdateAction(javaScriptEnabled, url, pageState).invoke(context) as WebView).also { webView = it } },
                modifier = Modifier.padding(padding).fillMaxSize(),
                update = { if (it.url != url) it.loadUrl(url) },
            )
        }
    }
}
