package com.pridelor.vcon.ui.productdetails

import android.webkit.WebChromeClient

/**
 * Chrome client for the product information web view, so its JavaScript dialogs and page
 * progress are handled by the web view.
 */
class SetupWebChromeClient : WebChromeClient()
