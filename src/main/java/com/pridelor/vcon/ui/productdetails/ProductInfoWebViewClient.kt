package com.pridelor.vcon.ui.productdetails

import android.webkit.WebViewClient

/**
 * Keeps links in the product information HTML inside the details web view instead of handing
 * them to a browser.
 */
class ProductInfoWebViewClient : WebViewClient()
