/*
 * Orders and diffs category products for a RecyclerView-backed SortedList by name, price, bv or
 * dsp. It can be ascending or descending, as chosen by sorterKey. Changing the key through sortBy
 * makes the adapter rebind its rows.
 */
package com.pridelor.vcon.ui.shopnow

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedListAdapterCallback

import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1

class CallbackSortedProductList(val adapter: RecyclerView.Adapter<*>, var sorterKey: Int = SORT_NAME_ASCENDING)
    : SortedListAdapterCallback<GetProductsByCategoryTable1>(adapter) {

    companion object {
        val SORT_NAME_ASCENDING   = 0
        val SORT_NAME_DESCENDING  = 1
        val SORT_PRICE_ASCENDING  = 2
        val SORT_PRICE_DESCENDING = 3
        val SORT_BV_ASCENDING     = 4
        val SORT_BV_DESCENDING    = 5
        val SORT_RSP_ASCENDING    = 6
        val SORT_RSP_DESCENDING   = 7
    }

    /**
     * Identity is the product code alone. Two items whose prodCode is null count as the same item.
     */
    override fun areItemsTheSame(item1: GetProductsByCategoryTable1?, item2: GetProductsByCategoryTable1?): Boolean {
        return item1?.prodCode == item2?.prodCode
    }

    override fun compare(o1: GetProductsByCategoryTable1?, o2: GetProductsByCategoryTable1?): Int {
        return when(sorterKey) {
            // If o1's name is null the pair compares equal. If only o2's is null, o1 is compared
            // against an empty string.
            SORT_NAME_ASCENDING  -> o1?.prodName?.compareTo(o2?.prodName ?: "") ?: 0
            SORT_NAME_DESCENDING -> o2?.prodName?.compareTo(o1?.prodName ?: "") ?: 0
            SORT_PRICE_ASCENDING  -> o1?.fullPrice?.replace(",", "")?.toDouble()?.compareTo(o2?.fullPrice?.replace(",", "")?.toDouble() ?: 0.0) ?: 0
            // Descending cases swap o1 and o2 rather than negating the result.
            SORT_PRICE_DESCENDING -> o2?.fullPrice?.replace(",", "")?.toDouble()?.compareTo(o1?.fullPrice?.replace(",", "")?.toDouble() ?: 0.0) ?: 0
            SORT_BV_ASCENDING  -> o1?.bv?.toDouble()?.compareTo(o2?.bv?.toDouble() ?: 0.0) ?: 0
            SORT_BV_DESCENDING -> o2?.bv?.toDouble()?.compareTo(o1?.bv?.toDouble() ?: 0.0) ?: 0
            SORT_RSP_ASCENDING  -> o1?.dsp?.toDouble()?.compareTo(o2?.dsp?.toDouble() ?: 0.0) ?: 0
            SORT_RSP_DESCENDING -> o2?.dsp?.toDouble()?.compareTo(o1?.dsp?.toDouble() ?: 0.0) ?: 0
            else -> 0
        }
    }

    /**
     * Compares only the four fields the sort keys use. A change to any of them counts as changed
     * content.
     */
    override fun areContentsTheSame(oldItem: GetProductsByCategoryTable1?, newItem: GetProductsByCategoryTable1?): Boolean {
        return oldItem?.prodName == newItem?.prodName && oldItem?.fullPrice == newItem?.fullPrice && oldItem?.bv == newItem?.bv && oldItem?.dsp == newItem?.dsp
    }

    fun sortBy(sortValue: Int) {
        sorterKey = sortValue
        adapter.notifyDataSetChanged()
    }

}
