/*
 * Creates a WebView in code, makes it the whole content of the screen and loads the URL extra into
 * it.
 */
package com.pridelor.vcon.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import com.pridelor.vcon.base.BaseActivity

/**
 * Shows the page given in WEBVIEW_URL inside the app.
 */
class ActivityWebView : BaseActivity() {

    companion object {
        const val WEBVIEW_URL = "WEBVIEW_URL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // With a client set, links the page follows load inside this WebView.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // A missing extra becomes an empty string rather than null.
        webView.loadUrl(intent.getStringExtra(WEBVIEW_URL) ?: "")
    }
}
