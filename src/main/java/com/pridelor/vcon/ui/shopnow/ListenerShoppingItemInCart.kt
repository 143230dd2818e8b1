/*
 * Declares add and remove cart callbacks overloaded for four product table types, each taking
 * ViewModelShopNow. Every overload has an empty default body, so an implementer overrides only the
 * types it shows; the rest do nothing.
 */
package com.pridelor.vcon.ui.shopnow

import android.view.View
import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.api.data.vcon.hotdealsbanner.GetHotDealsBannerTable
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.api.data.vcon.promobanner.GetPromoBannerTable

interface ListenerShoppingItemInCart : View.OnClickListener {

    fun addToCart(viewModel: ViewModelShopNow, item: GetAllProductsTable){

    }

    fun removeFromCart(viewModel: ViewModelShopNow, item: GetAllProductsTable){

    }

    fun addToCart(viewModel: ViewModelShopNow, item: GetHotDealsBannerTable){

    }

    fun removeFromCart(viewModel: ViewModelShopNow, item: GetHotDealsBannerTable){

    }

    fun addToCart(viewModel: ViewModelShopNow, item: GetPromoBannerTable){

    }

    fun removeFromCart(viewModel: ViewModelShopNow, item: GetPromoBannerTable){

    }

    fun addToCart(viewModel: ViewModelShopNow, item: GetProductsByCategoryTable1){

    }

    fun removeFromCart(viewModel: ViewModelShopNow, item: GetProductsByCategoryTable1){

    }

    /**
     * onClick has no default body here, so every implementer must supply its own click handling.
     */
    override fun onClick(v: View?)
}
