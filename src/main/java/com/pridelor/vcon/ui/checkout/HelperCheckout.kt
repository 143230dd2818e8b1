/*
 * Callback a fragment implements to learn the checkout list has loaded.
 */
package com.pridelor.vcon.ui.checkout

interface HelperCheckout {
  fun checkoutFinishedLoading()
}
