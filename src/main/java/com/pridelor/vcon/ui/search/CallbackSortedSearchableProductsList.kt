package com.pridelor.vcon.ui.search

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedListAdapterCallback
import com.pridelor.vcon.room.entity.SearchableProductEntity

class CallbackSortedSearchableProductsList(val adapter: RecyclerView.Adapter<*>)
    : SortedListAdapterCallback<SearchableProductEntity>(adapter) {

    companion object {
        val SORT_NAME_ASCENDING = 0
        val SORT_NAME_DESCENDING = 1
        val SORT_PRICE_ASCENDING = 2
        val SORT_PRICE_DESCENDING = 3
        val SORT_BV_ASCENDING = 4
        val SORT_BV_DESCENDING = 5
        val SORT_RSP_ASCENDING = 6
        val SORT_RSP_DESCENDING = 7
    }

    var sorterKey = SORT_NAME_ASCENDING

    /**
     * Two items are the same item when their product codes are equal. Two null items count as the
     * same.
     */
    override fun areItemsTheSame(item1: SearchableProductEntity?, item2: SearchableProductEntity?): Boolean {
        return item1?.prodCode == item2?.prodCode
    }

    /**
     * The name keys and unknown keys compare by product name, the others by price, BV or RSP as
     * numbers (price without its thousands separators). The descending keys swap the two items. If
     * the first item is null the result is 0, so the two items count as equal.
     */
    override fun compare(item1: SearchableProductEntity?, item2: SearchableProductEntity?): Int {
        return when (sorterKey) {
            SORT_NAME_ASCENDING -> item1?.prodName?.let { it.compareTo(item2?.prodName ?: "") } ?: 0
            SORT_NAME_DESCENDING -> item2?.prodName?.let { it.compareTo(item1?.prodName  ?: "") } ?: 0
            SORT_PRICE_ASCENDING -> item1?.fullPrice?.replace(",", "")?.toDouble()?.compareTo(item2?.fullPrice?.replace(",", "")?.toDouble() ?: 0.0) ?: 0
            SORT_PRICE_DESCENDING -> item2?.fullPrice?.replace(",", "")?.toDouble()?.compareTo(item1?.fullPrice?.replace(",", "")?.toDouble() ?: 0.0) ?: 0
            SORT_BV_ASCENDING -> item1?.bv?.toDouble()?.compareTo(item2?.bv?.toDouble() ?: 0.0) ?: 0
            SORT_BV_DESCENDING -> item2?.bv?.toDouble()?.compareTo(item1?.bv?.toDouble() ?: 0.0) ?: 0
            SORT_RSP_ASCENDING -> item1?.dsp?.toDouble()?.compareTo(item2?.dsp?.toDouble() ?: 0.0) ?: 0
            SORT_RSP_DESCENDING -> item2?.dsp?.toDouble()?.compareTo(item1?.dsp?.toDouble() ?: 0.0) ?: 0

            else -> {
               item1?.prodName?.let { it.compareTo(item2?.prodName ?: "") } ?: 0
            }
        }
    }

    /**
     * The contents count as unchanged only when every shown field matches.
     */
    override fun areContentsTheSame(oldItem: SearchableProductEntity?, newItem: SearchableProductEntity?): Boolean {
        return oldItem?.prodName == newItem?.prodName
                && oldItem?.fullPrice == newItem?.fullPrice
                && oldItem?.bv == newItem?.bv
                && oldItem?.dsp == newItem?.dsp
    }

    /**
     * Only the key changes here. A SortedList keeps its current order until its items are added
     * again.
     */
    fun sortBy(sortValue: Int) {
        sorterKey = sortValue
        adapter.notifyDataSetChanged()
    }
}
