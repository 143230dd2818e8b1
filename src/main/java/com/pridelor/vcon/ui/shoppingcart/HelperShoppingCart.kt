/*
 * A callback that a cart holder calls once the cart has finished loading.
 */
package com.pridelor.vcon.ui.shoppingcart

interface HelperShoppingCart {
    fun cartFinishedLoading()
}
