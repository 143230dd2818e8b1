/*
 * Declares a click listener that also adds or removes a searched product from the cart using the
 * ViewModelSearch it is given.
 */
package com.pridelor.vcon.ui.search

import android.view.View

import com.pridelor.vcon.room.entity.SearchableProductEntity

interface ListenerSearchItemInCart: View.OnClickListener {
    fun addToCart(viewModel: ViewModelSearch, item: SearchableProductEntity)
    override fun onClick(v: View?)
    fun removeFromCart(viewModel: ViewModelSearch, item: SearchableProductEntity)
}
