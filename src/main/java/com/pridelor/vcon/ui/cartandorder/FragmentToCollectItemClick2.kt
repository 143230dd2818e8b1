/*
 * Passes each clicked order straight to the given FragmentToCollect's productItemClicked and
 * returns nothing, acting as a click callback.
 */
package com.pridelor.vcon.ui.cartandorder

import com.pridelor.api.data.vcon.orderlist.GetOrderListTable

internal class FragmentToCollectItemClick2(private val collect: FragmentToCollect) : Function1<GetOrderListTable, Unit> {
  public override fun invoke(item: GetOrderListTable): Unit = collect.productItemClicked(item)
}
