package app.ui.screens

import android.webkit.WebViewClient

/** The web page screen's client: the pages that the web view's links open load in the web view itself. */
class PageWebViewClient : WebViewClient()
