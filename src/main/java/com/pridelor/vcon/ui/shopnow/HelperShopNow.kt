/*
 * Declares optional callbacks with empty default bodies, so an implementer overrides only the ones
 * it needs. FragmentTabLayoutShopNow overrides only the by-category productIsSelected, so clicks
 * of the other three product types do nothing there.
 */
package com.pridelor.vcon.ui.shopnow

import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.api.data.vcon.hotdealsbanner.GetHotDealsBannerTable
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.api.data.vcon.promobanner.GetPromoBannerTable

interface HelperShopNow {
    fun showEmptyList() {}
    fun showList() {}

    fun productIsSelected(product: GetAllProductsTable) {
    }

    fun productIsSelected(product: GetProductsByCategoryTable1) {
    }

    fun productIsSelected(product: GetHotDealsBannerTable) {
    }

    fun productIsSelected(product: GetPromoBannerTable) {
    }
}
