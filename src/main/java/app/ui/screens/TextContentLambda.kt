package app.ui.screens

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** The web page's body: a WebView that loads [page], below the bar. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TextContentLambda(page: String, kind: Int): @Composable (PaddingValues) -> Unit = { padding ->
    AndroidView(
        factory = { context -> WebView(context).apply { webViewClient = WebViewClient(); loadUrl(page) } },
        modifier = Modifier.fillMaxSize().padding(padding),
    )
}
