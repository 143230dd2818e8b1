package com.pridelor.vcon.ui.productdetails

import android.webkit.WebView

import com.google.android.material.tabs.TabLayout
import com.pridelor.api.data.vcon.productinfo.GetProductInfoTable
import com.pridelor.vcon.R

/**
 * Shows the HTML of the selected information tab in the details web view. The tabs are added in
 * the order of list, so a tab's position is its index in list.
 */
class ProductInfoTabSelectedListener(
    private val activity: ActivityProductDetails,
    private val list: List<GetProductInfoTable>,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab, or a position outside list, leaves the web view as it is, because
        // list[position] would throw.
        val position = tab?.position ?: return
        if (position < 0 || position >= list.size) return
        // The web view is reset first so the previous tab's page does not stay under the new one.
        activity.setupWebView()
        val tabDetail = list[position].tabDetail
        // A tab with no HTML leaves the web view as setupWebView left it.
        if (tabDetail != null)
            activity.findViewById<WebView>(R.id.webViewTabDetails)
                .loadDataWithBaseURL(null, tabDetail, "text/html", "utf-8", null)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) { }

    override fun onTabReselected(tab: TabLayout.Tab?) { }
}
