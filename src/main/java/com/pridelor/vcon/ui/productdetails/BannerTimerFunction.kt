package com.pridelor.vcon.ui.productdetails

import androidx.viewpager.widget.ViewPager

import com.pridelor.api.data.vcon.productinfo.GetProductInfoTable1
import com.pridelor.vcon.R

/**
 * Moves the product image pager to the next page, going back to the first one after the last.
 */
class BannerTimerFunction(
    private val activity: ActivityProductDetails,
    private val items: List<GetProductInfoTable1>,
) : (@ParameterName("it") Long) -> Unit {

    /**
     * The tick value is ignored. With N images the page goes up by one until N-1, then back to 0.
     */
    override fun invoke(it: Long) {
        val pager = activity.findViewById<ViewPager>(R.id.productImagePager)
        // With 3 images the pages go 0, 1, 2, 0. With an empty list the test is always false, so
        // the page is set to 0.
        if (pager.currentItem + 1 < items.size) {
            pager.currentItem = pager.currentItem + 1
        } else {
            pager.currentItem = 0
        }
    }
}
